/*
 * Groups three forwarding calls under one object: loading into an NImageView goes to
 * ImageBindingAdapter.loadImage, while the drawable and tint of a plain ImageView go to
 * DrawableBindingAdapter.
 */
package com.vector.databinding.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.image.AuctionItemViewModel
import com.vector.network.image.NImageView
import com.vector.network.image.ScaleType

/**
 * Another name the bindings give ImageBindingAdapter and DrawableBindingAdapter; it hands each
 * call on.
 */
object ImageViewAdapter {

    /**
     * Width and height take effect only when both are given.
     */
    @JvmStatic
    fun loadImage(
        view: NImageView, url: String?, uri: Uri?, path: String?, fallback: Drawable?, placeholderRes: Int?, placeholder: Drawable?,
        errorUrl: String?, fallbackUrl: String?, scaleType: ScaleType?, tag: String?, shaper: AuctionItemViewModel?, errorRes: Int?,
        skipCache: Boolean?, width: Int?, height: Int?, errorDrawable: Drawable?
    ) = ImageBindingAdapter.loadImage(view, url, uri, path, fallback, placeholderRes, placeholder, errorUrl, fallbackUrl, scaleType, tag, shaper, errorRes, skipCache, width, height, errorDrawable)

    /**
     * A null drawable clears the image.
     */
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = DrawableBindingAdapter.setDrawable(view, drawable)

    /**
     * Applied as an SRC_IN colour filter, which replaces any filter set on the view before.
     */
    @JvmStatic
    fun setTint(view: ImageView, color: Int) = DrawableBindingAdapter.setTint(view, color)
}
