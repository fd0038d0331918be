/*
 * Implements ImageProvider on top of Glide as a mutable builder. Setters record one image source
 * plus display options, and display() turns them into a Glide request for the stored ImageView.
 * Each source setter clears every other source field, so the most recent source call decides what
 * is loaded. display() checks the view's context, then picks BitmapLoader or DrawableLoader by the
 * asBitmap flag. Both share GlideLoader.load(), which feeds source, transition, thumbnail,
 * placeholder, size, listeners and transformations into the request before into(). setImageView
 * must be called before clear() or display(), since both dereference imageView with !!.
 */
package vector.network.image.glide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import vector.ext.isNotNull
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.DrawableRequestListener
import vector.network.image.ImageProvider
import vector.network.image.IrregularShaper
import vector.network.image.RoundCornersShaper
import vector.network.image.ScaleType
import vector.network.image.Shaper
import vector.network.image.glide.transformation.CircleCrop
import vector.network.image.glide.transformation.CustomTransformation
import vector.network.image.glide.transformation.IrregularCrop
import vector.network.image.glide.transformation.RoundCornersTransformation
import vector.network.image.transform.ImageTransformation
import vector.util.withSize

internal class GlideProvider : ImageProvider {

    /**
     * The source fields (url, bitmap, drawable, bytes, resId, uri, path) are kept mutually
     * exclusive: each source setter stores its own value and resets the rest to null, or resId to
     * 0.
     */
    private var url: String? = null
    private var bitmap: Bitmap? = null
    private var drawable: Drawable? = null
    private var bytes: ByteArray? = null
    private var imageView: ImageView? = null
    private var shaper: Shaper? = null
    /**
     * width and height stay 0 until setSize is called and are handed to withSize in load().
     */
    private var width: Int = 0
    private var height: Int = 0
    /**
     * placeholderRes is applied only when greater than 0, and then it takes precedence over
     * placeholderDrawable in load().
     */
    private var placeholderRes: Int = 0
    /**
     * display() uses BitmapLoader when this is true and DrawableLoader when it is false.
     */
    private var asBitmap: Boolean = false
    private var errorListener: ((Exception?) -> Unit)? = null
    private var successListener: ((Bitmap) -> Unit)? = null
    /**
     * When true, load() calls applyCache(), which installs a cross-fade transition in both
     * loaders; the default is on.
     */
    private var crossFade: Boolean = true
    /**
     * The scale type becomes a CenterCrop, FitCenter or CenterInside transformation only when no
     * shaper or a CornerShaper is set.
     */
    private var scaleType = ScaleType.CENTER_CROP
    /**
     * Created lazily by addTransformation and null until the first add; all entries are wrapped
     * together in one CustomTransformation.
     */
    private var transformations: MutableList<ImageTransformation>? = null
    /**
     * When non-null, load() passes its listener to setListener, which builds a second request that
     * loads this key.
     */
    private var cacheKey: String? = null
    private var placeholderDrawable: Drawable? = null
    /**
     * When non-null, applyThumbnail builds a separate request for this URL and passes it to the
     * main request.
     */
    private var thumbnailUrl: String? = null

    @DrawableRes
    private var resId: Int = 0

    private var uri: Uri? = null

    private var path: String? = null

    // a missing context is invalid; wrappers are unwrapped, other contexts count as valid
    private fun isValidContext(context: Context?): Boolean {
        return if (context == null) {
            false
        } else if (context is Activity) {
            // Glide rejects loads for a destroyed activity, so a finishing or destroyed
            // activity makes the call a no-op instead of throwing.
            !(context.isDestroyed || context.isFinishing)
        } else if (context is ContextWrapper) {
            // Recurses until it reaches a context that is not a ContextWrapper.
            isValidContext(context.baseContext)
        } else true
    }

    @SuppressLint("CheckResult")
    private fun loadAsBitmap() {
        // GlideApp.with(view) ties the request to the view's lifecycle; imageView must already be
        // set.
        val request = GlideApp.with(imageView!!).asBitmap()
        BitmapLoader(request).load()
    }

    @SuppressLint("CheckResult")
    private fun loadAsDrawable() {
        // The drawable request first receives a DrawableRequestListener through p1, before
        // DrawableLoader configures it further.
        val request = GlideApp.with(imageView!!).asDrawable()
                .p1(DrawableRequestListener())
        DrawableLoader(request).load()
    }

