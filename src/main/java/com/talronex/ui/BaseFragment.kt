package com.talronex.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import com.talronex.base.bus.AppBus
import com.vector.util.DisplayUtils
import com.vector.design.ui.frag.ViewModelFragment as FragmentEx
import app.state.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel> : FragmentEx<VM>() {

    val statusBarHeight by lazy {
        DisplayUtils.getStatusBarHeight()
    }

    var resumeTime = 0L

    lateinit var fragmentActivity: FragmentActivity

    override fun initialize() {
        super.initialize()

        AppBus.bind(this).observe("logout") {
            onLogout()
        }

        AppBus.bind(this).observe("login") {
            onLogin()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host is not a FragmentActivity. The field is unset
        // until attach.
        fragmentActivity = context as FragmentActivity
    }

    override fun onResume() {
        super.onResume()

        resumeTime = System.currentTimeMillis()

        // Unlike BaseActivity, initData runs on every resume, so it must tolerate repeated calls.
        initData()
    }

    override fun onPause() {
        super.onPause()

        val stayTime = (System.currentTimeMillis() - resumeTime) / 1000
        onLeave(stayTime)

    }

    // Called on pause with the seconds spent on this screen
    open fun onLeave(stayTime: Long) {
    }

    /** Paints the whole page, behind the app bar and the content, with a colour or drawable resource. */
    fun setPageBackground(@ColorRes res: Int) {
        pageRoot()?.setBackgroundResource(res)
    }

    open fun initData() {

    }

    /** Loads the page's data again, as when its tab is picked once more; pages with data override it. */
    open fun refreshData() {}

    open fun onLogin() {}

    open fun onLogout() {}
}
