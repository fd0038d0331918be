/*
 * Collects the settings of one image request in mutable fields and turns them into a Glide request
 * for one ImageView. Each setter stores its value and calls changed(), which posts loadOnNextFrame
 * at most once while pending is set; into() binds the view and may load at once. load() builds a
 * bitmap request when onBitmapLoaded is set and a drawable request otherwise, and applyOptions()
 * copies every stored setting onto it. Settings persist across loads until reset() clears them.
 */
package com.vector.network.image.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.AuctionItemViewModel
import app.image.CircleShaper
import app.image.CornerShaper
import app.image.ImageRequest
import app.image.IrregularShaper
import app.image.RoundCornersShaper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.vector.fitter.FitterFactory
import com.vector.network.image.ScaleType
import com.vector.network.image.glide.transformation.CircleBorderTransform
import com.vector.network.image.glide.transformation.IrregularCropTransform
import com.vector.network.image.glide.transformation.RoundedCornersTransform
import com.vector.network.image.glide.transformation.TransformationChain
import interceptor.ImageInterceptor
import java.io.File

/**
 * Loads an image into its view with Glide. The settings chain; the load starts with [load], with
 * [into], or on its own on the view's next frame after a setting changes, so a whole chain of
 * settings goes into one request. A later source replaces the earlier one.
 */
class GlideImageDelegate : ImageRequest {

    /**
     * Null until into(); until then, setters only store values, and preload, release and load
     * return without doing anything.
     */
    private var view: ImageView? = null
    /**
     * A String url, Uri, File, ByteArray or Bitmap; the setters turn empty strings and arrays into
     * null, so they count as no source.
     */
    private var model: Any? = null

    @DrawableRes
    private var placeholderRes = 0
    private var placeholder: Drawable? = null

    @DrawableRes
    private var errorRes = 0
    /**
     * Loaded as a separate Glide request when the main one fails; it takes precedence over
     * errorRes and errorDrawable.
     */
    private var errorUrl: String? = null
    private var errorDrawable: Drawable? = null
    private var fallbackUrl: String? = null
    private var fallbackDrawable: Drawable? = null
    /**
     * Picks the shape transformation; any shaper other than CornerShaper and RoundCornersShaper
     * also drops the scale step.
     */
    private var shaper: AuctionItemViewModel? = null
    private var scaleType = ScaleType.CENTER_CROP
    /**
     * Applied as an override size only when both are above 0; otherwise Glide sizes the image from
     * the view.
     */
    private var width = 0
    private var height = 0
    /**
     * Once set, it stays on until reset() and turns off both disk and memory caching.
     */
    private var skipCache = false
    private var enabled = true
    /**
     * Becomes the request signature, so a new tag makes Glide cache the same source as a separate
     * entry.
     */
    private var tag: String? = null
    private val interceptors = mutableListOf<ImageInterceptor>()
    private var onError: ((Exception) -> Unit)? = null
    private var onBitmapLoaded: ((Bitmap) -> Unit)? = null

    /**
     * True while loadOnNextFrame is posted but has not run, so a chain of setters posts a single
     * load.
     */
    private var pending = false
    /**
     * Clears pending before loading, so a setting changed after this point posts a new load.
     */
    private val loadOnNextFrame = Runnable {
        pending = false
        load()
    }

    private fun changed(): ImageRequest {
        val target = view
        // Without a view there is nothing to post to; without a source no load is scheduled.
        if (target != null && !pending && model != null) {
            pending = true
            target.post(loadOnNextFrame)
        }
        return this
    }

    private fun source(source: Any?): ImageRequest {
        model = source
        return changed()
    }

    override fun url(url: String?) = source(url?.takeIf { it.isNotEmpty() })

    override fun uri(uri: Uri?) = source(uri)

    override fun path(path: String?) = source(path?.takeIf { it.isNotEmpty() }?.let { File(it) })

    override fun bytes(bytes: ByteArray?) = source(bytes?.takeIf { it.isNotEmpty() })

