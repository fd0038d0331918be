/*
 * Shows a countdown as day, hour, minute and second cells, or a single tip text in place of them.
 * The constructor inflates the layout, binds its views and applies XML attributes. setCountdown
 * takes remaining milliseconds and setEndTime takes an end time in seconds. Each of them sets
 * duration, picks which cells to show, cancels any previous ticker, and then either draws once or
 * starts a one-second ticker in MainScope that rewrites duration and the cell texts.
 * onAttachedToWindow restarts an auto-started end-time countdown, onDetachedFromWindow cancels the
 * ticker, and finishListener runs only when the ticker runs to its end.
 */
package com.talronex.ui.widget.auction

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.talronex.R
import com.talronex.mmkv.MmkvStore
import com.vector.ext.view.gone
import com.vector.ext.view.visible
import com.vector.util.Res
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * FrameLayout that hosts the inflated timer layout and owns the coroutine scope its tickers run
 * in.
 */
class AuctionTimerView : FrameLayout {
    private lateinit var normalView: LinearLayout
    private lateinit var startTv: TextView
    private lateinit var endTv: TextView
    private lateinit var dayTimerTv: TextView
    private lateinit var hourTimerTv: TextView
    private lateinit var minuteTimerTv: TextView
    private lateinit var secondTimerTv: TextView
    private lateinit var dayTv: TextView
    private lateinit var hourTv: TextView
    private lateinit var minuteTv: TextView
    private lateinit var secondTv: TextView
    private lateinit var tipsTv: TextView
    private var finishListener: (() -> Unit)? = null
    private var timerJob: Job? = null
    /**
     * End time in epoch seconds, since it is compared with currentTimeMillis / 1000; 0 means
     * setEndTime was never called, and onAttachedToWindow then does nothing.
     */
    private var endTime = 0L
    /**
     * Remaining milliseconds, which each tick overwrites so that it always tracks what is on
     * screen.
     */
    private var duration = 0L
    var autoStart = false
    /**
     * -1 marks "not set by XML"; padding is applied only when both of these were set.
     */
    private var paddingHorizontal = -1f
    private var paddingVertical = -1f
    /**
     * When false, the day and hour cells are always shown, whatever the duration.
     */
    private var showDay = true

    /**
     * Last value passed to setType: 1 shows the digits, 0 shows the not-started tip and any other
     * value shows the ended tip.
     */
    private var type = 1

