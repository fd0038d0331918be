/*
 * A clickable span that draws its text in a fixed color with no underline or shadow and runs a
 * callback when tapped.
 */
package com.talronex.base.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.vector.util.Res

internal class ClickableColorSpan(@ColorInt val color: Int, val block: () -> Unit) : ClickableSpan() {
    override fun onClick(view: View) {
        if (view is TextView) {
            // Clears the TextView's tap highlight, so the pressed span shows no background before
            // the callback runs.
            view.highlightColor = Res.color(android.R.color.transparent)
        }
        block()
    }

    override fun updateDrawState(paint: TextPaint) {
        // super applies the link color and underline first, and the lines below override them, so
        // this call must come first.
        super.updateDrawState(paint)
        paint.color = color
        paint.isUnderlineText = false
        paint.clearShadowLayer()
    }
}
