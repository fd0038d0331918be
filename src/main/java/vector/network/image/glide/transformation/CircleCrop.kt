/*
 * Draws an optional border ring over a cropped image as an image transformation. transform
 * prepares the source, takes its result from d0.d with the output size, then strokes the border
 * while holding the lock from d0.i(). When the prepared bitmap differs from the input, it is
 * handed to pool.e. Border width and color together decide equality and the disk cache key.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint

import app.image.glide.transform.base.BaseTransformation

import c.b.l_2

import d.r.a.p.c_2
import d.r.a.p.k.x.e_2
import d.r.a.p.m.d.d0

import vector.ext.withCanvas

import java.nio.ByteBuffer
import java.security.MessageDigest

import kotlin.math.min

class CircleCrop(
    private val borderWidth: Float,
    @l_2 private val borderColor: Int
) : BaseTransformation() {

    companion object {
        private const val VERSION = 1

        /**
         * VERSION is part of the cache id, so changing it changes every disk cache key this class
         * writes.
         */
        private const val CACHE_ID = "vector.glide.transformation.circleCrop.$VERSION"

        /**
         * Encoded once and reused for every digest update.
         */
        private val cacheIdBytes = CACHE_ID.toByteArray(c_2.b_3)
    }

    override fun transform(pool: e_2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val bitmap = prepareBitmap(pool, toTransform)

        val result = d0.d(pool, toTransform, outWidth, outHeight)

        if (borderWidth > 0f) {
            // The lock is held only while drawing, and the finally block releases it even if
            // drawing throws.
            d0.i().lock()

            try {
                withCanvas(result) {
                    val paint = Paint().apply {
                        color = borderColor
                        style = Paint.Style.STROKE
                        strokeWidth = borderWidth
                    }

                    // The circle is centred in the top-left square of the smaller side. For
                    // example, a 200x100 output gives f = 50 and centre (50, 50). The radius is
                    // inset by half the stroke so the ring stays inside: a width of 4 gives a
                    // radius of 48 and paints from 46 to 50.
                    val f = min(outWidth, outHeight) / 2f

                    drawCircle(f, f, f - borderWidth / 2, paint)
                }
            } finally {
                d0.i().unlock()
            }
        }

        // Only a bitmap distinct from the input goes to pool.e, and the input itself never does.
        if (bitmap != toTransform)
            pool.e(bitmap)

        return result
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other?.javaClass != CircleCrop::class.java) {
            if (other is CircleCrop) {
                return other.borderWidth == borderWidth && other.borderColor == borderColor
            }
            return false
        }

        return other is CircleCrop && other.borderWidth == borderWidth && other.borderColor == borderColor
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheIdBytes)
        // Exactly 8 bytes: the 4-byte float width followed by the 4-byte int color.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array())
    }

    override fun hashCode(): Int {
        // A constant hash, so equal instances always share it.
        return -1236106412
    }
}
