/*
 * Builds a TextView for a navigation bar from nullable attribute fields, where null, or zero for
 * sizes and ids, generally leaves the TextView or the style default in place. build applies the
 * fields in a fixed order: size, color, padding, width limits, typeface, enabled state, click
 * handling, single line, text, icons, then layout params and spacing. Later steps can override
 * earlier ones. A positive maxWidth replaces the width set by maxEms, and singleLine resets
 * ellipsize to END.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.vector.ext.view.onClick
import com.vector.util.Res
import com.vector.util.LayoutParamsBuilder.linearLayoutParams

import com.vector.ext.view.setCompoundDrawableResources
import com.vector.ext.view.updateCompoundDrawables

class TextAttrs(context: Context) : NavItem(context) {

    /**
     * A nonzero textResId takes precedence over text.
     */
    @StringRes
    var textResId: Int? = null
    var text: CharSequence? = null

    @DrawableRes
    var startIconResId: Int? = null

    @DrawableRes
    var endIconResId: Int? = null

    @ColorInt
    var textColor: Int? = null

    @Dimension(unit = Dimension.PX)
    var maxEms: Int = 0

    @Dimension(unit = Dimension.PX)
    var maxWidth: Int = 0

    /**
     * Null leaves the matching TextView setting as it is.
     */
    var enabled: Boolean? = null
    var marquee: Boolean? = null
    var singleLine: Boolean? = null

    @Dimension(unit = Dimension.PX)
    var iconPadding: Int = dp2px(AppBar.defaultStyle.iconPadding())


    @Dimension(unit = Dimension.PX)
    var iconSize: Int = dp2px(AppBar.defaultStyle.iconSize())


    @ColorRes
    var defaultTextColorRes = AppBar.defaultStyle.textColorRes()

    /**
     * This value is in sp. Zero keeps the TextView's own default size.
     */
    var textSize: Int = AppBar.defaultStyle.textSize()

    @Dimension(unit = Dimension.PX)
    var horizontalPadding: Int = dp2px(AppBar.defaultStyle.textPadding())

    /**
     * It defaults to true, so text is bold unless this is changed.
     */
    var bold: Boolean? = true

    fun build(context: Context): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER

        if (textSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        }

        // An explicit textColor wins over defaultTextColorRes. A resource id of 0 means no color
        // is set at all.
        if (textColor != null) {
            textView.setTextColor(textColor!!)
        } else if (defaultTextColorRes != 0) {
            textView.setTextColor(Res.getColor(defaultTextColorRes))
        }
        if (horizontalPadding != 0) {
            textView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }

        // width limit measured in multiples of the text size
        if (maxEms > 0) {
            // For example, maxEms 5 with textSize 14 gives a maxWidth of 70sp, converted to pixels.
            textView.maxWidth = (maxEms * textView.textSize).toInt()
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // This runs after maxEms, so when both are positive, maxWidth decides the limit. A marquee
        // only scrolls while the view is selected and scrolls horizontally, which is why
        // focusable, selected and horizontal scrolling are set here. A repeat limit of -1 repeats
        // forever.
        if (maxWidth > 0) {
            textView.maxWidth = maxWidth
            textView.setSingleLine()

            textView.ellipsize =
                if (marquee == true) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            textView.marqueeRepeatLimit = -1

            textView.isFocusable = true
            textView.isSelected = true
            textView.setHorizontallyScrolling(true)
            textView.setTextIsSelectable(false)
        }
        // True makes the text bold and false makes it normal weight; only null leaves the typeface
        // alone.
        if (bold != null) {
            textView.setTypeface(null, if (bold == true) Typeface.BOLD else Typeface.NORMAL)
        }
        if (enabled != null) {
            textView.isEnabled = enabled!!
        }
        onCreate?.let {
            textView.onClick(it)
        }

        // Because this comes after the maxWidth block, it sets ellipsize back to END, which stops
        // a marquee chosen there.
        if (singleLine != null) {
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
        }
        // An id of 0 counts as unset and falls back to text. A null text shows as empty.
        if (textResId != null && textResId != 0) {
            textView.setText(textResId!!)
        } else {
            textView.setText(text)
        }
        textView.compoundDrawablePadding = iconPadding
        // With a nonzero iconSize, each icon is loaded and bounded to an iconSize square, so a
        // 24px size draws every icon at 24 by 24 whatever its own size. The left and right slots
        // hold the start and end icons.
        if (iconSize != 0) {
            val startDrawable: Drawable? =
                if (startIconResId != null && startIconResId != 0) Res.getDrawable(context, startIconResId!!) else null
            val endDrawable: Drawable? =
                if (endIconResId != null && endIconResId != 0) Res.getDrawable(context, endIconResId!!) else null
            startDrawable?.setBounds(0, 0, iconSize, iconSize)
            endDrawable?.setBounds(0, 0, iconSize, iconSize)

            textView.updateCompoundDrawables(left = startDrawable, right = endDrawable)
        } else {
            // With iconSize 0, the raw ids, nulls included, are handed to
            // setCompoundDrawableResources unchanged.
            textView.setCompoundDrawableResources(left = startIconResId, right = endIconResId)
        }
        // This drops the extra font padding above and below the text, so the text sits tighter in
        // the bar.
        textView.includeFontPadding = false
        // A fresh view has no layout params yet; the row's own (wrap by wrap) carry the spacing.
        textView.layoutParams = linearLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The style's text spacing values are passed here. The call comes after layoutParams is
        // assigned, so the view already carries params.
        applySpacing(textView, AppBar.defaultStyle.textSpacingStart(), AppBar.defaultStyle.textSpacingEnd())


        return textView
    }
}
