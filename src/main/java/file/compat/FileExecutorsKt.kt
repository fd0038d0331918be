/*
 * Chooses between direct file access and URI access. The three factories return a FileSource or a
 * UriSource, depending on scoped storage, URI syntax and file readability. decodeBitmap then
 * branches on that concrete type, decoding either from a resolved path or from an opened
 * descriptor.
 */
package file.compat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.vector.ext.UriUtils
import com.vector.filecompat.executor.FileSource
import com.vector.filecompat.executor.UriSource
import com.vector.util.StorageUtils
import java.io.File
import java.io.FileNotFoundException

fun fromUri(uri: Uri): FileExecutor {
    return UriSource(uri)
}

fun fromFile(file: File): FileExecutor? {
    return if (StorageUtils.isScopedStorage()) {
        val uri = Uri.fromFile(file)
        UriSource(uri)
    } else {
        FileSource(file)
    }
}

fun fromPath(path: String): FileExecutor {
    return if (StorageUtils.isScopedStorage()) {
        if (UriUtils.isUri(path)) {
            val uri = Uri.parse(path)
            UriSource(uri)
        } else {
            val file = File(path)
            val uri = Uri.fromFile(file)

            // Under scoped storage, a readable plain path still gets direct file access. Only an
            // unreadable one goes through its file URI.
            if (file.canRead()) {
                FileSource(file)
            } else {
                UriSource(uri)
            }
        }
    } else {
        FileSource(File(path))
    }
}

@Throws(FileNotFoundException::class)
fun FileExecutor.decodeBitmap(option: BitmapFactory.Options?): Bitmap? {
    val executor = this
    return when (executor) {
        is FileSource -> {
            // The path is resolved with an empty argument and passed straight to the file decoder.
            val filePath = executor.resolvePath("")
            BitmapFactory.decodeFile(filePath, option)
        }

        is UriSource -> {
            val descriptor = UriUtils.openAssetFileDescriptor(executor.uri)
            // A descriptor that cannot be opened decodes to null; an opened one is closed after
            // decoding.
            descriptor?.use {
                val fd = it.fileDescriptor
                BitmapFactory.decodeFileDescriptor(fd, null, option)
            }
        }
        else -> null
    }
}
