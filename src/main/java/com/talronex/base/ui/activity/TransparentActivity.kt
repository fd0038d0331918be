/*
 * Reads the theme's window animation style when the activity is created and keeps its four
 * activity animation resources. The open pair is applied in onCreate before super.onCreate runs,
 * and the close pair is applied right after finish. System bars are set to mode 0 with a white
 * colour, and subclasses that override this must call super.
 */
package com.talronex.base.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.annotation.CallSuper
import com.vector.util.ScreenUtil2
import app.state.BaseViewModel
import com.talronex.ui.BaseActivity

abstract class TransparentActivity<T :BaseViewModel>: BaseActivity<T>() {
    private var openEnterAnimRes: Int = 0
    private var openExitAnimRes: Int = 0
    private var closeEnterAnimRes: Int = 0
    private var closeExitAnimRes: Int = 0

    @CallSuper
    override fun setupSystemBars() {
        setSystemBarMode(0)
        ScreenUtil2.setSystemBarColor(this, Color.WHITE)
    }

    override fun finish() {
        super.finish()
        // Uses the close pair read in onCreate; a pair left at 0 means no animation.
        overridePendingTransition(closeEnterAnimRes, closeExitAnimRes);
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 获取animationStyle
        val array = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowAnimationStyle))
        val windowAnimationStyle = array.getResourceId(0, 0)
        // A TypedArray must be recycled once it has been read.
        array.recycle()

        // 获取animationStyle里的参数
        val animations = theme.obtainStyledAttributes(windowAnimationStyle, intArrayOf(
            android.R.attr.activityOpenEnterAnimation, android.R.attr.activityOpenExitAnimation,
            android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation))
        // Each index matches the position in the attribute array above, and a missing attribute
        // yields 0.
        openEnterAnimRes = animations.getResourceId(0, 0)
        openExitAnimRes = animations.getResourceId(1, 0)
        closeEnterAnimRes = animations.getResourceId(2, 0)
        closeExitAnimRes = animations.getResourceId(3, 0)
        animations.recycle()

        overridePendingTransition(openEnterAnimRes, openExitAnimRes);
        super.onCreate(savedInstanceState)
    }
}
