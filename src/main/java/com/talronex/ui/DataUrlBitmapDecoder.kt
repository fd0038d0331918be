/*
 * Decodes the Base64 text after the first comma of a data URL into a Bitmap, or returns null if
 * anything throws.
 */
package com.talronex.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

fun decodeBase64Bitmap(data: String): Bitmap? {
    return try {
        val string = data
            .split(",".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Input with no comma has no index 1, so this throws and the function returns null.
        val decodedString = Base64.decode(string[1], Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
