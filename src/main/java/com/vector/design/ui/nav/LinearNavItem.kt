/*
 * Adapts a view supplied by the page into an app-bar item for a linear row. buildView attaches the
 * click listener, replaces the view's layout params with these sizes, margins and gravity, and
 * applies the shared pressed background. With no view it returns null and changes nothing.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.vector.ext.view.onClick
import com.vector.util.LayoutParamsBuilder

class LinearNavItem(context: Context) : NavItem(context) {
    var view: View? = null
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var marginStart = 0
    var marginEnd = 0
    var gravity: Int? = null

    fun buildView(): View? {
        return view?.apply {
            clickListener?.let { listener ->
                onClick { listener(it) }
            }

            LayoutParamsBuilder.linearLayoutParams(this@LinearNavItem.width, this@LinearNavItem.height).apply {
                this.marginEnd = this@LinearNavItem.marginEnd
                this.marginStart = this@LinearNavItem.marginStart
                // Gravity falls back to centered when none is set.
                this.gravity = this@LinearNavItem.gravity ?: Gravity.CENTER
            }.also { layoutParams = it }

            applyBackground(
                this,
                AppBar.config.customPressedColor,
                AppBar.config.customBackgroundRes)
        }
    }
}
