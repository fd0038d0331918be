/*
 * Extends SimpleActivityEx with a typed view model, which is fixed while the decor view is built
 * and then exposed under several accessor names. Activity results and the initialize step are
 * forwarded to the view model, so onInit runs only after the views and listeners are set up.
 */
package com.vector.design.ui.activity

import android.content.Intent
import com.vector.design.ui.decor.DecorView
import com.vector.ext.activityViewModel
import app.state.BaseViewModel

/**
 *
 * 这里封装了一些公用的方法
 */
@Suppress("UNCHECKED_CAST")
abstract class ActivityEx<VM : BaseViewModel> : SimpleActivityEx() {

    /**
     * This is lateinit, so any accessor used before createDecorView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModelInstance: VM
    fun getViewModel(): VM = viewModelInstance

    /** The same view model under the names the screens read it by. */
    @get:JvmName("viewModelProperty")
    val viewModel: VM get() = viewModelInstance
    fun vm(): VM = viewModelInstance
    fun viewModel(): VM = viewModelInstance

    override fun initialize() {
        setupViews()
        setupListeners()
        getViewModel().onInit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getViewModel().onActivityResult(requestCode, resultCode, data)
    }

    open fun createViewModel(): VM? {
        return null
    }

    final override fun createDecorView(): DecorView {
        this.viewModelInstance = createViewModel() ?: activityViewModel()
        return super.createDecorView()
    }

}
