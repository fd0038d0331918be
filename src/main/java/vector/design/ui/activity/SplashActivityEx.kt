/*
 * Splash base that waits for the decor view's first pre-draw, then after splashDelay milliseconds
 * (800 by default) calls onPass unless already finishing.
 */
package vector.design.ui.activity

import c.b.i_2

import java.util.concurrent.TimeUnit

import vector.ext.runDelayed

abstract class SplashActivityEx : SimpleActivityEx() {

    @i_2
    override fun flowOfSetup() {
        afterPreDraw { v -> onSetupFinished() }
    }

    /**
     * After [splashDelay] milliseconds, calls [onPass] unless finishing, then finishes.
     */
    private fun onSetupFinished() {
        runDelayed(splashDelay, TimeUnit.MILLISECONDS) {
            if (!isFinishing)
                onPass()
            // Runs even when onPass was skipped, so the splash always closes.
            finish()
        }
    }

    /**
     * 开发者自己切换页面
     */
    abstract fun onPass()

    open val splashDelay: Long
        get() = 800L
}
