/*
 * Splash base that waits, after the first pre-draw, for getSplashDelay() milliseconds (800 by
 * default), then calls onSplashFinished unless the activity is already finishing, and then
 * finishes.
 */
package com.vector.design.ui.activity

import androidx.annotation.CallSuper
import com.vector.ext.runDelayedOnMain
import java.util.concurrent.TimeUnit

/**
 * 这里封装了一些公用的方法
 */
abstract class SplashActivityEx : SimpleActivityEx() {

    @CallSuper
    override fun initView() {
        whenPreDraw {
            scheduleFinish()
        }
    }

    /**
     * 默认 闪屏的时长
     */
    open fun getSplashDelay(): Long {
        return 800L
    }

    abstract fun onSplashFinished()

    private fun scheduleFinish() {
        runDelayedOnMain(getSplashDelay(), TimeUnit.MILLISECONDS) {
            // finish() runs even when onSplashFinished is skipped.
            if (!isFinishing) {
                onSplashFinished()
            }
            finish()
        }
    }

}