    /**
     * A null or empty URL leaves no source at all, because the other sources are cleared; load()
     * then passes null to the request.
     */
    override fun url(url: String?): ImageProvider {
        this.url = url
        this.uri = null
        this.bytes = null
        this.path = null
        this.resId = 0
        this.drawable = null
        this.bitmap = null
        return this
    }

    /**
     * Like url(), this keeps only the URI and resets every other source, including resId back to
     * 0.
     */
    override fun setUri(uri: Uri?): ImageProvider {
        this.uri = uri
        this.url = null
        this.bytes = null
        this.path = null
        this.resId = 0
        this.drawable = null
        this.bitmap = null
        return this
    }

    override fun setBitmap(bitmap: Bitmap?): ImageProvider {
        this.bitmap = bitmap
        this.uri = null
        this.url = null
        this.bytes = null
        this.path = null
        this.resId = 0
        this.drawable = null
        return this
    }

    override fun setPath(path: String?): ImageProvider {
        this.path = path
        this.uri = null
        this.bytes = null
        this.resId = 0
        this.url = null
        this.bitmap = null
        this.drawable = null
        return this
    }

    override fun setDrawable(drawable: Drawable?): ImageProvider {
        this.resId = 0
        this.uri = null
        this.bytes = null
        this.path = null
        this.url = null
        this.bitmap = null
        this.drawable = drawable
        return this
    }

    /**
     * An empty array counts as no source, because load() uses bytes only when at least one byte is
     * present.
     */
    override fun setBytes(bytes: ByteArray?): ImageProvider {
        this.bytes = bytes
        this.uri = null
        this.resId = 0
        this.path = null
        this.url = null
        this.bitmap = null
        this.drawable = null
        return this
    }

    /**
     * A nonzero resId is checked in load() before any other source.
     */
    override fun setResId(@DrawableRes resId: Int): ImageProvider {
        this.resId = resId
        this.uri = null
        this.bytes = null
        this.path = null
        this.url = null
        this.bitmap = null
        this.drawable = null
        return this
    }

    override fun setImageView(imageView: ImageView) {
        this.imageView = imageView
    }

    override fun setSize(width: Int, height: Int): ImageProvider {
        this.width = width
        this.height = height
        return this
    }

    override fun setPlaceholder(placeholder: Drawable?): ImageProvider {
        this.placeholderDrawable = placeholder
        return this
    }

    override fun asDrawable(): ImageProvider {
        this.asBitmap = false
        return this
    }

    override fun asBitmap(): ImageProvider {
        this.asBitmap = true
        return this
    }

    override fun setShaper(shaper: Shaper): ImageProvider {
        this.shaper = shaper
        return this
    }

    override fun setCrossFade(crossFade: Boolean): ImageProvider {
        this.crossFade = crossFade
        return this
    }

    override fun setScaleType(scaleType: ScaleType): ImageProvider {
        this.scaleType = scaleType
        return this
    }

    /**
     * Insertion order is kept; the list is later wrapped in a single CustomTransformation placed
     * before the scale and shape transformations.
     */
    override fun addTransformation(transformation: ImageTransformation): ImageProvider {
        if (this.transformations == null) {
            this.transformations = ArrayList()
        }
        this.transformations?.add(transformation)
        return this
    }

    override fun setErrorListener(listener: (Exception?) -> Unit): ImageProvider {
        this.errorListener = listener
        return this
    }

    /**
     * Invoked only for Bitmap results, so it fires when asBitmap() is selected and not for
     * drawable loads.
     */
    override fun setSuccessListener(listener: (Bitmap) -> Unit): ImageProvider {
        this.successListener = listener
        return this
    }

    override fun setCacheKey(cacheKey: String?): ImageProvider {
        this.cacheKey = cacheKey
        return this
    }

    override fun setThumbnailUrl(thumbnailUrl: String?): ImageProvider {
        this.thumbnailUrl = thumbnailUrl
        return this
    }

    /**
     * A resource id of 0 is ignored, so an earlier nonzero placeholder stays in place.
     */
    override fun setPlaceholderRes(res: Int): ImageProvider {
        if (res != 0)
            this.placeholderRes = res
        return this
    }

