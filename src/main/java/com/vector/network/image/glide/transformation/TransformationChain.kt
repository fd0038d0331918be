/*
 * Runs a list of image interceptors in order as one Glide transformation. Each interceptor
 * receives the bitmap the previous one returned, and an empty list returns the input unchanged.
 */
package com.vector.network.image.glide.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import interceptor.ImageInterceptor
import java.nio.ByteBuffer
import java.security.MessageDigest

internal class TransformationChain(
    private val interceptors: List<ImageInterceptor>
) : BitmapTransformation() {

    companion object {
        private const val VERSION = 1
        private const val ID = "com.vector.glide.transformation.interceptors.$VERSION"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        var bitmap = toTransform
        interceptors.forEach {
            bitmap = it.intercept(bitmap)
        }
        return bitmap
    }

    override fun equals(other: Any?): Boolean = when (other) {
        is TransformationChain -> other.interceptors == interceptors
        else -> false
    }

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(ID_BYTES)
        // Only the list's hash enters the disk key, as four big-endian bytes after the class id,
        // so the key follows the interceptors' own hash codes.
        digest.update(ByteBuffer.allocate(4).putInt(interceptors.hashCode()).array())
    }

    /**
     * Mixes a fixed constant with the list hash, so chains with equal lists hash equally, as
     * equals requires.
     */
    override fun hashCode(): Int = -1980909169 * 31 + interceptors.hashCode()
}
