/*
 * Shows a five-second countdown label and fires the view's click action when it reaches zero.
 * startCountDown builds a flow that yields the remaining seconds, rewrites the label for each
 * value, and calls performClick when the flow finishes without being cancelled. Tapping the view,
 * detaching it, or calling cancelCountDown stops the countdown through the handle stored in
 * countDownJob.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.braritor.binder.Binder
import com.braritor.ext.collectIn
import com.talronex.R
import com.vector.util.Res
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.util.Logger

class CountDownTextView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : AppCompatTextView(context, set) {
    companion object {
        private const val TAG = "CountDownTextView"
        private const val COUNTDOWN_SECONDS = 5
    }

    private val scope = MainScope()
    /**
     * Holds the handle from the latest startCountDown so that cancelCountDown can stop it; it
     * stays null until the first start.
     */
    private var countDownJob: Binder<Int>? = null

    init {
        text = Res.getString(R.string.ad_count_down_text, COUNTDOWN_SECONDS)
        gravity = Gravity.CENTER
    }

    fun startCountDown() {
        countDownJob = flow {
            // Emits the remaining seconds, one per second
            for (second in COUNTDOWN_SECONDS - 1 downTo 0) {
                delay(1000)
                emit(second)
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                // Only the delay and emit run on the IO dispatcher; this step runs in the
                // collecting scope, which is MainScope.
                text = Res.getString(R.string.ad_count_down_text, it)
            }.onCompletion { cause ->
                // When the flow ends without being cancelled, this acts as if the view were tapped.
                if (cause !is CancellationException) {
                    // An exception also leaves a cause that is not a CancellationException, so a
                    // failed countdown triggers the click as well.
                    performClick()
                }
            }.catch { throwable ->
                Logger.debug(TAG, "count down error, $throwable")
            }.collectIn(scope)
    }

    fun cancelCountDown() {
        countDownJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        cancelCountDown()
        super.onDetachedFromWindow()
    }

    override fun performClick(): Boolean {
        // Cancelling first means a manual tap stops the countdown, so the automatic click cannot
        // fire afterwards.
        cancelCountDown()
        return super.performClick()
    }
}
