/*
 * A text view that runs a once-per-second countdown on the main thread. start cancels any earlier
 * run and opens a fresh scope. It then disables the view and rewrites its text each second through
 * secondText. When the count ends it re-enables the view and shows resendText. Detaching from the
 * window cancels the run that is in progress.
 */
package com.vector.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 重新发送的文本
    private var resendText = DEFAULT_RESEND_TEXT

    // s符号
    private var secondSymbol = DEFAULT_SECOND_SYMBOL

    // 最大值
    private var maxCount = DEFAULT_MAX_COUNT

    /**
     * Reads secondSymbol each time it is called, so a symbol set with setSymbol shows up on the
     * next tick. Replacing this lambda changes the whole countdown label.
     */
    var secondText: (second: Long) -> String = {
        "$it$secondSymbol"
    }

    /**
     * Holds only the current run's scope; null when idle or cancelled.
     */
    private var scope: CoroutineScope? = null

    /**
     * 取消上一轮的计时
     *
     * 如果不想重复发送，需要[isEnabled]判断
     */
    private fun cancelCountdown() {
        scope?.coroutineContext?.cancel()
        scope = null
    }

    fun startCountdown() = start()

    fun start() {
        cancelCountdown()
        // Coroutines here run on the main thread, so isEnabled and text are set directly.
        scope = CoroutineScope(Dispatchers.Main)
        scope?.launch {
            // 禁用按钮
            isEnabled = false

            // 进行倒计时
            repeat(maxCount + 1) {
                // The delay comes before each update. With maxCount 60, the text stays unchanged
                // for the first second, then shows 60 down to 0, and shows resendText after 61
                // seconds.
                delay(TimeUnit.SECONDS.toMillis(1))
                text = secondText(maxCount.toLong() - it)
            }

            // 恢复可点击的状态
            isEnabled = true
            text = resendText
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so it no longer touches a view that has left the window.
        cancelCountdown()
    }

    companion object {
        private const val DEFAULT_RESEND_TEXT = "Resend"
        private const val DEFAULT_SECOND_SYMBOL = "s"
        private const val DEFAULT_MAX_COUNT = 60
    }

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setResendText(text: String) {
        resendText = text
    }

    fun setResendText(@StringRes resId: Int) {
        resendText = context.getString(resId)
    }

    fun setSymbol(@StringRes resId: Int) {
        secondSymbol = context.getString(resId)
    }
}
