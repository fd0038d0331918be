/*
 * Image view that passes every ImageRequest call to a single GlideImageDelegate, and can also draw
 * an optional foreground drawable over its content. On construction it creates the delegate and
 * then hands this view to it through into(this), so callers can chain source, placeholder, size
 * and callback calls directly on the view. The foreground is kept in a private field. The draw,
 * state, touch, measure and verify overrides keep it in step with the view, and setForeground is
 * the only place it is assigned.
 */
package com.vector.network.image

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.vector.ext.view.swapDrawable
import com.vector.network.image.glide.GlideImageDelegate
import com.vector.util.Res
import app.image.ImageRequest
import app.image.AuctionItemViewModel as ImageShaper
import interceptor.ImageInterceptor

/**
 * 描述：ImageView扩展，支持所有类型图片加载
 *
 */
open class NImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), ImageRequest {

    /****************************图片加载功能****************************/

    /**
     * 图片加载代理
     */
    @Suppress("JoinDeclarationAndAssignment")
    private val delegate: GlideImageDelegate

    /**
     * This block runs before the next init block. That block calls into(this), which reads
     * delegate, so swapping the two blocks would use the delegate before it is assigned.
     */
    init {
        delegate = GlideImageDelegate()
    }

    init {
        // In layout previews the view gets a blue background, so an image view with nothing loaded
        // is still visible in the editor.
        if (isInEditMode) {
            setBackgroundColor(Color.BLUE)
        }
        // Passes this view to the delegate as its target during construction.
        into(this)
    }

    /****************************前景色功能****************************/

    private var foreground: Drawable? = null

    override fun draw(canvas: Canvas) {
        // The foreground is drawn after super, so it paints over the image, the background and
        // anything else the view draws.
        super.draw(canvas)
        foreground?.draw(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Copies the pressed, focused and other states onto a stateful foreground, so a selector
        // or ripple follows the view's state.
        if (foreground != null && foreground!!.isStateful) {
            foreground!!.state = drawableState
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        // Skips any running state transition of the foreground, the same way super does for the
        // view's own drawables.
        foreground?.jumpToCurrentState()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This hook runs after super has set the measured size and before the foreground bounds
        // are updated.
        onMeasured()
        // The foreground covers the whole measured area; for example, a 200 by 120 view gives
        // bounds 0, 0, 200, 120.
        foreground?.setBounds(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Empty hook for subclasses; measuredWidth and measuredHeight are already valid when it is
     * called.
     */
    open fun onMeasured() {}

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // On API 21 and above the touch-down point becomes the foreground hotspot, so a ripple
        // starts where the finger lands; super then handles the event as usual.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && event.actionMasked == MotionEvent.ACTION_DOWN) {
            foreground?.setHotspot(event.x, event.y)
        }
        return super.onTouchEvent(event)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Treating the foreground as one of this view's drawables lets invalidation requests
        // coming from it redraw the view, for example while a ripple animates.
        return super.verifyDrawable(who) || who == foreground
    }

    /**
     * Supply a Drawable resource that is to be rendered on top of all of the content in the view.
     *
     * @param resId the Drawable resource to be drawn on top of the children
     */
    fun setForeground(@DrawableRes resId: Int) {
        // Resolves the resource and goes through the Drawable overload, so the same swap rule
        // applies.
        setForeground(Res.getDrawable(context, resId))
    }

    /**
     * Supply a Drawable that is to be rendered on top of all of the content in the view.
     *
     * @param drawable the Drawable to be drawn on top of the children
     */
    override fun setForeground(drawable: Drawable?) {
        // The field is replaced only when swapDrawable returns true; otherwise the previous
        // foreground stays.
        if (swapDrawable(foreground, drawable)) {
            foreground = drawable
        }
    }

    /*********************************图片加载功能接口实现********************************/

    override fun uri(uri: Uri?): ImageRequest {
        // Each ImageRequest method below forwards straight to the delegate and returns the
        // delegate's result, so a chain continues on whatever the delegate returns, not
        // necessarily on this view.
        return delegate.uri(uri)
    }

    override fun url(url: String?): ImageRequest {
        return delegate.url(url)
    }

    override fun path(path: String?): ImageRequest {
        return delegate.path(path)
    }

    override fun bytes(bytes: ByteArray?): ImageRequest {
        return delegate.bytes(bytes)
    }

    override fun bitmap(bitmap: Bitmap?): ImageRequest {
        return delegate.bitmap(bitmap)
    }

    override fun placeholderRes(@DrawableRes id: Int): ImageRequest {
        return delegate.placeholderRes(id)
    }

    override fun placeholder(drawable: Drawable?): ImageRequest {
        return delegate.placeholder(drawable)
    }

    override fun errorRes(@DrawableRes id: Int): ImageRequest {
        return delegate.errorRes(id)
    }

    override fun errorUrl(url: String?): ImageRequest {
        return delegate.errorUrl(url)
    }

    override fun errorDrawable(drawable: Drawable?): ImageRequest {
        return delegate.errorDrawable(drawable)
    }

    override fun fallbackUrl(fallbackUrl: String?): ImageRequest {
        return delegate.fallbackUrl(fallbackUrl)
    }

    override fun fallbackDrawable(drawable: Drawable?): ImageRequest {
        return delegate.fallbackDrawable(drawable)
    }

    override fun shaper(shaper: ImageShaper): ImageRequest {
        return delegate.shaper(shaper)
    }

    override fun scaleType(type: com.vector.network.image.ScaleType): ImageRequest {
        return delegate.scaleType(type)
    }

    override fun size(width: Int, height: Int): ImageRequest {
        return delegate.size(width, height)
    }

    override fun skipCache(): ImageRequest {
        return delegate.skipCache()
    }

    override fun enabled(enabled: Boolean): ImageRequest {
        return delegate.enabled(enabled)
    }

    override fun tag(tag: String?): ImageRequest {
        return delegate.tag(tag)
    }

    override fun interceptor(interceptor: ImageInterceptor): ImageRequest {
        return delegate.interceptor(interceptor)
    }

    override fun onError(callback: (Exception) -> Unit): ImageRequest {
        return delegate.onError(callback)
    }

    override fun onBitmapLoaded(callback: (Bitmap) -> Unit): ImageRequest {
        return delegate.onBitmapLoaded(callback)
    }

    override fun preload(): ImageRequest {
        return delegate.preload()
    }

    override fun into(view: ImageView) {
        // Passes the given view to the delegate, and that view need not be this one.
        delegate.into(view)
    }

    override fun reset(): ImageRequest {
        return delegate.reset()
    }

    override fun release() {
        delegate.release()
    }

    override fun clear() {
        delegate.clear()
    }

}
