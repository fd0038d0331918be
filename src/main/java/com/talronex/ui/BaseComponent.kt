/*
 * Base for a LifecycleHook that holds an activity, a view model store owner and a binding.
 */
package com.talronex.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import app.state.BaseViewModel
import kotlin.LazyThreadSafetyMode

abstract class BaseComponent<out OwnerViewModel : BaseViewModel, out Binding : ViewDataBinding>(
    val activity: AppCompatActivity,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val binding: Binding
) : LifecycleHook {
    /**
     * Built by createViewModel on first read and then reused; NONE adds no locking, so the first
     * read must stay on one thread.
     */
    val viewModel: OwnerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel()
    }

    abstract fun createViewModel(): OwnerViewModel
}
