/*
 * A ConstraintLayout that measures itself at an exact height, equal to the offered height divided
 * by a column count read from its styled attributes.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronex.R

class WrapItemLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : ConstraintLayout(
    context,
    set
) {

    private var columns = 1

    init {
        context.theme.obtainStyledAttributes(set, R.styleable.WrapItemLayout, 0, 0).let {
            try {
                // Index 0 is the first attribute of the WrapItemLayout styleable; if reading
                // throws, columns stays 1.
                for (index in 0 until it.indexCount) {
                    val attr = it.getIndex(index)
                    when (attr) {
                        0 ->
                            columns = it.getInt(attr, 1)
                    }
                }
            } catch (e: Exception) {

            } finally {
                it.recycle()
            }
        }
    }

    /**
     * Width passes through unchanged. For example, 900px offered with columns 3 gives exactly
     * 300px, and integer division drops the remainder, so 1000px gives 333px.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(heightMeasureSpec) / columns,
                View.MeasureSpec.EXACTLY
            )
        )
    }
}