    override fun clear() {
        // Clearing is skipped for an invalid context, such as a finishing activity, so Glide is
        // not called for it.
        if (isValidContext(imageView!!.context)) {
            GlideApp.with(imageView!!)
                    .clear(imageView!!)
        }
    }

    override fun display() {
        // Nothing is loaded if the context is missing or belongs to a finishing or destroyed
        // activity.
        if (isValidContext(imageView!!.context)) {
            if (asBitmap)
                loadAsBitmap()
            else
                loadAsDrawable()
        }
    }

    /**
     * Shared load pipeline for both result types; subclasses supply only the type-specific
     * transition, thumbnail and cache-key requests. As an inner class it reads the provider's
     * fields directly at the moment load() runs.
     */
    internal abstract inner class GlideLoader<T>(val request: GlideRequest<T>) {

        /**
         * Checks only a context that is directly an Activity, without unwrapping ContextWrapper;
         * load() returns early when this is true.
         */
        private val isActivityDestroyed: Boolean
            get() {
                val context = imageView!!.context
                val activity = context as? Activity
                return activity != null && (activity.isFinishing || activity.isDestroyed)
            }

        abstract fun applyCache()

        abstract fun applyThumbnail()

        abstract fun setListener(listener: RequestListener<T>?)

        private fun buildTransformations() {
            // Order matters, because MultiTransformation applies its entries in sequence. Custom
            // transformations run first, then scaling, then the shape crop, so shapes are cut from
            // the already scaled bitmap.
            val transformations = mutableListOf<Transformation<Bitmap>>()
            //add custom transformations
            this@GlideProvider.transformations?.apply {
                transformations.add(CustomTransformation(this))
            }
            // the scale type applies unless a shaper other than a corner shaper crops the image
            if (shaper == null || shaper is CornerShaper) {
                // Any other scale type adds no scale transformation.
                when (scaleType) {
                    ScaleType.CENTER_CROP -> transformations.add(CenterCrop())
                    ScaleType.FIT_CENTER -> transformations.add(FitCenter())
                    ScaleType.CENTER_INSIDE -> transformations.add(CenterInside())
                    else -> {
                    }
                }
            }
            // At most one shape transformation is added, and a null shaper matches no branch. For
            // example, CornerShaper with CENTER_CROP gives [CenterCrop, RoundedCorners(radius)],
            // while CircleShaper gives only [CircleCrop] and ignores the scale type.
            when (shaper) {
                is CircleShaper -> {

                    val circle = shaper as CircleShaper
                    transformations.add(CircleCrop(circle.borderWidth, circle.borderColor))
                }
                is CornerShaper -> {
                    val roundCorner = shaper as CornerShaper
                    transformations.add(RoundedCorners(roundCorner.radius))
                }
                is IrregularShaper -> {
                    val irregular = shaper as IrregularShaper
                    transformations.add(IrregularCrop(irregular.mask))
                }
                is RoundCornersShaper -> {
                    val roundDirection = shaper as RoundCornersShaper
                    transformations.add(RoundCornersTransformation(roundDirection.topLeftRadius, roundDirection.topRightRadius,
                            roundDirection.bottomRightRadius, roundDirection.bottomLeftRadius))
                }
            }

            // With no custom transformations, no shaper and an unhandled scale type, the list is
            // empty and the request is left untouched.
            if (transformations.isNotEmpty()) {
                this.request.M0(MultiTransformation(transformations))
            }
        }

        @SuppressLint("CheckResult")
        fun load() {
            // A finishing or destroyed activity stops all request setup before anything is built.
            if (isActivityDestroyed) {
                return
            }
            // a resource id wins, otherwise the first non-empty source is loaded
            if (resId != 0) {
                request.load(resId)
            } else {
                // Sources are tried in this order; for example, with url empty and uri set, the
                // uri is loaded. Since the setters clear each other, normally only one is set, and
                // null is passed when none is.
                request.load(
                        when {
                            !url.isNullOrEmpty() -> url
                            uri.isNotNull() -> uri
                            !path.isNullOrEmpty() -> path
                            bytes?.isNotEmpty() == true -> bytes
                            bitmap != null -> bitmap
                            drawable.isNotNull() -> drawable
                            else -> null
                        }
                )
            }
            // Both subclasses build a cross-fade transition here, so this step runs only when
            // crossFade is on.
            if (crossFade) {
                applyCache()
            }


            if (thumbnailUrl != null) {
                applyThumbnail()
            }
            // A positive placeholder resource wins; the drawable is used only when no resource was
            // set.
            if (placeholderRes > 0) {
                request.z0(placeholderRes)
            } else if (placeholderDrawable != null) {
                request.A0(placeholderDrawable)
            }
            withSize(width, height) { w: Int, h: Int ->
                request.override(w, h)
            }
            // A listener is built only when at least one callback exists, so it stays null
            // otherwise and may reach setListener as null.
            var listener: RequestListener<T>? = null
            if (errorListener != null || successListener != null) {
                listener = object : RequestListener<T> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
                        // Returning false from both callbacks lets Glide continue its normal
                        // handling, so the target still receives the error or the result.
                        errorListener?.invoke(e)
                        return false
                    }

                    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource1: DataSource?, isFirstResource: Boolean): Boolean {
                        var w = 0
                        var h = 0
                        when (resource) {
                            is Bitmap -> {
                                w = resource.width
                                h = resource.height
                                // successListener is invoked only for Bitmap results; Drawable
                                // results call no callback.
                                successListener?.invoke(resource)
                            }
                            is Drawable -> {
                                w = resource.intrinsicWidth
                                h = resource.intrinsicHeight
                            }
                        }
                        return false
                    }

                }
                request.p1(listener)
            }
            // With a cache key set, the subclass attaches to the main request a second request
            // that loads that key and carries the same listener.
            if (cacheKey != null) {
                setListener(listener)
            }
            // Transformations are added after all other options, and into() then binds the request
            // to the view, which starts the load.
            buildTransformations()
            request.into(imageView!!)
        }

    }


    /**
     * Drawable variant: transitions use DrawableTransitionOptions, and the thumbnail and cache-key
     * requests keep the default drawable type of GlideApp.with().load().
     */
    @SuppressLint("CheckResult")
    internal inner class DrawableLoader(request: GlideRequest<Drawable>) : GlideLoader<Drawable>(request) {

        override fun applyCache() {
            // A cross-fade factory with cross-fading enabled is passed to
            // DrawableTransitionOptions.r, and the result becomes the request's transition.
            val cacheStrategyOptions = DrawableCrossFadeFactory
                    .Builder()
                    .setCrossFadeEnabled(true)
                    .build()
            val d = DrawableTransitionOptions.r(cacheStrategyOptions)
            request.transition(d)
        }

        override fun applyThumbnail() {
            val thumbnailRequest = GlideApp
                    .with(imageView!!)
                    .load(thumbnailUrl)
            request.G1(thumbnailRequest)
        }


        override fun setListener(listener: RequestListener<Drawable>?) {


            // Builds a separate drawable request for cacheKey with the shared listener and hands
            // it to the main request through e1.
            val cacheRequest = GlideApp
                    .with(imageView!!)
                    .load(cacheKey)
                    .p1(listener)
            request.e1(cacheRequest)

        }
    }

    /**
     * Bitmap variant: same steps as DrawableLoader, but each secondary request calls asBitmap() so
     * its type matches GlideRequest<Bitmap>.
     */
    @SuppressLint("CheckResult")
    internal inner class BitmapLoader(request: GlideRequest<Bitmap>) : GlideLoader<Bitmap>(request) {
        override fun applyCache() {
            val cacheStrategyOptions = DrawableCrossFadeFactory
                    .Builder()
                    .setCrossFadeEnabled(true)
                    .build()
            // The same drawable cross-fade factory is reused for bitmaps through
            // BitmapTransitionOptions.s.
            val d = BitmapTransitionOptions.s(cacheStrategyOptions)
            request.transition(d)
        }

        override fun applyThumbnail() {
            val thumbnailRequest = GlideApp
                    .with(imageView!!)
                    .asBitmap()
                    .load(thumbnailUrl)
            request.G1(thumbnailRequest)
        }


        override fun setListener(listener: RequestListener<Bitmap>?) {


            val cacheRequest = GlideApp
                    .with(imageView!!)
                    .asBitmap()
                    .load(cacheKey)
                    .p1(listener)
            request.e1(cacheRequest)

        }
    }

}
