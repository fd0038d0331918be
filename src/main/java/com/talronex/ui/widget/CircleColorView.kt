/*
 * Draws a filled circle centered in the view, in a skeleton color until setColor replaces it.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.talronex.R
import com.vector.util.Res

class CircleColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    val paint = Paint()

    init {
        paint.color = Res.color(R.color.color_skeleton)
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the width, so in a view wider than it is tall the circle is cut off
        // at the top and bottom.
        canvas.drawCircle(
            (width.toFloat() / 2),
            (height.toFloat() / 2),
            width.toFloat() / 2,
            paint
        )
    }

    /**
     * The argument is used directly as a color value and is not resolved as a resource.
     */
    fun setColor(colorId: Int) {
        paint.color = colorId
        invalidate()
    }

}
