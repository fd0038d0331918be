/*
 * Adapts a Uri to FileExecutor. Display name, copying, existence, path resolution and input
 * streams go through UriUtils. Writing and reading use file descriptors, taken from the content
 * resolver and from UriUtils respectively. Accessibility and parent lookup first turn the Uri into
 * a filesystem path and then use File-based logic, so a parent, when found, is a FileSource rather
 * than a UriSource. The Uri is the only state, so calls need no set order.
 */
package com.vector.filecompat.executor

import android.content.Context
import android.net.Uri
import android.util.Log
import com.vector.ext.FileOps
import com.vector.ext.TextReader
import com.vector.ext.UriUtils
import file.compat.FileExecutor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.ObjectOutputStream

class UriSource(uri: Uri):FileExecutor {
    val uri: Uri = uri

    override fun isAccessible(context: Context): Boolean {
        // A Uri with no resolvable path, or whose path does not exist on disk, counts as
        // inaccessible before FileOps is consulted.
        UriUtils.resolvePath(uri)?.let {
            val file = File(it)
            if (file.exists()){
                return FileOps.isAccessible(file,context)
            }
        }
        return false
    }

    override fun getDisplayName(context: Context): String? {
        return UriUtils.getDisplayName(uri,context)
    }

    override fun copyTo(
        targetFile: File,
        context: Context
    ) {
        return UriUtils.copyTo(uri, targetFile, context)
    }

    override fun exists(): Boolean {
        return UriUtils.exists(uri)
    }

    override fun writeObject(
        obj: Any,
        context: Context
    ) {
        // Writes through the Uri's file descriptor, opened for writing ("wt" truncates), not
        // through a resolved path. A Uri that cannot be opened throws, as FileSource does.
        context.contentResolver.openAssetFileDescriptor(uri, "wt")?.use {
            // Closing the ObjectOutputStream also closes the FileOutputStream, and the outer use
            // then closes the descriptor. If openAssetFileDescriptor returns null, nothing is
            // written and no error is raised.
            val stream = ObjectOutputStream(FileOutputStream(it.fileDescriptor))
            // Failures while writing or closing are logged, then rethrown
            try {
                stream.use {
                    it.writeObject(obj)
                }
            } catch (e: Throwable) {
                Log.e("safeUse", e.message.toString())
                throw e
            }
        }
    }

    override fun getParent(rootPath: String?): FileExecutor? {
        resolvePath(rootPath)?.let {
            val file = File(it)
            // Upward navigation leaves Uri handling: the parent directory of the resolved path is
            // wrapped as a FileSource.
            if (file.exists() && file.parentFile != null){
                return FileSource(file.parentFile)
            }
        }
        return null
    }

    override fun resolvePath(rootPath: String?): String? {
        return UriUtils.resolvePath(uri, rootPath)
    }

    override fun openInputStream(context: Context): InputStream? {
        return UriUtils.openInputStream(uri, context)
    }

    override fun readString(): String? {
        var result: String?=null
        // result stays null unless this block runs and TextReader finishes reading; closing the
        // descriptor is left to useAssetFileDescriptor.
        UriUtils.useAssetFileDescriptor(uri) {
            val stream = FileInputStream(it.fileDescriptor)
            // Failures while reading or closing are logged, not thrown
            try {
                stream.use {
                    result = TextReader.readString(it)
                }
            } catch (e: Throwable) {
                Log.e("safeUse", e.message.toString())
            }
        }
        return result
    }
}
