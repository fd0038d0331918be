/*
 * Decodes an image from a content URI into a bitmap that fits within the maximum width and height
 * while keeping its aspect ratio. A first decode reads only the dimensions, which then give the
 * target size and a power-of-two sample size. A second, subsampled decode follows, with an exact
 * downscale if the result is still too large. The bitmap is then written to a file when one is
 * set.
 */
package com.talronex.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min

class ImageCompressor {
    companion object {
        const val SCHEME_FILE = "file"
        const val SCHEME_CONTENT = "content"

        // Largest power of two not exceeding the smaller downscale ratio
        private fun computeSampleSize(width: Int, height: Int, targetWidth: Int, targetHeight: Int): Int {
            // For a 4000x3000 image with target 1080x810 both ratios are about 3.70, so scale is
            // about 3.70.
            val scale = min(width.toDouble() / targetWidth, height.toDouble() / targetHeight)
            var rst = 1F
            // Doubles while the next power still fits: 3.70 yields 2. Any scale below 2, including
            // an image smaller than its target, yields 1.
            while (2 * rst <= scale) rst *= 2F
            return rst.toInt()
        }

        // Fits one side of the bitmap into the limits while keeping its aspect ratio
        private fun computeTargetSize(current: Int, other: Int, targetHeight: Int, targetWidth: Int): Int {
            // Called with the limit first and the image's own sides last, so when both limits are
            // zero the image's own side is kept.
            if (current == 0 && other == 0) return targetHeight
            return if (current == 0) (targetHeight * (other.toDouble() / targetWidth)).toInt()
            else if (other == 0) current
            else if (current * (targetWidth / targetHeight.toDouble()) > other) (other / (targetWidth / targetHeight.toDouble())).toInt()
            else current
        }
    }

    /**
     * compress requires uri to be non-null; a non-null file also makes it save the result.
     */
    class CompressOptions {
        var uri: Uri? = null
        var file: File? = null
        var maxWidth: Int = DEFAULT_WIDTH
        var maxHeight: Int = DEFAULT_HEIGHT
        var format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        /**
         * Passed unchanged to Bitmap.compress.
         */
        var quality: Int = 90

        companion object {
            const val DEFAULT_WIDTH = 1080
            const val DEFAULT_HEIGHT = 1920
        }
    }

    private fun saveBitmap(options: CompressOptions, bitmap: Bitmap) {
        val stream = try {
            FileOutputStream(options.file!!)
        } catch (e: FileNotFoundException) {
            Log.e("ImageCompress", e.message.toString())
            null
        } ?: return
        stream.use { bitmap.compress(options.format, options.quality, it) }
    }

    @SuppressLint("Range")
    @Throws(IOException::class)
    private fun getPathFromUri(context: Context, uri: Uri): String? {
        var path: String? = null
        if (SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
            val cursor = context.contentResolver.query(uri, projection, null, null, null) ?: return null
            cursor.use {
                if (it.moveToNext()) {
                    // getColumnIndex can return -1; getString then throws, and runCatching leaves
                    // path null.
                    kotlin.runCatching { path = it.getString(it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)) }
                }
            }
        } else if (SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            path = uri.path
        }
        return path
    }

    @Throws(FileNotFoundException::class)
    fun compress(context: Context, options: CompressOptions): Bitmap? {
        val opt = BitmapFactory.Options()
        // This first pass fills only outWidth and outHeight, without allocating pixels.
        opt.inJustDecodeBounds = true
        context.contentResolver.openInputStream(options.uri!!)?.use { BitmapFactory.decodeStream(it, null, opt) }
        val mBitmapWidth = opt.outWidth
        val mBitmapHeight = opt.outHeight
        val newW = computeTargetSize(options.maxWidth, options.maxHeight, mBitmapWidth, mBitmapHeight)
        val newH = computeTargetSize(options.maxHeight, options.maxWidth, mBitmapHeight, mBitmapWidth)
        opt.inJustDecodeBounds = false
        val sampleSize = computeSampleSize(mBitmapWidth, mBitmapHeight, newW, newH)
        opt.inSampleSize = sampleSize
        val bmp = context.contentResolver.openInputStream(options.uri!!)?.use { BitmapFactory.decodeStream(it, null, opt) }
        if (bmp == null) return null
        var newBitmap = bmp
        // Only shrinks: a sampled bitmap already within the target, such as a small source, is
        // returned at its own size.
        if (bmp.width > newW || bmp.height > newH) {
            newBitmap = Bitmap.createScaledBitmap(bmp, newW, newH, true)
            // The sampled bitmap is freed because only the scaled copy is returned.
            bmp.recycle()
        }

        if (options.file != null) saveBitmap(options, newBitmap)
        return newBitmap
    }
}