    override fun bitmap(bitmap: Bitmap?) = source(bitmap)

    override fun placeholderRes(id: Int): ImageRequest {
        placeholderRes = id
        return changed()
    }

    override fun placeholder(drawable: Drawable?): ImageRequest {
        placeholder = drawable
        return changed()
    }

    override fun errorRes(id: Int): ImageRequest {
        errorRes = id
        return changed()
    }

    override fun errorUrl(url: String?): ImageRequest {
        errorUrl = url
        return changed()
    }

    override fun errorDrawable(drawable: Drawable?): ImageRequest {
        errorDrawable = drawable
        return changed()
    }

    override fun fallbackUrl(reserveUrl: String?): ImageRequest {
        fallbackUrl = reserveUrl
        return changed()
    }

    override fun fallbackDrawable(drawable: Drawable?): ImageRequest {
        fallbackDrawable = drawable
        return changed()
    }

    override fun shaper(shaper: AuctionItemViewModel): ImageRequest {
        this.shaper = shaper
        return changed()
    }

    override fun scaleType(type: ScaleType): ImageRequest {
        scaleType = type
        return changed()
    }

    override fun size(width: Int, height: Int): ImageRequest {
        this.width = width
        this.height = height
        return changed()
    }

    override fun skipCache(): ImageRequest {
        skipCache = true
        return changed()
    }

    override fun enabled(enabled: Boolean): ImageRequest {
        this.enabled = enabled
        return changed()
    }

    override fun tag(tag: String?): ImageRequest {
        this.tag = tag
        return changed()
    }

    override fun interceptor(interceptor: ImageInterceptor): ImageRequest {
        interceptors.add(interceptor)
        return changed()
    }

    override fun onBitmapLoaded(loader: (Bitmap) -> Unit): ImageRequest {
        onBitmapLoaded = loader
        return changed()
    }

    override fun onError(error: (Exception) -> Unit): ImageRequest {
        onError = error
        return changed()
    }

    /** Fetches the image into the caches without showing it. */
    override fun preload(): ImageRequest {
        // Needs a bound view and a source, and uses the same options as a shown load.
        val target = view ?: return this
        val source = model ?: return this
        if (!isAlive(target.context)) return this
        Glide.with(target).load(source).apply { applyOptions(this) }.preload()
        return this
    }

    override fun into(imageView: ImageView) {
        view = imageView
        // Loads at once when there is a source or something to show in its place; binding the view
        // alone otherwise starts no request.
        if (model != null || fallbackUrl != null || fallbackDrawable != null || placeholderRes != 0 || placeholder != null) load()
    }

    override fun reset(): ImageRequest {
        model = null
        placeholderRes = 0
        placeholder = null
        errorRes = 0
        errorUrl = null
        errorDrawable = null
        fallbackUrl = null
        fallbackDrawable = null
        shaper = null
        scaleType = ScaleType.CENTER_CROP
        width = 0
        height = 0
        skipCache = false
        enabled = true
        tag = null
        interceptors.clear()
        onError = null
        onBitmapLoaded = null
        return this
    }

    /** Stops the load and lets Glide take back the image, leaving the view empty. */
    override fun release() {
        val target = view ?: return
        target.removeCallbacks(loadOnNextFrame)
        pending = false
        // Skipped when the view's activity is finishing or destroyed.
        if (isAlive(target.context)) Glide.with(target).clear(target)
    }

    override fun clear() {
        release()
        // Runs even when release() skipped Glide's clear, so the view ends up empty either way.
        view?.setImageDrawable(null)
    }

    /** Starts the load now. */
    fun load() {
        val target = view ?: return
        // Drops a posted load, since this call already carries every setting made so far.
        target.removeCallbacks(loadOnNextFrame)
        pending = false
        if (!enabled || !isAlive(target.context)) return
        val manager = Glide.with(target)
        val bitmapLoaded = onBitmapLoaded
        // With onBitmapLoaded set, the request decodes to a Bitmap, which is shown in the view and
        // also passed to the callback.
        if (bitmapLoaded != null) {
            val request = manager.asBitmap().load(model)
            applyOptions(request)
            request.listener(listener { bitmapLoaded(it) }).into(target)
        } else {
            val request = manager.load(model)
            applyOptions(request)
            request.listener(listener<Drawable> { }).into(target)
        }
    }

