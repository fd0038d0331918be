/*
 * A CopyTextView that renders with the iconfont.ttf typeface, loaded from assets at construction,
 * with font padding turned off.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

class CopyFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CopyTextView(context, attrs) {
    init {
        this.typeface = Typeface.createFromAsset(
            context.assets,
            "iconfont.ttf"
        )
        this.includeFontPadding = false
    }
}
