/*
 * Adapts a java.io.File to FileExecutor by mapping each operation onto the file itself, Kotlin
 * file extensions, or the FileOps and TextReader helpers. The File is set at construction and is
 * the only state, so calls need no set order. The rootPath arguments are ignored because
 * absolutePath needs no root.
 */
package com.vector.filecompat.executor

import android.content.Context
import android.util.Log
import com.vector.ext.FileOps
import com.vector.ext.TextReader
import file.compat.FileExecutor
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.ObjectOutputStream

class FileSource(file: File):FileExecutor {
    val file: File = file

    override fun isAccessible(context: Context): Boolean {
        return FileOps.isAccessible(file, context)
    }

    override fun getDisplayName(context: Context): String? {
        return file.name
    }

    override fun copyTo(
        targetFile: File,
        context: Context
    ) {
        // With overwrite false, Kotlin's copyTo throws FileAlreadyExistsException if targetFile
        // exists, and it creates any missing parent directories of the target.
        file.copyTo(targetFile, overwrite = false, bufferSize = DEFAULT_BUFFER_SIZE)
    }

    override fun exists(): Boolean {
        return file.exists()
    }

    override fun writeObject(
        obj: Any,
        context: Context
    ) {
        // The stream is opened before the try, so a failure to create or truncate the file
        // propagates without being logged.
        val stream = ObjectOutputStream(FileOutputStream(file))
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

    override fun getParent(rootPath: String?): FileExecutor? {
        file.parentFile?.let {
           return FileSource(it)
        }
        return null
    }

    override fun resolvePath(rootPath: String?): String? {
        return file.absolutePath
    }

    override fun openInputStream(context: Context): InputStream? {
        return file.inputStream()
    }

    override fun readString(): String? {
        var result:String?=null
        // Opening also happens outside the try, so a missing or unreadable file throws instead of
        // returning null.
        val stream = file.inputStream()
        // Failures while reading or closing are logged and give null
        try {
            result = stream.use {
                TextReader.readString(it)
            }
        } catch (e: Throwable) {
            Log.e("safeUse", e.message.toString())
        }
        return result
    }

}
