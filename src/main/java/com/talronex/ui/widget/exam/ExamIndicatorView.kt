/*
 * Shows a horizontal row of equal-width segments, one per count, each with a start, middle or end
 * background, and marks progress by toggling their selected state. setCount rebuilds the row and
 * must come first, because setClear and unselectIndices only act on segments that already exist;
 * indices outside the row are skipped through getOrNull.
 */
package com.talronex.ui.widget.exam

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talronex.R
import com.vector.fitter.FitterFactory

class ExamIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val indicators = ArrayList<View>()

    private var count = 0

    init {
        orientation = HORIZONTAL
    }

    fun unselectIndices(indices: List<Int>) {
        indices.forEach { indicators.getOrNull(it)?.isSelected = false }
    }

    fun setClear(index: Int) {
        if (index < 0) return
        // The range is inclusive and only turns segments on, so setClear(2) selects segments 0, 1
        // and 2 and leaves any later selection untouched.
        for (i in 0..index) {
            indicators.getOrNull(i)?.isSelected = true
        }
    }

    fun setCount(count: Int) {
        this.count = count
        rebuildIndicators()
    }

    private fun addIndicator(position: Int) {
        val item = View(context)
        // Position 0 is tested first, so with a count of 1 the only segment gets the start
        // background.
        item.setBackgroundResource(
            if (position == 0) R.drawable.sel_exam_start
            else if (position == count - 1) R.drawable.sel_exam_end
            else R.drawable.sel_exam_mid
        )
        indicators.add(item)
        addView(
            item, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {

                weight = 1f
                if (position > 0) {
                    // Only segments after the first get the fitInt(1) start margin, which leaves a
                    // gap between neighbours but none at the left edge.
                    marginStart = FitterFactory.obtain().fitInt(1)
                }
            }
        )
    }

    private fun rebuildIndicators() {
        // Clearing both the list and the child views keeps list indices aligned with children; any
        // earlier selection is dropped.
        indicators.clear()
        removeAllViews()
        for (i in 0 until count) {
            addIndicator(i)
        }
    }
}
