/*
 * Produces the output bitmap for an image-loading transformation and can stroke a circular border
 * on it. The input goes through toSafeBitmap, d0.d builds the result at the requested size, and a
 * positive borderWidth adds the border. The border is drawn while holding the lock from d0.i(),
 * which is released in finally even if drawing throws.
 */
package com.vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.vector.ext.withCanvas
import f.c.a.p.c_2
import f.c.a.p.m.d.d0
import framework.core.network.image.glide.transformation.BaseTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 圆形图片
 *
 */
class CircleCrop(
    private val borderWidth: Float,
    @param:ColorInt private val borderColor: Int
) : BaseTransformation() {

    override fun transform(pool: f.c.a.p.k.x.e_2, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val nonNullBitmap = toSafeBitmap(pool, bitmap)

        val result = d0.d(pool, bitmap, outWidth, outHeight)

        if (borderWidth > 0) {
            d0.i().lock()

            try {
                result.withCanvas { canvas ->
                   val paint = Paint()
                    paint.color = borderColor
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = borderWidth

                    // A stroke straddles its path, so the radius shrinks by half the width to keep
                    // it inside. For example, a 200x100 output with width 4 gives radius 50,
                    // centre (50, 50) and a circle of 48 whose stroke spans 46 to 50.
                    val radius = Math.min(outWidth, outHeight) / 2f
                    canvas.drawCircle(radius, radius, radius - borderWidth / 2, paint)
                }

            } finally {
                d0.i().unlock()
            }
        }

        if (nonNullBitmap != bitmap) {
            pool.d(nonNullBitmap)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can count as equal
        if (CircleCrop::class.java != other?.javaClass) return false
        return other is CircleCrop
                && other.borderWidth == borderWidth
                && other.borderColor == borderColor
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The buffer holds eight bytes, a 4-byte float then a 4-byte int, so a change in either
        // value changes the key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array())
    }

    override fun hashCode() = -369254111

    companion object {
        private const val VERSION = 1
        private const val ID = "com.vector.glide.transformation.circleCrop.$VERSION"
        private val ID_BYTES = ID.toByteArray(c_2.b_6)
    }


}
