/*
 * Shapes a bitmap with a drawable resource used as a mask. The mask is loaded, scaled to the
 * target size and drawn first; then the alpha-safe copy of the source is stretched over the full
 * target rectangle with SRC_OUT. The result is a new ARGB_8888 bitmap from the pool, and the
 * alpha-safe copy is returned to the pool when it is not the input itself.
 */
package com.vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.vector.ext.scaleBitmap
import com.vector.ext.withCanvas
import com.vector.util.ImageUtils
import com.vector.App
import java.security.MessageDigest

internal class IrregularCropTransform(@DrawableRes val resId: Int) : AlphaSafeBitmapTransform() {

    companion object {
        private const val VERSION = 1
        private const val ID = "glide.transformations.IrregularCrop.$VERSION"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        width: Int,
        height: Int
    ): Bitmap {
        val alphaSafeBitmap = toAlphaSafeBitmap(pool, toTransform)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.withCanvas {
            // If the resource cannot be loaded, drawing stops, and the pool bitmap is returned
            // without the source drawn on it.
            val resource = ImageUtils.loadBitmap(App.context(), resId) ?: return@withCanvas
            val drawable = resource.scaleBitmap(width, height)
            resource.recycle()
            drawBitmap(drawable, 0f, 0f, null)

            // SRC_OUT keeps the source only where the mask shape is not drawn
            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                isDither = true
                isFilterBitmap = true
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            }
            // A null source rectangle uses the whole source, scaled to width by height whatever
            // its aspect ratio.
            drawBitmap(alphaSafeBitmap, null, Rect(0, 0, width, height), paint)
        }
        if (alphaSafeBitmap != toTransform) {
            pool.put(alphaSafeBitmap)
        }
        return result
    }

    /**
     * Only the resource id decides equality. This matches the disk key, which adds the id as
     * decimal text after the class id.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is IrregularCropTransform -> other.resId == resId
        else -> false
    }

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(ID_BYTES)
        digest.update(resId.toString().toByteArray(Key.CHARSET))
    }

    override fun hashCode(): Int = -1361970503
}
