/*
 * Gives SimpleFragEx a view model, created in createDecorView from createViewModel or
 * fragmentViewModel. Every accessor uses !!, so each one throws NullPointerException before that
 * point. Lazy loads and activity results reach the view model.
 */
package com.vector.design.ui.frag

import android.content.Intent
import com.vector.design.ui.decor.DecorView
import com.vector.ext.fragmentViewModel
import app.state.BaseViewModel

abstract class ViewModelFragment<VM : BaseViewModel> : SimpleFragEx() {

    private var viewModelInstance: VM? = null

    fun getViewModel(): VM = viewModelInstance!!

    /** The same view model under the names the screens read it by. */
    @get:JvmName("viewModelProperty")
    val viewModel: VM get() = viewModelInstance!!
    fun vm(): VM = viewModelInstance!!
    fun viewModel(): VM = viewModelInstance!!

    override fun lazyLoad() {
        // Runs on every call, before super checks loaded, so it is reached even after loading has
        // finished.
        getViewModel().onLazyLoad()
        super.lazyLoad()
    }

    override fun onResultData(requestCode: Int, resultCode: Int, data: Intent?) {
        getViewModel().onResultData(requestCode, resultCode, data)
    }

    /**
     * 创建自定义ViewModel
     * - 若未创建则使用默认的[fragmentViewModel]
     */
    open fun createViewModel(): VM? {
        return null
    }

    final override fun createDecorView(): DecorView {
        // Final so the view model is always set before the content that may read it is built.
        viewModelInstance = createViewModel() ?: fragmentViewModel()
        return super.createDecorView()
    }
}
