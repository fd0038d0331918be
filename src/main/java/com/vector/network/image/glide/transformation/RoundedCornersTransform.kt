/*
 * Center-crops a bitmap to the requested size, then draws it into a fresh ARGB_8888 bitmap through
 * a path whose four corners each have their own radius, so pixels outside the rounded rectangle
 * are left undrawn. The cropped bitmap is painted by a shader rather than drawn directly, which
 * lets the path act as the clip. Equality and the disk cache key both use all four radii; a radius
 * of zero leaves that corner square.
 */
package com.vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

internal class RoundedCornersTransform(
    private val leftTopRadius: Int = 0,
    private val rightTopRadius: Int = 0,
    private val rightBottomRadius: Int = 0,
    private val leftBottomRadius: Int = 0
) : BitmapTransformation() {

    companion object {
        private const val VERSION = 1
        private const val ID = "com.vector.glide.transformation.CornerTransform.$VERSION"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    private fun selectConfig(inBitmap: Bitmap): Bitmap.Config {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Bitmap.Config.RGBA_F16 == inBitmap.config) {
                return Bitmap.Config.RGBA_F16
            }
        }
        return Bitmap.Config.ARGB_8888
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // centerCrop may return the input itself, which is why the pool put at the end is guarded.
        val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // Marks the result as having alpha so the undrawn corners count as transparent.
        result.setHasAlpha(true)

        val canvas = Canvas(result)
        val paint = Paint().apply {
            isAntiAlias = true
            // CLAMP would repeat edge pixels beyond the bitmap, but the shader bitmap and the path
            // rectangle have the same size, so no area outside the bitmap is painted.
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rect = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
        val path = Path().apply {
            // The array holds an x and a y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left. For example, radii 8, 8, 0, 0 round only the
            // top corners.
            addRoundRect(
                rect,
                floatArrayOf(
                    leftTopRadius.toFloat(), leftTopRadius.toFloat(),
                    rightTopRadius.toFloat(), rightTopRadius.toFloat(),
                    rightBottomRadius.toFloat(), rightBottomRadius.toFloat(),
                    leftBottomRadius.toFloat(), leftBottomRadius.toFloat()
                ),
                Path.Direction.CW
            )
        }
        canvas.drawPath(path, paint)
        // Detaches the canvas from the result before the bitmap is handed back.
        canvas.setBitmap(null)
        if (toTransform != bitmap) {
            pool.put(bitmap)
        }
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        other is RoundedCornersTransform ->
            other.leftTopRadius == leftTopRadius
                    && other.rightTopRadius == rightTopRadius
                    && other.leftBottomRadius == leftBottomRadius
                    && other.rightBottomRadius == rightBottomRadius
        else -> false
    }

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(ID_BYTES)
        // The radii are joined in the same corner order as the path, for example 8,8,0,0, so each
        // combination gets its own key.
        digest.update("$leftTopRadius,$rightTopRadius,$rightBottomRadius,$leftBottomRadius".toByteArray(Key.CHARSET))
    }

    override fun hashCode(): Int = 576071516
}
