/*
 * Implements FileStorage with java.io streams and never uses the Context argument. Writes and
 * reads close their stream with use. Exceptions thrown inside use are logged and become a false or
 * null result. Exceptions from opening a stream happen before the try, so they reach the caller.
 * Copying reports failure as false without logging.
 */
package app.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.vector.ext.toFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectOutputStream

class FileStorageImpl : FileStorage {
    override fun writeBytes(file: File, bytes: ByteArray, context: Context): Boolean {
        val stream = FileOutputStream(file)
        // Failures while writing or closing are logged and reported as false
        val result = try {
            stream.use {
                it.write(bytes)
                true
            }
        } catch (e: Throwable) {
            Log.e("safeUse", e.message.toString())
            null
        }
        return result ?: false
    }

    override fun writeObject(file: File, any: Any, context: Context): Boolean {
        // Both the file stream and the ObjectOutputStream, which writes its header on
        // construction, are created before the try, so failures there propagate. A
        // non-Serializable object makes writeObject throw NotSerializableException, which the
        // catch below turns into false.
        val stream = ObjectOutputStream(FileOutputStream(file))
        val result = try {
            stream.use {
                it.writeObject(any)
                true
            }
        } catch (e: Throwable) {
            Log.e("safeUse", e.message.toString())
            null
        }
        return result ?: false
    }

    override fun pathExists(path: String, context: Context): Boolean {
        return path.toFile().exists()
    }

    override fun readBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap? {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }

    override fun readBytes(file: File, context: Context): ByteArray? {
        val stream = FileInputStream(file)
        return try {
            // Reads the whole file into memory at once.
            stream.use { it.readBytes() }
        } catch (e: Throwable) {
            Log.e("safeUse", e.message.toString())
            null
        }
    }

    override fun fileExists(file: File, context: Context): Boolean {
        return file.exists()
    }

    override fun copyFile(src: File, dest: File, context: Context): Boolean {
        return try {
            // overwrite = true replaces an existing destination. A missing source makes copyTo
            // throw NoSuchFileException. Only Exception is caught here, so Errors propagate,
            // unlike the stream methods above.
            src.copyTo(dest, overwrite = true)
            true
        } catch (e: Exception) {
            false
        }
    }
}
