/*
 * Builds a RelativeLayout that holds one ImageView, centered in it, from the size, image, tint,
 * padding, margin and background fields. build reads those fields only when it runs, so they must
 * be assigned first, and each call creates new views. Click handling goes on the container, while
 * the background goes on the image.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes

import com.vector.ext.view.onClick

import com.vector.util.LayoutParamsBuilder.relativeLayoutParams

class ImageAttrs(context: Context) : NavItem(context) {
    var width = 0
    var height = 0

    @DrawableRes
    var imageResId = 0
    var imageDrawable: Drawable? = null

    var autoMirrored = false
    var imageTint: ColorStateList? = null

    var backgroundResId = 0

    var marginStart = 0

    var marginEnd = 0

    var defaultSize = dp2px(AppBar.defaultStyle.iconSize())

    var horizontalPadding = dp2px(AppBar.defaultStyle.iconPadding())

    fun build(context: Context): View {
        val root = RelativeLayout(context)
        val image = ImageView(context)
        // Picks the image size. A nonzero width and height win and use CENTER_INSIDE. Otherwise a
        // nonzero defaultSize gives a square with the default scale type. Otherwise the image
        // wraps its content with CENTER_INSIDE. For example, width 24 with height 0 falls through
        // to defaultSize.
        val lp = when {
            width != 0 && height != 0 ->
                relativeLayoutParams(width, height).apply { image.scaleType = ImageView.ScaleType.CENTER_INSIDE }
            defaultSize != 0 -> relativeLayoutParams(defaultSize, defaultSize)
            else -> relativeLayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply { image.scaleType = ImageView.ScaleType.CENTER_INSIDE }
        }

        if (imageResId != 0) image.setImageResource(imageResId)
        // If both imageResId and imageDrawable are set, the drawable is applied second and
        // replaces the resource image.
        if (imageDrawable != null) image.setImageDrawable(imageDrawable)
        if (imageTint != null) image.imageTintList = imageTint
        // This must come after the image is set, because it flags whichever drawable is current.
        // With no image, drawable is null and nothing happens.
        if (autoMirrored) image.drawable?.isAutoMirrored = true

        // The padding sits inside the size chosen above, so with a fixed size it shrinks the area
        // the image can draw in.
        image.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        lp.marginStart = marginStart
        lp.marginEnd = marginEnd
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        root.addView(image, lp)

        // The handler is attached to the root, so the whole cell responds and not only the image.
        onCreate?.let { root.onClick(it) }
        if (backgroundResId != 0) {
            image.setBackgroundResource(backgroundResId)
        }

        return root
    }

}
