package com.talronex.utils

import android.net.Uri
import com.vector.App
import java.io.File

object CompressUtils {

    /**
     * Copies the file at path into the app's cache and returns the copy's path. An image is
     * re-encoded as JPEG at quality (0-100); any other file is copied as it is.
     */
    @JvmStatic
    fun copyFile(path: String, quality: Int): String {
        val source = File(path)
        val target = File(App.context().cacheDir, "compress_${System.currentTimeMillis()}_${source.name}")
        val options = ImageCompressor.CompressOptions().apply {
            uri = Uri.fromFile(source)
            file = target
            this.quality = quality
        }
        val bitmap = runCatching { ImageCompressor().compress(App.context(), options) }.getOrNull()
        if (bitmap == null || !target.exists()) {
            source.copyTo(target, overwrite = true)
        }
        return target.path
    }
}
