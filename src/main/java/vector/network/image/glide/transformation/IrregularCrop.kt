/*
 * Cuts an image to a shape taken from a drawable resource used as a mask. transform decodes the
 * resource, scales it to the output size and draws it onto the result. It then draws the prepared
 * source over the whole output with SRC_OUT, so source pixels survive only where the mask is
 * transparent. Only the resource id feeds equals and the disk cache key.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

import app.AppContext
import app.image.glide.transform.base.BaseTransformation
import app.util.BitmapLoader

import c.b.u

import d.r.a.p.c_2
import d.r.a.p.k.x.e_2

import vector.ext.scale
import vector.ext.withCanvas

import java.security.MessageDigest

class IrregularCrop(@u val resId: Int) : BaseTransformation() {

    companion object {
        private const val VERSION = 1

        private const val CACHE_ID = "glide.transformations.IrregularCrop.$VERSION"

        private val cacheIdBytes = CACHE_ID.toByteArray(c_2.b_3)
    }

    override fun transform(pool: e_2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = prepareBitmap(pool, toTransform)

        // The result comes from pool.f in ARGB_8888 so it can hold the transparency the mask
        // leaves.
        val result: Bitmap = pool.f(outWidth, outHeight, Bitmap.Config.ARGB_8888)

        withCanvas(result) {
            // If the resource does not decode, the lambda exits and the result is returned with
            // nothing drawn on it.
            val mask: Bitmap = BitmapLoader.decodeResource(AppContext.get(), resId) ?: return@withCanvas

            val transform = mask.scale(outWidth, outHeight)

            // The unscaled mask is recycled here, and only the scaled bitmap is drawn after this.
            mask.recycle()

            drawBitmap(transform, 0f, 0f, null)

            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                isDither = true
                isFilterBitmap = true
                // SRC_OUT keeps the source only where the destination, the mask drawn above, is
                // transparent, and it clears opaque mask areas. For this reason the mask must be
                // drawn first.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            }
            // With a null source rect, the whole prepared bitmap is stretched to outWidth by
            // outHeight.
            drawBitmap(bitmap, null, Rect(0, 0, outWidth, outHeight), paint)
        }
        if (bitmap != toTransform)
            pool.e(bitmap)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is IrregularCrop && other.resId == resId
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheIdBytes)
        // The id is hashed as decimal text; for example, 42 becomes the bytes of "42".
        messageDigest.update(resId.toString().toByteArray(c_2.b_3))
    }

    override fun hashCode(): Int {
        // All instances share one hash, which stays consistent with equals.
        return -1361970503
    }
}
