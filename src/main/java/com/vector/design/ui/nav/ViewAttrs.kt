/*
 * Configures a view supplied by the caller with LinearLayout params, margins, gravity and click
 * handling, then returns it, or null when no view is set. It changes that same view instance and
 * does not copy it, so repeated builds overwrite its layout params.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.vector.ext.view.onClick

import com.vector.util.LayoutParamsBuilder.linearLayoutParams

class ViewAttrs(context: Context) : NavItem(context) {
    var view: View? = null
    var width = ViewGroup.LayoutParams.WRAP_CONTENT
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
    var gravity: Int? = null

    var endMargin = 0
    var startMargin = 0

    fun build(): View? {
        // A null view ends the build before anything is touched.
        val target = view ?: return null
        onCreate?.let { target.onClick(it) }
        val lp = linearLayoutParams(width, height)

        lp.marginEnd = endMargin
        lp.marginStart = startMargin

        // A null gravity falls back to CENTER.
        lp.gravity = gravity ?: Gravity.CENTER
        target.layoutParams = lp
        applySpacing(target, AppBar.defaultStyle.viewSpacingStart(), AppBar.defaultStyle.viewSpacingEnd())


        return target
    }
}
