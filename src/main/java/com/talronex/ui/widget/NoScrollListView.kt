package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list shown whole inside a scrolling page: it measures to the height of all its rows and never
 * scrolls by itself.
 */
class NoScrollListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
