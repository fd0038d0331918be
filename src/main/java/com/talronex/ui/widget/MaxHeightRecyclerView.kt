/*
 * Caps a RecyclerView's height by rewriting the height measure spec before the normal measure.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list that grows with its items up to maxHeight pixels (by default 60% of the screen), then scrolls. */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Defaults to 60% of the screen height in pixels; a 2400px screen gives 1440.
     */
    var maxHeight: Int = (resources.displayMetrics.heightPixels * 0.6f).toInt()
        set(value) {
            field = value
            // The new cap takes effect at the next measure.
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = MeasureSpec.getSize(heightSpec)
        // An EXACTLY height is kept as given, ignoring maxHeight. AT_MOST becomes the smaller of
        // the parent's limit and maxHeight. Any other mode gets maxHeight as its AT_MOST limit.
        val spec = when (MeasureSpec.getMode(heightSpec)) {
            MeasureSpec.EXACTLY -> heightSpec
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, spec)
    }
}