    private fun <T> listener(onReady: (T) -> Unit) = object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
            // The GlideException may be null; a plain Exception naming the model is passed
            // instead.
            onError?.invoke(e ?: Exception("The image could not be loaded: $model"))
            // Returning false here and in onResourceReady lets Glide still put the error image or
            // the resource on the view.
            return false
        }

        override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            onReady(resource)
            return false
        }
    }

    private fun <T> applyOptions(request: RequestBuilder<T>) {
        when {
            placeholderRes != 0 -> request.placeholder(placeholderRes)
            placeholder != null -> request.placeholder(placeholder)
        }
        val target = view
        val errorUrl = errorUrl
        // Only one error source is applied: errorUrl, else errorRes, else errorDrawable.
        if (errorUrl != null && target != null) {
            request.error(Glide.with(target).load(errorUrl))
        } else if (errorRes != 0) {
            request.error(errorRes)
        } else if (errorDrawable != null) {
            request.error(errorDrawable)
        }
        val fallbackUrl = fallbackUrl
        // Replaces the null model with fallbackUrl, so a missing source shows that image instead.
        if (fallbackUrl != null && model == null) request.load(fallbackUrl)
        // Glide shows this only when the model is still null, that is, when no fallbackUrl was
        // given.
        fallbackDrawable?.let { request.fallback(it) }
        // Example: size(200, 0) sets no override, because both sides must be positive.
        if (width > 0 && height > 0) request.override(width, height)
        if (skipCache) request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        tag?.let { request.signature(ObjectKey(it)) }
        val transformations = transformations()
        // MultiTransformation applies the list in order, so interceptors run before scaling and
        // shaping.
        if (transformations.isNotEmpty()) request.transform(MultiTransformation(transformations))
    }

    /**
     * The interceptors first, then the scaling (unless the shape crops the image itself), then the
     * shape.
     */
    private fun transformations(): List<Transformation<Bitmap>> {
        val list = mutableListOf<Transformation<Bitmap>>()
        if (interceptors.isNotEmpty()) list.add(TransformationChain(interceptors.toList()))
        val shaper = shaper
        if (shaper == null || shaper is CornerShaper || shaper is RoundCornersShaper) {
            list.add(
                when (scaleType) {
                    ScaleType.CENTER_CROP -> CenterCrop()
                    ScaleType.FIT_CENTER -> FitCenter()
                    ScaleType.CENTER_INSIDE -> CenterInside()
                }
            )
        }
        // Shape sizes are in dp and become pixels through the app's fitter; a corner radius of 8
        // passes fitter.dp(8).
        val fitter = FitterFactory.get()
        when (shaper) {
            is CircleShaper -> list.add(CircleBorderTransform(fitter.dp(shaper.width).toFloat(), shaper.color))
            is CornerShaper -> fitter.dp(shaper.radius).let { list.add(RoundedCornersTransform(it, it, it, it)) }
            is RoundCornersShaper -> list.add(
                RoundedCornersTransform(
                    fitter.dp(shaper.leftTop), fitter.dp(shaper.rightTop),
                    fitter.dp(shaper.rightBottom), fitter.dp(shaper.leftBottom)
                )
            )
            is IrregularShaper -> list.add(IrregularCropTransform(shaper.resId))
        }
        return list
    }

    /** Glide refuses loads for a finished activity; such a view keeps what it shows. */
    private fun isAlive(context: Context): Boolean {
        // Walks the ContextWrapper bases to the first Activity; a chain with no activity, such as
        // the application context, counts as alive.
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isFinishing && !c.isDestroyed
            c = c.baseContext
        }
        return true
    }
}
