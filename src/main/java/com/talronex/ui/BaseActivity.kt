/*
 * Base activity that sets up the window and calls initData on creation, and ties login and logout
 * bus events to hooks that subclasses can override. It forwards view setup and intent extras to
 * registered LifecycleHook components and records page start and end under the screen's class
 * name. It also hides the keyboard when a touch lands outside a focused EditText. resumeTime is
 * shared by onResume, onPause and resumedDuration to measure whole seconds on screen. Components
 * reach initViews and readExtras only if addComponent added them before those methods run.
 */
package com.talronex.ui

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.talronex.R
import com.talronex.base.bus.AppBus
import track.PageTracker as PageStats
import com.vector.design.ui.activity.ActivityEx
import com.vector.util.DisplayUtils
import com.vector.util.KeyboardUtils
import com.vector.util.Res
import com.vector.util.ScreenUtil2
import androidx.annotation.ColorRes
import inject.annotation.creator.InjectExtra
import app.state.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel> : ActivityEx<VM>() {

    val statusBarHeight by lazy {
        DisplayUtils.getStatusBarHeight()
    }

    @InjectExtra(true)
    var from: String = ""

    var focusClearEnabled = true

    /**
     * JvmName gives this function a JVM name apart from the property's generated setter, which
     * would otherwise have the same signature.
     */
    @JvmName("focusClearEnabledOf")
    fun setFocusClearEnabled(enabled: Boolean) {
        focusClearEnabled = enabled
    }

    private var resumeTime = 0L

    private val components = arrayListOf<LifecycleHook>()

    open fun onPreInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        initData()
    }

    override fun initialize() {
        onPreInit()

        super.initialize()

        AppBus.bind(this).observe("logout") {
            onLogout()
        }

        AppBus.bind(this).observe("login") {
            onLogin()
        }
    }

    override fun initViews() {
        components.forEach { it.onHostReady(this) }
    }

    override fun readExtras() {
        components.forEach { it.onRestoreState(intent.extras) }
    }

    fun addComponent(component: LifecycleHook) {
        components.add(component)
        // Registering the component as a lifecycle observer too lets it receive lifecycle events
        // besides the two forwarded calls.
        lifecycle.addObserver(component)
    }

    open fun configureWindow() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = Res.getColor(R.color.white)
        }
    }

    /** The status bar in a colour resource; its icons turn dark on a light colour. */
    fun setStatusBarResource(@ColorRes colorRes: Int) {
        ScreenUtil2.setStatusBarColor(this, Res.color(colorRes))
    }

    open fun initData() {

    }

    override fun onResume() {
        super.onResume()
        PageStats.onPageStart(javaClass.simpleName)

        resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        PageStats.onPageEnd(javaClass.simpleName)

        // Integer division keeps whole seconds only, so a 2,999 ms visit gives 2.
        val stayTime = (System.currentTimeMillis() - resumeTime) / 1000
        onLeave(stayTime)
    }

    // Called on pause with the seconds spent on this screen
    open fun onLeave(stayTime: Long) {
    }

    val resumedDuration: Long
        get() = (System.currentTimeMillis() - resumeTime) / 1000

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Orientation requests are ignored on Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    open fun onLogin() {}

    open fun onLogout() {}

    private fun isTouchOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            val left: Int
            val top: Int
            val bottom: Int
            val right: Int

            view.getLocationInWindow(location)

            left = location[0]
            top = location[1]
            bottom = top + view.height
            right = left + view.width
            // The bounds are strict and in window coordinates. For an EditText at (100, 200) sized
            // 300 by 50, a touch at (50, 220) is outside and gives true, while focus on a view
            // that is not an EditText gives false and the keyboard stays.
            if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
                return false
            }
            return true
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, and the event is still dispatched as usual
        // afterwards.
        if (focusClearEnabled && ev.action == MotionEvent.ACTION_DOWN) {
            // 点击EditText以外区域收起键盘
            val v: View? = currentFocus

            if (v != null && isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideKeyboard(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
