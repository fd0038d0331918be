/*
 * Base for app-bar items: it holds the click listener, a background override, and helpers that
 * turn dp into pixels and give built views a pressed background. Subclasses read these fields
 * while building their views, so the listener and backgroundRes must be set before building.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import com.talronex.R
import com.vector.config.AppBarConfig
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutParamsBuilder
import kotlin.math.sqrt

abstract class NavItem(val context: Context) {

    /**
     * Set by onClick or click; a later call replaces the earlier listener.
     */
    var clickListener: ((View) -> Unit)? = null

    /** The click handler, under the name the attrs items use. */
    val onCreate: ((View) -> Unit)? get() = clickListener

    fun onClick(block: (View) -> Unit) {
        clickListener = block
    }

    fun click(block: (View) -> Unit) = onClick(block)
    @DrawableRes
    var backgroundRes: Int? = null

    /**
     * Only a ViewGroup gets an inner child; any other view is returned unchanged and takes the
     * background itself.
     */
    private fun addInnerView(v: View): View {
        var view = v
        if (view !is ViewGroup) return view
        if (Build.VERSION.SDK_INT < 28) {
            view.setBackgroundResource(R.drawable.selector_fake_item)
        }
        val childView = View(context)
        // Example: an insideBackgroundSize that converts to 40px gives size 28 (40 over the square
        // root of 2) and margin 6.
        val padding = dpToPx(AppBar.config.insideBackgroundSize)
        val size = (padding / sqrt(2.0)).toInt()
        val margin = (padding - size) / 2
        val layoutParams: ViewGroup.MarginLayoutParams
        // In a RelativeLayout the child is a centered square of side size; in any other ViewGroup
        // it fills the parent less margin on each side.
        if (view is RelativeLayout) {
            layoutParams = LayoutParamsBuilder.relativeLayoutParams(size, size)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        } else {
            layoutParams = LayoutParamsBuilder.marginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(margin, margin, margin, margin)
        }
        view.addView(childView, layoutParams)
        view = childView
        return view
    }

    /**
     * 会将 @param[dp] 转成 px
     *
     * @return [dp] 转px 后的值
     */
    fun dpToPx(dp: Int): Int {
        // Zero returns at once without going through the fitter.
        return if (dp == 0) dp else FitterFactory.from(context).toPx(dp)
    }

    fun dp2px(dp: Int): Int = dpToPx(dp)

    /** Sets the start and end margins of [view] inside its row, in pixels. */
    fun applySpacing(view: View, start: Int, end: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = start
            it.marginEnd = end
            // Reassigning the params makes the view lay out again with the new margins; a view
            // whose params are not margin params is left as it is.
            view.layoutParams = it
        }
    }

    fun applyBackground(view: View, @ColorInt bgColor: Int, @DrawableRes bgDrawable: Int) {
        // A set backgroundRes wins over both arguments and over the config shape.
        backgroundRes?.let {
            view.setBackgroundResource(it)
        } ?: let {
            var v = view
            if (AppBar.config.backgroundShape == AppBarConfig.Shape.INSIDE) {
                v = addInnerView(v)
            }
            // A nonzero color gives a background that shows the color only while pressed and is
            // transparent otherwise; when both arguments are 0, no background is set.
            if (bgColor != 0) {
                val bg = StateListDrawable().apply {
                    val emptyDrawable = ColorDrawable(Color.TRANSPARENT)
                    val pressDrawable = ColorDrawable(bgColor)
                    addState(intArrayOf(android.R.attr.state_pressed), pressDrawable)
                    addState(intArrayOf(-android.R.attr.state_pressed), emptyDrawable)
                }
                ViewCompat.setBackground(v, bg)
            } else if (bgDrawable != 0) {
                v.setBackgroundResource(bgDrawable)
            }
        }
    }
}