    /**
     * Main-thread scope, so tick callbacks and listener calls that collect here may touch views
     * directly.
     */
    private val scope = MainScope()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflating with this as root adds the children to this view; that must happen before
        // bindViews, and applyAttributes in turn needs the bound views.
        LayoutInflater.from(context).inflate(R.layout.view_auction_timer, this)
        bindViews()
        applyAttributes(attrs)
    }

    private fun bindViews() {
        normalView = findViewById(R.id.normalView)
        startTv = findViewById(R.id.startTv)
        endTv = findViewById(R.id.endTv)
        dayTimerTv = findViewById(R.id.dayTimerTv)
        hourTimerTv = findViewById(R.id.hourTimerTv)
        minuteTimerTv = findViewById(R.id.minuteTimerTv)
        secondTimerTv = findViewById(R.id.secondTimerTv)
        dayTv = findViewById(R.id.dayTv)
        hourTv = findViewById(R.id.hourTv)
        minuteTv = findViewById(R.id.minuteTv)
        secondTv = findViewById(R.id.secondTv)
        tipsTv = findViewById(R.id.tipsTv)
    }

    // Emits the remaining time once per second until it reaches zero.
    private fun startTicker(
        timeMillis: Long,
        onTick: (remaining: Long) -> Unit,
        onFinish: (() -> Unit)? = null
    ): Job = flow {
        // The first value is emitted at once and is already 1000 lower: 3000 gives 2000, 1000, 0,
        // while 3500 gives 2500, 1500, 500, -500 and then stops.
        var remain = timeMillis
        val minSecond = 1000L
        while (remain > 0) {
            remain -= 1000
            emit(remain)
            delay(minSecond)
        }
    }
        .flowOn(Dispatchers.Default)
        .onCompletion { onFinish?.invoke() }
        .onCompletion { if (it == null) finishListener?.invoke() }
        .onEach { onTick(it) }
        .catch { }
        .launchIn(scope)

    private fun startTicking() {
        // A zero or negative duration starts nothing, and the texts are left as they were.
        if (duration <= 0L) return
        timerJob = startTicker(
            timeMillis = duration,
            onTick = {
                duration = it
                updateTexts(it)
            }
        )
    }

    /**
     * Runs once per setter call, not on each tick, so the cells shown stay fixed while the time
     * shrinks.
     */
    private fun updateVisibility() {
        if (showDay) {
            // Total whole hours: 3,000,000 ms gives 0 and hides both the day and hour cells, while
            // 90,000,000 ms gives 25, so d is 1 and both are shown.
            val h = duration / (60 * 60 * 1000)
            if (h == 0L) {
                hourTimerTv.gone()
                hourTv.gone()

                dayTimerTv.gone()
                dayTv.gone()
            } else {
                val d = h / 24
                if (d == 0L) {
                    hourTimerTv.visible()
                    hourTv.visible()

                    dayTimerTv.gone()
                    dayTv.gone()
                } else {
                    hourTimerTv.visible()
                    hourTv.visible()

                    dayTimerTv.visible()
                    dayTv.visible()
                }
            }
        } else {
            dayTimerTv.visible()
            dayTv.visible()

            hourTimerTv.visible()
            hourTv.visible()
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With no default style attribute or style resource, only values from the XML attrs and
        // the theme are read.
        val arr = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AuctionTimerView, 0, 0
        )
        try {
            with(arr) {
                // getIndex visits only the attributes that were actually set, so unset attributes
                // keep the layout's defaults.
                repeat(indexCount) { idx ->
                    val attr = getIndex(idx)
                    when (attr) {
                        R.styleable.AuctionTimerView_ecdcTitle -> {
                            endTv.visible()
                            endTv.text = getString(attr)
                        }
                        R.styleable.AuctionTimerView_tcAuctionPrefix -> {
                            startTv.visible()
                            startTv.text = getString(attr)
                        }
                        R.styleable.AuctionTimerView_tcDateTextAppearance -> {
                            // Falls back to title_small_r when the attribute is not a resource
                            // reference.
                            val resId = getResourceId(attr, R.style.title_small_r)
                            TextViewCompat.setTextAppearance(dayTv, resId)
                            TextViewCompat.setTextAppearance(hourTv, resId)
                            TextViewCompat.setTextAppearance(minuteTv, resId)
                            TextViewCompat.setTextAppearance(secondTv, resId)
                        }
                        R.styleable.AuctionTimerView_tcShowDate -> showDay = getBoolean(attr, showDay)
                        R.styleable.AuctionTimerView_tcSpaceWidth -> {
                            // Despite its name, this holds a pixel size, and it is applied as both
                            // start and end margin of each unit label.
                            val resId = getDimension(attr, 0f).toInt()
                            (dayTv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginStart = resId
                                marginEnd = resId
                            }
                            (hourTv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginStart = resId
                                marginEnd = resId
                            }
                            (minuteTv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginStart = resId
                                marginEnd = resId
                            }
                            (secondTv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginStart = resId
                                marginEnd = resId
                            }
                        }
                        R.styleable.AuctionTimerView_tcdBackground -> {
                            val resId = getResourceId(attr, 0)
                            dayTimerTv.setBackgroundResource(resId)
                            hourTimerTv.setBackgroundResource(resId)
                            minuteTimerTv.setBackgroundResource(resId)
                            secondTimerTv.setBackgroundResource(resId)
                        }
                        // tipsTv gets the same minimum height, so the tip matches the height of
                        // the digit cells.
                        R.styleable.AuctionTimerView_tcdHeight -> {
                            val px = getDimension(attr, 0f).toInt()
                            dayTimerTv.minHeight = px
                            hourTimerTv.minHeight = px
                            minuteTimerTv.minHeight = px
                            secondTimerTv.minHeight = px
                            tipsTv.minHeight = px
                        }
                        R.styleable.AuctionTimerView_tcdWidth -> {
                            val px = getDimension(attr, 0f).toInt()

                            dayTimerTv.minWidth = px
                            hourTimerTv.minWidth = px
                            minuteTimerTv.minWidth = px
                            secondTimerTv.minWidth = px
                        }

                        // The value is only stored here, because padding is applied after the loop
                        // once both axes are known.
                        R.styleable.AuctionTimerView_tcdPaddingHorizontal ->
                            paddingHorizontal = getDimension(attr, 0f)
                        R.styleable.AuctionTimerView_tcdPaddingVertical ->
                            paddingVertical = getDimension(attr, 0f)
                        R.styleable.AuctionTimerView_tcdTextAppearance -> {
                            val resId = getResourceId(attr, R.style.title_small_r)
                            TextViewCompat.setTextAppearance(dayTimerTv, resId)
                            TextViewCompat.setTextAppearance(hourTimerTv, resId)
                            TextViewCompat.setTextAppearance(minuteTimerTv, resId)
                            TextViewCompat.setTextAppearance(secondTimerTv, resId)
                            TextViewCompat.setTextAppearance(tipsTv, resId)
                        }

                        R.styleable.AuctionTimerView_tcTextAppearance -> {
                            val resId = getResourceId(attr, R.style.title_small_r)
                            TextViewCompat.setTextAppearance(startTv, resId)
                            TextViewCompat.setTextAppearance(endTv, resId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed attributes are ignored.
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            arr.recycle()
        }

        // If only one axis was given, no padding is applied at all.
        if (paddingVertical >= 0 && paddingHorizontal >= 0) {
            setPadding(
                paddingHorizontal.toInt(),
                paddingVertical.toInt(),
                paddingHorizontal.toInt(),
                paddingVertical.toInt()
            )
        }
    }

    /**
     * Traced example: 90,061,000 ms gives 90061 s, so seconds 01, minutes 1501 % 60 = 01, hours 25
     * % 24 = 01 and days 01. A negative remainder of above -1000 truncates to 0 and shows 00.
     */
    private fun updateTexts(remaining: Long) {
        val seconds = remaining / 1000
        secondTimerTv.text = String.format("%02d", seconds % 60)

        seconds.run {
            (seconds / 60).apply {
                minuteTimerTv.text = String.format("%02d", this % 60)
                (this / 60).apply {
                    hourTimerTv.text = String.format("%02d", this % 24)
                    val d = this / 24
                    // Days are not wrapped, so 100 days shows "100".
                    dayTimerTv.text = String.format("%02d", d)
                }
            }
        }
    }

    /**
     * Leaves endTime as it is, so this countdown is not resumed on reattach unless setEndTime was
     * called earlier.
     */
    fun setCountdown(remainingMillis: Long, autoStart: Boolean) {
        this.autoStart = autoStart
        duration = remainingMillis
        updateVisibility()

        // Cancelling before restarting keeps a single ticker writing to the cells.
        timerJob?.cancel()
        if (autoStart) {
            startTicking()
        } else {
            updateTexts(remainingMillis)
        }
    }

    /**
     * endTime is in seconds, and so is the offset, because only their difference is multiplied by
     * 1000: an end 100 s away with an offset of 40 gives 60,000 ms.
     */
    fun setEndTime(endTime: Long, autoStart: Boolean) {
        this.autoStart = autoStart
        this.endTime = endTime
        val current = System.currentTimeMillis() / 1000
        duration = (endTime - current - MmkvStore.serverTimeOffset()) * 1000
        updateVisibility()

        timerJob?.cancel()
        // With autoStart, ticking begins here when the view is already attached, and otherwise in
        // onAttachedToWindow, which recomputes duration from the clock.
        if (!autoStart) {
            updateTexts(duration)
        } else if (isAttachedToWindow) {
            if (duration <= 0L) {
                // startTicking ignores a non-positive duration, so the zeros are drawn here
                // instead.
                updateTexts(0L)
            }
            startTicking()
        }
    }

    /**
     * The text is set even when the tip is hidden, so it is ready for a later call that shows it.
     */
    fun showTips(isOn: Boolean, txt: String) {
        tipsTv.text = txt
        if (isOn) {
            tipsTv.visible()
            normalView.gone()
        } else {
            tipsTv.gone()
            normalView.visible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing happens unless auto start is on, setEndTime has given a positive end time and no
        // ticker is already running.
        if (!autoStart || endTime <= 0L || timerJob?.isActive == true) return
        val current = System.currentTimeMillis() / 1000
        // The duration is recomputed from the clock, so the time spent detached is not counted
        // down twice.
        duration = (endTime - current - MmkvStore.serverTimeOffset()) * 1000
        if (duration <= 0L) {
            updateTexts(0L)
        }
        timerJob?.cancel()
        startTicking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerJob?.cancel()
        // Clearing the job makes the isActive check in onAttachedToWindow see no ticker, so the
        // next attach restarts it.
        timerJob = null
    }

    fun setPrefixText(txt: String?) {
        startTv.visible()
        startTv.text = txt
    }

    fun setFinishListener(listener: (() -> Unit)?) {
        finishListener = listener
    }

    /**
     * Changes only which views are visible and the tip text; a running ticker keeps updating the
     * hidden cells.
     */
    fun setType(type: Int) {
        this.type = type
        when (type) {
            1 -> {
                normalView.visible()
                tipsTv.gone()
            }
            0 -> {
                normalView.gone()
                tipsTv.visible()
                tipsTv.text = Res.str(R.string.auction_not_started)
                // Clears any tint left by the ended state, so the tip shows its plain background.
                tipsTv.backgroundTintList = null
            }
            else -> {
                normalView.gone()
                tipsTv.visible()
                tipsTv.text = Res.str(R.string.auction_ended)
                tipsTv.backgroundTintList = ColorStateList.valueOf(Res.color(R.color.jhs_lv_3))
            }
        }
    }
}
