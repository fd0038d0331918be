/*
 * A text span that applies its style, then fixes the text's color and removes any underline and
 * shadow.
 */
package com.talronex.base.ext

import android.text.TextPaint
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

internal class ExpandStyleSpan(
    @ColorInt val color: Int,
    val textStyle: Int
) : StyleSpan(textStyle) {
    override fun updateDrawState(ds: TextPaint) {
        // The base style is applied first, so the settings below override it.
        super.updateDrawState(ds)
        //设置颜色
        ds.color = color
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
