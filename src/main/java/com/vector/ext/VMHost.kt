/*
 * Both extensions get a ViewModel from a ViewModelProvider scoped to the receiver, with getClz
 * supplying the concrete class. Repeated calls on the same owner therefore return the instance
 * that the provider has stored.
 */
package com.vector.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vector.design.ui.activity.ActivityEx
import com.vector.design.ui.frag.ViewModelFragment
import com.vector.util.ClassFinder
import app.state.BaseViewModel
import kotlin.reflect.KClass

/**
 * Resolves the ViewModel class that [any] declares for its [ViewModel] type argument.
 */
@Suppress("UNCHECKED_CAST")
private fun <VM : BaseViewModel> getClz(any: Any): Class<VM> {
    // ClassFinder is given the instance and ViewModel as the bound, and its result is cast
    // unchecked to KClass<VM>.
    val viewModelClass = ClassFinder.findKClass(any, ViewModel::class) as KClass<VM>
    return viewModelClass.java
}

fun <VM : BaseViewModel> ActivityEx<VM>.activityViewModel(): VM {
    return ViewModelProvider(this).get(getClz<VM>(this))
}

fun <VM : BaseViewModel> ViewModelFragment<VM>.fragmentViewModel(): VM {
    return ViewModelProvider(this).get(getClz<VM>(this))
}
