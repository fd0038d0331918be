/*
 * Masks the source image with a shape decoded from a drawable resource. A bitmap of the output
 * size comes from pool.f, and the shape is scaled and drawn onto it. The source is then drawn over
 * it with SRC_OUT, which keeps source pixels only where the shape is transparent and clears the
 * shape's own pixels.
 */
package com.vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.DrawableRes
import com.vector.ext.scale
import com.vector.ext.withCanvas
import f.c.a.p.c_2
import framework.core.AppGlobals
import framework.core.network.image.glide.transformation.BaseTransformation
import framework.core.util.BitmapUtil
import java.security.MessageDigest

/**
 * 不规则剪裁
 *
 */
class IrregularCrop(@DrawableRes val resourceId: Int) : BaseTransformation() {

    override fun transform(pool: f.c.a.p.k.x.e_2, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val nullBitmap = toSafeBitmap(pool, bitmap)

        val result = pool.f(outWidth, outHeight, Bitmap.Config.ARGB_8888)

        result.withCanvas { canvas ->
            val b = BitmapUtil.decodeResource(AppGlobals.getContext(), resourceId) ?: return@withCanvas
            val shapeBitmap = b.scale(outWidth, outHeight)
            // Only the scaled copy is drawn from here on.
            b.recycle()
            canvas.drawBitmap(shapeBitmap, 0f, 0f, null)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.isDither = true
            paint.isFilterBitmap = true
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            // Drawn stretched to outWidth by outHeight, as the shape is.
            canvas.drawBitmap(nullBitmap, null, Rect(0, 0, outWidth, outHeight), paint)
        }

        if (nullBitmap != bitmap) {
            pool.d(nullBitmap)
        }
        return result
    }

    /**
     * Equality rests on resourceId alone, in line with hashCode and the disk cache key.
     */
    override fun equals(other: Any?) = other is IrregularCrop && other.resourceId == resourceId

    /**
     * The key text is ID followed by the id in decimal, so resourceId 7 hashes
     * "glide.transformations.IrregularCrop.17".
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update((ID + resourceId).toByteArray(c_2.b_6))

    override fun hashCode() = -1361970503 + resourceId * 31

    companion object {
        private const val VERSION = 1
        private const val ID = "glide.transformations.IrregularCrop.$VERSION"
        private val ID_BYTES = ID.toByteArray(c_2.b_6)
    }
}
