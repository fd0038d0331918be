/*
 * Builds an app-bar item that shows either a sized image or a view supplied by the page, wrapped
 * in a RelativeLayout that carries the click listener. Callers set the public properties first and
 * then call createView, which reads them once, so later changes do not reach a view that is
 * already built. Sizes, margins and padding are in pixels, and size and padding default to the
 * AppBar config values converted from dp.
 */
package com.vector.design.ui.nav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.vector.ext.view.onClick
import com.vector.util.LayoutParamsBuilder

class ImageNavItem(context: Context) : NavItem(context) {
    /**
     * The property setter is exported to Java as assignWidth so it does not clash with the
     * explicit setWidth below, which has the same JVM signature.
     */
    @set:JvmName("assignWidth")
    var width = 0
    @set:JvmName("assignHeight")
    var height = 0

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    @DrawableRes
    @set:JvmName("assignImageRes")
    var imageRes: Int = 0

    fun setImageRes(@DrawableRes res: Int) {
        imageRes = res
    }
    var imageDrawable: Drawable? = null
    var autoMirrored = false
    @set:JvmName("assignIsAutoMirrored")
    var isAutoMirrored: Boolean
        get() = autoMirrored
        set(value) {
            autoMirrored = value
        }
    @set:JvmName("assignImageTint")
    var imageTint: ColorStateList? = null

    fun setImageTint(tint: ColorStateList?) {
        imageTint = tint
    }
    @set:JvmName("assignContentBackgroundRes")
    var contentBackgroundRes: Int = 0

    fun setContentBackgroundRes(@DrawableRes res: Int) {
        contentBackgroundRes = res
    }

    @JvmName("assignClickListener")
    fun setClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }
    var marginStart = 0
    var marginEnd = 0

    /**
     * Used as a square side only when width or height is left at 0; a config icon size of 0 stays
     * 0 here, which falls through to wrap-content.
     */
    var size = dpToPx(AppBar.config.iconSize)

    var horizontalPadding = dpToPx(AppBar.config.iconPadding)

    /** A view of the page's own shown in the item's place instead of the image. */
    var view: View? = null

    fun view(view: View) {
        this.view = view
    }

    fun height(px: Int) {
        height = px
    }

    fun paddingEnd(px: Int) {
        marginEnd = px
    }

    fun createView(context: Context): View {
        val relativeLayout = RelativeLayout(context)
        // The custom view is detached from any previous parent before it is added, because a view
        // can have only one parent; this lets createView run again with the same view.
        view?.let { custom ->
            // The page's view keeps its own width, with the item's height when one is set.
            val params = LayoutParamsBuilder.relativeLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                if (height != 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.marginStart = marginStart
            params.marginEnd = marginEnd
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            (custom.parent as? ViewGroup)?.removeView(custom)
            relativeLayout.addView(custom, params)
            clickListener?.let { listener -> relativeLayout.onClick { listener(it) } }
            return relativeLayout
        }
        val imageView = ImageView(context)

        // Example: width 48 with height 0 skips the first branch, so a size of 72 gives a 72x72
        // image and width is ignored; width and height win only when both are set.
        val layoutParams =
            when {
                width != 0 && height != 0 -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    LayoutParamsBuilder.relativeLayoutParams(width, height)
                }
                size != 0 -> LayoutParamsBuilder.relativeLayoutParams(size, size)
                else -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    LayoutParamsBuilder.relativeLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }

        // imageRes is applied first so that a non-null imageDrawable replaces it.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes)
        }
        imageDrawable?.let { imageView.setImageDrawable(it) }
        imageTint?.let { imageView.imageTintList = it }
        // This has to run after the image is set, since it marks whichever drawable the ImageView
        // then holds; with no image it does nothing.
        if (autoMirrored) {
            imageView.drawable?.setAutoMirrored(true)
        }

        // The padding is inside the image bounds, so with a fixed size it shrinks the room left
        // for the drawable.
        imageView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        layoutParams.marginStart = marginStart
        layoutParams.marginEnd = marginEnd
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout.addView(imageView, layoutParams)

        clickListener?.let { listener -> relativeLayout.onClick { listener(it) } }

        // The background goes on the image view only, so it covers the image and its padding but
        // not the margins.
        if (contentBackgroundRes != 0) {
            imageView.setBackgroundResource(contentBackgroundRes)
        }

        return relativeLayout
    }
}
