package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.ObservableInt

/**
 * A slider from 0 to [max]. Its value is kept in [progress] (which a binding can show) and each
 * move from the user is told to the listener.
 */
class SeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnProgressListener {
        fun onProgress(progress: Int)
    }

    val progress = ObservableInt(0)

    private var listener: OnProgressListener? = null

    private val seekBar = SeekBar(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                progress.set(value)
                if (fromUser) listener?.onProgress(value)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    var max: Int
        get() = seekBar.max
        set(value) {
            seekBar.max = value
        }

    fun setProgress(value: Int) {
        seekBar.progress = value
        progress.set(seekBar.progress)
    }

    fun setCallback(listener: OnProgressListener?) {
        this.listener = listener
    }
}
