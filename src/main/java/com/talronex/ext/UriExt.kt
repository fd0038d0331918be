package com.talronex.ext

import android.content.ContentResolver
import android.net.Uri
import com.vector.App
import com.vector.ext.UriUtils
import java.io.File

/**
 * A file holding the uri's content, for an upload: a file uri is its own file; other content is
 * copied into the app's cache under its own name. Null when there is no uri or nothing can be read.
 */
fun uriToFile(uri: Uri?): File? {
    uri ?: return null
    if (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == null) {
        return uri.path?.let { File(it) }?.takeIf { it.exists() }
    }
    val context = App.context()
    return runCatching {
        val dir = File(context.cacheDir, "uploads").apply { mkdirs() }
        val target = File(dir, "${System.currentTimeMillis()}_${UriUtils.getFileName(uri, context)}")
        UriUtils.copyTo(uri, target, context)
        target.takeIf { it.exists() && it.length() > 0 }
    }.getOrNull()
}

@JvmName("toFile")
fun Uri.uriToFile(): File? = uriToFile(this)

/** [uriToFile] under the names the pages call it by. */
fun Uri.toCacheFile(): File? = uriToFile(this)

fun Uri.copyToFile(): File? = uriToFile(this)
