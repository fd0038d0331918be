/*
 * A read-only text view that draws its text in the iconfont.ttf asset typeface, with font padding
 * turned off, set up like the editable field.
 */
package com.talronex.ui.widget.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
        includeFontPadding = false
    }
}
