package com.vector.ext

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.OpenableColumns
import com.vector.App
import java.io.Closeable
import java.io.File
import java.io.InputStream

/** Closes it, ignoring a failure to close. */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (_: Exception) {
    }
}

/** Whether the content behind this uri can be opened. */
fun Uri.uriExists(context: Context): Boolean = UriUtils.exists(this, context)

/** Copies the content behind this uri into [dest]; false when it cannot be read or written. */
fun Uri.copyToFile(dest: File): Boolean = try {
    UriUtils.copyTo(this, dest, App.context())
    true
} catch (_: Exception) {
    false
}

object FilePaths {
    @JvmStatic
    fun getFile(path: String): File = File(path)
}

object FileOps {
    /** Whether [file] can be read. */
    @JvmStatic
    fun isAccessible(file: File, context: Context): Boolean = file.exists() && file.canRead()

    /** Tells the media store about [file], so galleries show it. */
    @JvmStatic
    fun scanFile(file: File, context: Context) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }

    /** Deletes [file], a folder with all it holds; true when nothing is left. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        file ?: return false
        if (!file.exists()) return true
        return file.deleteRecursively()
    }

    /** The bytes that [file] takes, a folder's summed over all it holds. */
    @JvmStatic
    fun fileSize(file: File?): Long {
        file ?: return 0
        return if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()
    }
}

object TextReader {
    /** All of [input], as UTF-8 text. */
    @JvmStatic
    fun readText(input: InputStream): String = input.bufferedReader(Charsets.UTF_8).readText()

    @JvmStatic
    fun readString(input: InputStream): String = readText(input)
}

object UriUtils {
    /** Whether [path] is a uri (content:// or file://) rather than a plain path. */
    @JvmStatic
    fun isUri(path: String?): Boolean =
        path != null && (path.startsWith(ContentResolver.SCHEME_CONTENT + "://") || path.startsWith(ContentResolver.SCHEME_FILE + "://"))

    @JvmStatic
    @JvmOverloads
    fun openAssetFileDescriptor(uri: Uri, context: Context = App.context()): AssetFileDescriptor? = try {
        context.contentResolver.openAssetFileDescriptor(uri, "r")
    } catch (_: Exception) {
        null
    }

    /** Runs [block] with the uri's descriptor open, then closes it; nothing runs when it cannot open. */
    @JvmStatic
    fun useAssetFileDescriptor(uri: Uri, block: (AssetFileDescriptor) -> Unit) {
        openAssetFileDescriptor(uri)?.use(block)
    }

    @JvmStatic
    @JvmOverloads
    fun openInputStream(uri: Uri, context: Context = App.context()): InputStream? = try {
        context.contentResolver.openInputStream(uri)
    } catch (_: Exception) {
        null
    }

    /** The path of a file uri; null for other uris, whose content has no path of its own. */
    @JvmStatic
    @JvmOverloads
    fun resolvePath(uri: Uri, rootPath: String? = null): String? {
        if (uri.scheme != null && uri.scheme != ContentResolver.SCHEME_FILE) return null
        val path = uri.path ?: return null
        return if (rootPath.isNullOrEmpty() || path.startsWith(rootPath)) path else File(rootPath, path).path
    }

    /** The name the provider gives the content, or null. */
    @JvmStatic
    fun getDisplayName(uri: Uri, context: Context): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) return it.getString(0)
            }
            return null
        }
        return uri.lastPathSegment
    }

    /** The name of the content: its display name, else the uri's last segment, else "file". */
    @JvmStatic
    fun getFileName(uri: Uri, context: Context): String =
        getDisplayName(uri, context) ?: uri.lastPathSegment ?: "file"

    /** Copies the content into [target]. */
    @JvmStatic
    fun copyTo(uri: Uri, target: File, context: Context) {
        val input = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
    }

    @JvmStatic
    @JvmOverloads
    fun exists(uri: Uri, context: Context = App.context()): Boolean =
        openAssetFileDescriptor(uri, context)?.let { it.closeQuietly(); true } ?: false
}
