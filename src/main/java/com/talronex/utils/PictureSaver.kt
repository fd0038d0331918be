package com.talronex.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

/**
 * Saves pictures where the gallery shows them.
 */
object PictureSaver {

    /**
     * Writes the bitmap as a PNG into the public Pictures collection; the new picture's uri, or
     * null when there is no bitmap or it can't be written.
     */
    fun saveToPublicPictures(context: Context, bitmap: Bitmap?): Uri? {
        bitmap ?: return null
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = runCatching {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }.getOrNull() ?: return null
        val written = runCatching {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        }.getOrDefault(false)
        if (!written) {
            runCatching { resolver.delete(uri, null, null) }
            return null
        }
        return uri
    }
}

/**
 * The picture in a data url ("data:image/png;base64,...") or in bare base64; null when it holds
 * no picture.
 */
fun decodeBitmap(dataUrl: String?): Bitmap? {
    dataUrl ?: return null
    val base64 = dataUrl.substringAfter("base64,", dataUrl)
    return runCatching {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()
}
