package com.vector.databinding.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.image.AuctionItemViewModel
import com.vector.network.image.NImageView
import com.vector.network.image.ScaleType

/**
 * Image adapters: load an image into an NImageView through its ImageRequest (Glide). Each bind
 * starts from a reset request, so a recycled view keeps nothing of its last image's options.
 */
object ImageBindingAdapter {

    /**
     * The source is the first of [url], [uri] and [path] that is set, else [fallbackUrl]; with no
     * source at all the view shows [fallback] (or the [placeholder]). The [placeholder] (or
     * [placeholderRes]) shows while loading; a failed load shows [errorUrl], [errorRes] or
     * [errorDrawable]. [shaper] gives the image its shape, [tag] a cache key of its own.
     */
    @JvmStatic
    fun loadImage(
        view: NImageView,
        url: String?,
        uri: Uri?,
        path: String?,
        fallback: Drawable?,
        placeholderRes: Int?,
        placeholder: Drawable?,
        errorUrl: String?,
        fallbackUrl: String?,
        scaleType: ScaleType?,
        tag: String?,
        shaper: AuctionItemViewModel?,
        errorRes: Int?,
        skipCache: Boolean?,
        width: Int?,
        height: Int?,
        errorDrawable: Drawable?
    ) {
        view.reset()
        if (placeholderRes != null) view.placeholderRes(placeholderRes) else view.placeholder(placeholder)
        if (errorRes != null) view.errorRes(errorRes)
        view.errorUrl(errorUrl)
        view.errorDrawable(errorDrawable)
        view.fallbackDrawable(fallback)
        view.fallbackUrl(fallbackUrl)
        if (scaleType != null) view.scaleType(scaleType)
        if (shaper != null) view.shaper(shaper)
        if (tag != null) view.tag(tag)
        if (skipCache == true) view.skipCache()
        if (width != null && height != null) view.size(width, height)
        when {
            !url.isNullOrEmpty() -> view.url(url)
            uri != null -> view.uri(uri)
            !path.isNullOrEmpty() -> view.path(path)
            !fallbackUrl.isNullOrEmpty() -> view.url(fallbackUrl)
            else -> {
                view.clear()
                view.setImageDrawable(fallback ?: placeholder)
            }
        }
    }

    @JvmStatic
    fun bindImage(
        view: NImageView, url: String?, uri: Uri?, path: String?, fallback: Drawable?, placeholderRes: Int?, placeholder: Drawable?,
        errorUrl: String?, fallbackUrl: String?, scaleType: ScaleType?, tag: String?, shaper: AuctionItemViewModel?, errorRes: Int?,
        skipCache: Boolean?, width: Int?, height: Int?, errorDrawable: Drawable?
    ) = loadImage(view, url, uri, path, fallback, placeholderRes, placeholder, errorUrl, fallbackUrl, scaleType, tag, shaper, errorRes, skipCache, width, height, errorDrawable)

    @JvmStatic
    fun loadImageUrl(
        view: NImageView, url: String?, uri: Uri?, path: String?, fallback: Drawable?, placeholderRes: Int?, placeholder: Drawable?,
        errorUrl: String?, fallbackUrl: String?, scaleType: ScaleType?, tag: String?, shaper: AuctionItemViewModel?, errorRes: Int?,
        skipCache: Boolean?, width: Int?, height: Int?, errorDrawable: Drawable?
    ) = loadImage(view, url, uri, path, fallback, placeholderRes, placeholder, errorUrl, fallbackUrl, scaleType, tag, shaper, errorRes, skipCache, width, height, errorDrawable)

    @JvmStatic
    fun setImage(
        view: NImageView, url: String?, uri: Uri?, path: String?, fallback: Drawable?, placeholderRes: Int?, placeholder: Drawable?,
        errorUrl: String?, fallbackUrl: String?, scaleType: ScaleType?, tag: String?, shaper: AuctionItemViewModel?, errorRes: Int?,
        skipCache: Boolean?, width: Int?, height: Int?, errorDrawable: Drawable?
    ) = loadImage(view, url, uri, path, fallback, placeholderRes, placeholder, errorUrl, fallbackUrl, scaleType, tag, shaper, errorRes, skipCache, width, height, errorDrawable)

    @JvmStatic
    fun setImageUrl(
        view: NImageView, url: String?, uri: Uri?, path: String?, fallback: Drawable?, placeholderRes: Int?, placeholder: Drawable?,
        errorUrl: String?, fallbackUrl: String?, scaleType: ScaleType?, tag: String?, shaper: AuctionItemViewModel?, errorRes: Int?,
        skipCache: Boolean?, width: Int?, height: Int?, errorDrawable: Drawable?
    ) = loadImage(view, url, uri, path, fallback, placeholderRes, placeholder, errorUrl, fallbackUrl, scaleType, tag, shaper, errorRes, skipCache, width, height, errorDrawable)

    /**
     * The form without the error drawable.
     */
    @JvmStatic
    fun setImage(
        view: NImageView, url: String?, uri: Uri?, path: String?, fallback: Drawable?, placeholderRes: Int?, placeholder: Drawable?,
        errorUrl: String?, fallbackUrl: String?, scaleType: ScaleType?, tag: String?, shaper: AuctionItemViewModel?, errorRes: Int?,
        skipCache: Boolean?, width: Int?, height: Int?
    ) = loadImage(view, url, uri, path, fallback, placeholderRes, placeholder, errorUrl, fallbackUrl, scaleType, tag, shaper, errorRes, skipCache, width, height, null)

    /**
     * The form with one more slot, which its binding leaves null.
     */
    @JvmStatic
    fun loadImage(
        view: NImageView, url: String?, uri: Uri?, path: String?, fallback: Drawable?, placeholderRes: Int?, placeholder: Drawable?,
        errorUrl: String?, fallbackUrl: String?, scaleType: ScaleType?, tag: String?, shaper: AuctionItemViewModel?, errorRes: Int?,
        skipCache: Boolean?, width: Int?, height: Int?, errorDrawable: Drawable?, unused: Nothing?
    ) = loadImage(view, url, uri, path, fallback, placeholderRes, placeholder, errorUrl, fallbackUrl, scaleType, tag, shaper, errorRes, skipCache, width, height, errorDrawable)

    /**
     * A bitmap the caller already has wins over the url.
     */
    @JvmStatic
    fun bindImage(view: NImageView, url: String?, bitmap: Bitmap?) {
        view.reset()
        if (bitmap != null) view.bitmap(bitmap) else loadImage(
            view, url, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
    }
}
