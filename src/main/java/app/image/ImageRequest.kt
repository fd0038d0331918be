/*
 * Describes a chained image load: every configuration method returns an ImageRequest so calls can
 * be strung together, then into starts loading into an ImageView, while clear and release undo it.
 * The shaper step accepts the type implemented by CircleShaper, CornerShaper, IrregularShaper and
 * RoundCornersShaper in this package, and interceptor takes an ImageInterceptor from the
 * interceptor package.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.vector.network.image.ScaleType

import interceptor.ImageInterceptor

/**
 * 图片加载请求
 */
interface ImageRequest {

    /**
     * Sources can be given as a URL, Uri, file path, byte array or Bitmap; each setter accepts
     * null, and the interface itself does not say which one wins when several are set.
     */
    fun url(url: String?): ImageRequest

    fun placeholderRes(@DrawableRes id: Int): ImageRequest

    fun errorRes(@DrawableRes id: Int): ImageRequest

    fun errorUrl(url: String?): ImageRequest

    fun uri(uri: Uri?): ImageRequest

    fun path(path: String?): ImageRequest

    fun placeholder(drawable: Drawable?): ImageRequest

    fun fallbackDrawable(drawable: Drawable?): ImageRequest

    fun fallbackUrl(reserveUrl: String?): ImageRequest

    fun enabled(enabled: Boolean): ImageRequest

    fun tag(tag: String?): ImageRequest

    fun preload(): ImageRequest

    fun scaleType(type: ScaleType): ImageRequest

    /**
     * 对返回的资源进行变换
     */
    fun shaper(shaper: AuctionItemViewModel): ImageRequest

    fun errorDrawable(drawable: Drawable?): ImageRequest

    fun bytes(bytes: ByteArray?): ImageRequest

    fun size(width: Int, height: Int): ImageRequest

    fun bitmap(bitmap: Bitmap?): ImageRequest

    fun interceptor(interceptor: ImageInterceptor): ImageRequest

    /**
     * 图片加载成功
     */
    fun onBitmapLoaded(loader: (Bitmap) -> Unit): ImageRequest

    /**
     * 图片加载失败时回调
     */
    fun onError(error: (Exception) -> Unit): ImageRequest

    /**
     * 跳过本地缓存
     */
    fun skipCache(): ImageRequest

    /**
     * 标记所有参数为默认值
     */
    fun reset(): ImageRequest

    /**
     * 开始加载并显示图片
     *
     * @param imageView 目标
     */
    fun into(imageView: ImageView)

    /**
     * 取消加载并清除目标中的图片
     */
    fun clear()

    /**
     * 释放内存中的资源
     */
    fun release()
}
