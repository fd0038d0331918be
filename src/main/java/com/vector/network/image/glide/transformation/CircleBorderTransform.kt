/*
 * Crops a bitmap to a circle with Glide's circle crop and, when the border width is positive,
 * strokes a ring in the border color along the circle's edge. Equality and the disk cache key both
 * depend on width and color, so instances with different borders are cached apart.
 */
package com.vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.vector.ext.withCanvas
import java.nio.ByteBuffer
import java.security.MessageDigest

internal class CircleBorderTransform(
    private val borderWidth: Float,
    @ColorInt private val borderColor: Int
) : AlphaSafeBitmapTransform() {

    companion object {
        private const val VERSION_ID: Int = 1
        private const val ID: String = "com.vector.glide.transformation.circleCrop.$VERSION_ID"
        private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        width: Int,
        height: Int
    ): Bitmap? {
        val alphaSafeBitmap = toAlphaSafeBitmap(pool, toTransform)
        val result = TransformationUtils.circleCrop(pool, toTransform, width, height)

        if (borderWidth > 0f) {
            // Drawing happens under Glide's shared bitmap drawing lock, and the finally block
            // releases it even if drawing throws.
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                result.withCanvas {
                    val paint = Paint()
                    paint.color = borderColor
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = borderWidth
                    // Example: width 100, height 80 and border 4 give radius 40 and a stroke path
                    // of radius 38. The stroke is centred on the path, so it spans 36 to 40 and
                    // stays inside the circle.
                    val radius = width.coerceAtMost(height) / 2f
                    drawCircle(radius, radius, radius - borderWidth / 2, paint)
                }
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }
        }
        // A bitmap that differs from the input was taken from the pool by the alpha-safe copy, so
        // it goes back to the pool here.
        if (alphaSafeBitmap != toTransform) {
            pool.put(alphaSafeBitmap)
        }
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        other is CircleBorderTransform ->
            other.borderWidth == borderWidth && other.borderColor == borderColor
        else -> false
    }

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(ID_BYTES)
        // Eight bytes: four for the float width, then four for the color int.
        digest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array())
    }

    /**
     * A constant hash keeps equal instances hashing equally, while equals tells border settings
     * apart.
     */
    override fun hashCode(): Int = -369254111
}
