/*
 * Defines file operations that each take a Context alongside the file. Implementations supply byte
 * and object writing, byte reading, bitmap decoding, existence checks and file copying. Text
 * writing, text reading and copying by path are built here on top of those.
 */
package app.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.vector.ext.normalize
import com.vector.ext.toFile
import java.io.File
import java.nio.charset.Charset

interface FileStorage {
    fun writeBytes(file: File, bytes: ByteArray, context: Context): Boolean

    /**
     * Encodes the text with the given charset and delegates to writeBytes, so the result is
     * whatever writeBytes returns.
     */
    fun writeText(file: File, text: String, context: Context, charset: Charset): Boolean {
        return this.writeBytes(file, text.toByteArray(charset), context)
    }

    fun writeObject(file: File, any: Any, context: Context): Boolean

    fun pathExists(path: String, context: Context): Boolean

    /**
     * A null from readBytes becomes an empty string; otherwise the bytes are decoded as UTF-8 by
     * Kotlin's String constructor and then passed through normalize.
     */
    fun readText(file: File, context: Context): String {
        val text = this.readBytes(file, context)
        if (text == null) {
            return ""
        }
        return text.let { String(it) }.normalize()
    }

    fun readBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap?

    fun copyByPath(srcPath: String, destPath: String, context: Context): Boolean {
        // Converts both paths with toFile and delegates to copyFile, so the success rules are
        // copyFile's.
        return this.copyFile(srcPath.toFile(), destPath.toFile(), context)
    }

    fun readBytes(file: File, context: Context): ByteArray?

    fun fileExists(file: File, context: Context): Boolean

    fun copyFile(src: File, dest: File, context: Context): Boolean
}
