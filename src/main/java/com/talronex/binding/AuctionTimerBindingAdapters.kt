package com.talronex.binding

import android.text.SpannableStringBuilder
import com.talronex.ui.widget.auction.AuctionTimerView
import com.vector.databinding.onBind.BindingAction

/** The countdown of an auction as the auction bindings set it. */
object AuctionTimerBindingAdapters {

    /**
     * The auction's status code (AuctionStatus): pending shows the not-started tip, ongoing the
     * countdown, any later status the ended tip.
     */
    @JvmStatic
    fun setStatus(view: AuctionTimerView, status: Int) = view.setType(status)

    /** Counts down to endTime (seconds). */
    @JvmStatic
    fun setEndTime(view: AuctionTimerView, endTime: Long?, autoStart: Boolean?) {
        view.setEndTime(endTime ?: 0L, autoStart ?: false)
    }

    /** Counts down the remaining milliseconds. */
    @JvmStatic
    fun setTime(view: AuctionTimerView, remainingMillis: Long?, autoStart: Boolean?) {
        view.setCountdown(remainingMillis ?: 0L, autoStart ?: false)
    }

    @JvmStatic
    fun setCountdown(view: AuctionTimerView, remainingMillis: Long?, autoStart: Boolean?) =
        setTime(view, remainingMillis, autoStart)

    @JvmStatic
    fun setTimerText(view: AuctionTimerView, text: String?) = view.setPrefixText(text)

    /** Runs action when the countdown ends (the page reloads the auction). */
    @JvmStatic
    fun setOnClick(view: AuctionTimerView, action: BindingAction?) {
        view.setFinishListener(action?.let { { it.block(SpannableStringBuilder()) } })
    }
}
