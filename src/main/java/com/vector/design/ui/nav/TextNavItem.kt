/*
 * Builds the text label of an app-bar item as a TextView. Callers set the public properties, then
 * createView reads them in order: size and color, padding, width limits with ellipsis or marquee,
 * style, listener, text, start and end icons, and last the shared pressed background. Defaults
 * come from the AppBar config, with dp values converted to pixels when the item is created. A null
 * flag leaves the TextView default in place.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vector.ext.view.onClick
import com.vector.ext.view.setCompoundDrawableResources
import com.vector.ext.view.updateCompoundDrawables
import com.vector.util.Res

class TextNavItem(context: Context) : NavItem(context) {
    @StringRes
    var textRes: Int? = null
    /**
     * Exported to Java as assignText, which leaves the setText name to the explicit overloads
     * below.
     */
    @set:JvmName("assignText")
    var text: CharSequence? = null

    /**
     * textResId and title are second names for textRes and text.
     */
    var textResId: Int?
        get() = textRes
        set(value) {
            textRes = value
        }

    var title: CharSequence?
        get() = text
        set(value) {
            text = value
        }

    fun setText(text: String?) {
        this.text = text
    }

    /**
     * Same as setTextRes; createView uses a nonzero textRes in preference to text.
     */
    fun setText(@StringRes id: Int) {
        textRes = id
    }

    fun setTextRes(@StringRes id: Int) {
        textRes = id
    }

    /** A view shown instead of the text. */
    @set:JvmName("assignView")
    var view: View? = null

    fun setView(view: View?) {
        this.view = view
    }

    @DrawableRes
    var startIconRes: Int? = null
    @DrawableRes
    var endIconRes: Int? = null

    @Dimension(unit = Dimension.PX)
    var drawablePadding = dpToPx(AppBar.config.iconPadding)
    @Dimension(unit = Dimension.PX)
    var iconSize = dpToPx(AppBar.config.iconSize)

    @ColorRes
    var textColorRes = AppBar.config.textColorRes
    @ColorInt
    var textColor: Int? = null

    /**
     * In sp; 0 keeps the TextView default size.
     */
    var textSize = AppBar.config.textSize

    /**
     * Counted in ems of textSize, because createView multiplies it by the text size.
     */
    @Dimension(unit = Dimension.PX)
    var maxEms = 0
    @Dimension(unit = Dimension.PX)
    @set:JvmName("assignMaxWidth")
    var maxWidth = 0

    fun setMaxWidth(@Dimension(unit = Dimension.PX) width: Int) {
        maxWidth = width
    }

    @Dimension(unit = Dimension.PX)
    var horizontalPadding = dpToPx(AppBar.config.textPadding)

    /**
     * Bold is on by default; only an explicit false or null leaves the default typeface.
     */
    var bold: Boolean? = true
    var enabled: Boolean? = null
    var marquee: Boolean? = null
    var singleLine: Boolean? = null

    @set:JvmName("assignIsBold")
    var isBold: Boolean
        get() = bold == true
        set(value) {
            bold = value
        }

    fun setMarquee(on: Boolean) {
        marquee = on
    }

    fun setBold(bold: Boolean) {
        this.bold = bold
    }

    @set:JvmName("assignIsMarquee")
    var isMarquee: Boolean
        get() = marquee == true
        set(value) {
            marquee = value
        }

    fun createView(context: Context): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER

            if (this@TextNavItem.textSize != 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@TextNavItem.textSize.toFloat())
            }

            // An explicit textColor wins over textColorRes; with neither set, the TextView keeps
            // its default color.
            textColor?.let { setTextColor(it) } ?: if (textColorRes != 0) {
                setTextColor(Res.getColor(textColorRes))
            } else {
            }

            if (horizontalPadding != 0) {
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }

            if (this@TextNavItem.maxEms > 0) {
                // Example: textSize 16 and maxEms 5 give maxWidth 80sp, converted to pixels.
                maxWidth = (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    this@TextNavItem.textSize.toFloat(),
                    resources.displayMetrics
                ) * this@TextNavItem.maxEms).toInt()
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
            }

            // This runs after the maxEms block, so a positive maxWidth replaces the width computed
            // from maxEms.
            if (this@TextNavItem.maxWidth > 0) {
                maxWidth = this@TextNavItem.maxWidth
                setSingleLine()
                ellipsize = when (marquee) {
                    true -> TextUtils.TruncateAt.MARQUEE
                    else -> TextUtils.TruncateAt.END
                }
                marqueeRepeatLimit = Animation.INFINITE
                isFocusable = true
                // Marquee scrolling runs only on a selected view, so isSelected is set here;
                // unless marquee is true, the text is cut with an ellipsis instead.
                isSelected = true
                setHorizontallyScrolling(true)
                setTextIsSelectable(false)
            }

            // Only true changes the typeface; false leaves it as it is.
            bold?.let {
                if (it) setTypeface(null, Typeface.BOLD)
            }

            enabled?.let { isEnabled = it }

            clickListener?.let { listener -> onClick { listener(it) } }

            singleLine?.let {
                if (it) {
                    setSingleLine()
                    ellipsize = TextUtils.TruncateAt.END
                }
            }

            // Example: a textRes of 0 or null falls back to text, so after setText(0) the text
            // property is shown.
            val res = textRes
            if (res != null && res != 0) {
                setText(res)
            } else {
                setText(this@TextNavItem.text)
            }

            // 左右两个icon
            compoundDrawablePadding = drawablePadding
            // With a nonzero iconSize, both icons are loaded and bounded to an iconSize square;
            // the start icon goes on the left and the end icon on the right.
            if (iconSize != 0) {
                val start = startIconRes
                val startDrawable = if (start != null && start != 0) Res.getDrawable(context, start) else null
                val end = endIconRes
                val endDrawable = if (end != null && end != 0) Res.getDrawable(context, end) else null
                startDrawable?.setBounds(0, 0, iconSize, iconSize)
                endDrawable?.setBounds(0, 0, iconSize, iconSize)
                updateCompoundDrawables(left = startDrawable, right = endDrawable)
            } else {
                // With iconSize 0, the ids go to setCompoundDrawableResources without the square
                // bounds set above.
                setCompoundDrawableResources(left = startIconRes, right = endIconRes)
            }

            includeFontPadding = false

            // A TextView is not a ViewGroup, so under the INSIDE shape the background still lands
            // on the TextView itself.
            applyBackground(
                this,
                AppBar.config.textPressedColor,
                AppBar.config.textBackgroundRes
            )
        }
    }
}
