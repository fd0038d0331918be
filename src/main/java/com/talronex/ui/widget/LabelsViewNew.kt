package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.donkingliang.labels.LabelsView

/**
 * Labels that report their whole selection on every change. With [isFirstMatch], the first label
 * stands for "all": picking it clears the others, and picking another clears it.
 */
class LabelsViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LabelsView(context, attrs) {

    fun interface OnStateChangeListener {
        fun onStateChanged(selected: List<Int>)
    }

    var isFirstMatch = false

    private var stateListener: OnStateChangeListener? = null
    private var adjusting = false

    init {
        setOnLabelSelectChangeListener { _: TextView, _: Any?, isSelect: Boolean, position: Int ->
            if (adjusting) return@setOnLabelSelectChangeListener
            if (isFirstMatch && isSelect) {
                adjusting = true
                val keep = if (position == 0) listOf(0) else selectLabels.filter { it != 0 }
                clearAllSelect()
                setSelects(keep)
                adjusting = false
            }
            stateListener?.onStateChanged(selectLabels)
        }
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener?) {
        stateListener = listener
    }
}
