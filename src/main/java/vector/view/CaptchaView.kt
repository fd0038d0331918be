/*
 * Disables the text view and counts down once per second, showing each remaining value through
 * secondText, then re-enables it with the resend label. Every start cancels the previous scope
 * first, and detaching cancels it too, so only one countdown runs at a time.
 */
package vector.view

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
import kotlin.jvm.JvmOverloads

/**
 *  CaptchaView 处理验证码倒计时
 */

class CaptchaView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  private companion object {
    const val DEFAULT_RESEND_TEXT = "Resend"
    const val DEFAULT_SYMBOL = "s"
    const val DEFAULT_MAX_COUNT = 60
  }

  private var scope: CoroutineScope? = null

  private var resendText: String = DEFAULT_RESEND_TEXT
  private var symbol: String = DEFAULT_SYMBOL
  private var maxCount: Int = DEFAULT_MAX_COUNT

  /**
   * The default label joins the number and symbol, so 60 with "s" gives "60s"; symbol is read on
   * each call.
   */
  var secondText: (Long?) -> String = {
    "$it$symbol"
  }

  private fun cancelCountdown() {
    scope?.coroutineContext?.cancel()
    scope = null
  }

  fun startCountdown() {
    cancelCountdown()
    // Dispatchers.Main lets the coroutine update the view directly.
    scope = CoroutineScope(Dispatchers.Main).apply {
      launch {
        isEnabled = false

        // With maxCount 60 this runs 61 times, showing 60 down to 0, each value appearing after a
        // one-second delay.
        repeat(maxCount + 1) { count ->
          delay(TimeUnit.SECONDS.toMillis(1))
          val secondsLeft: Long = maxCount - count.toLong()
          text = secondText(secondsLeft)
        }
        isEnabled = true
        text = resendText
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    cancelCountdown()
  }

  fun setMaxCount(maxCount: Int) {
    this.maxCount = maxCount
  }

  fun setResendText(resendText: String) {
    this.resendText = resendText
  }

  fun setSymbol(@StringRes id: Int) {
    this.symbol = context.getString(id)
  }

  fun setResendText(@StringRes resId: Int) {
    this.resendText = context.getString(resId)
  }
}
