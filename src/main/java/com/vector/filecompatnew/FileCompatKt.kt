/*
 * Extension functions on File and String that pass text, byte, object and copy work to
 * FileBackend, using the app context when none is given. Alongside these sit local helpers:
 * copying from a Uri, deleting a tree, summing a tree's size, and wrapping a FileDescriptor in a
 * stream. Existence checks and ensureDir go through FileBackend with that context rather than
 * through plain File calls.
 */
package com.vector.filecompatnew

import android.content.Context
import android.net.Uri
import backend.FileBackend
import com.vector.App
import com.vector.ext.closeQuietly
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayDeque

fun File.writeText(
    text: String,
    charset: Charset = Charsets.UTF_8,
    context: Context = App.appContext()
): Boolean = FileBackend.writeText(this, text, context = context, charset = charset)

fun File.writeBytes(
    bytes: ByteArray,
    context: Context = App.appContext()
): Boolean = FileBackend.writeBytes(this, bytes, context = context)

fun File.copyFromUri(
    uri: Uri,
    context: Context = App.appContext()
): Boolean {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    return try {
        // A null stream from the resolver returns false here, and finally still runs, skipping the
        // null streams.
        inputStream = context.contentResolver.openInputStream(uri) ?: return false
        outputStream = FileOutputStream(this)
        inputStream.copyTo(outputStream)
        true
    } catch (e: Exception) {
        false
    } finally {
        inputStream?.closeQuietly()
        outputStream?.closeQuietly()
    }
}

fun File.copyFileTo(
    dest: File,
    context: Context = App.appContext()
): Boolean = FileBackend.copyFile(this, dest, context = context)

fun File.copyToDir(
    destPath: String,
    context: Context = App.appContext()
): Boolean = FileBackend.copyByPath(absolutePath, destPath, context = context)

/**
 * Returns false for null or missing input; otherwise it returns only the result of the last
 * delete, which is always the starting file or directory itself.
 */
fun File?.deleteRecursive(): Boolean {
    if (this == null || !exists()) {
        return false
    }
    // Depth-first walk: a directory is deleted once all of its children are gone
    val deque = ArrayDeque<File>()
    val expanded = HashSet<File>()
    deque.addLast(this)
    var result = true
    while (deque.isNotEmpty()) {
        val fd = deque.last
        if (fd.isFile) {
            deque.pollLast()
            result = fd.delete()
            continue
        }
        // The expanded set lists each directory only once, so on its second visit listing is
        // skipped and it is deleted. Example: dir A holding file b gives list A, push b, delete b,
        // revisit A, delete A.
        val arr = if (expanded.add(fd)) fd.listFiles() else null
        if (!arr.isNullOrEmpty()) {
            for (child in arr) {
                deque.addLast(child)
            }
            continue
        }
        deque.pollLast()
        result = fd.delete()
    }
    return result
}

fun File.ensureDir(
    context: Context = App.appContext()
): Boolean = if (!FileBackend.fileExists(this, context = context)) mkdirs() else true

fun String.ensureDir(
    context: Context = App.appContext()
): Boolean = File(this).ensureDir(context = context)

/**
 * 判断文件或文件夹是否存在
 */
fun File.exists(
    context: Context = App.appContext()
): Boolean = FileBackend.fileExists(this, context = context)

/**
 * 判断文件或文件夹是否存在
 */
fun String.exists(
    context: Context = App.appContext()
): Boolean = FileBackend.pathExists(this, context = context)

fun File.size(): Long {
    // Inside a File extension the member java.io.File.exists() wins over the extension above, so
    // this is a plain filesystem check.
    if (!exists()) {
        return 0L
    }
    if (isFile) {
        return length()
    }

    var result = 0L
    val deque = ArrayDeque<File>()
    deque.addLast(this)
    while (deque.isNotEmpty()) {
        // Read from the front and removed after, so the walk is breadth-first; a directory whose
        // listFiles is null adds nothing.
        val fd = deque.first
        if (fd.isFile) {
            result += fd.length()
        } else {
            val arr = fd.listFiles()
            arr?.forEach { cd ->
                deque.addLast(cd)
            }
        }
        deque.pollFirst()
    }
    return result
}

fun FileDescriptor.openInputStream(): FileInputStream {
    // Closing the returned stream leaves the descriptor open; whoever opened it closes it.
    return FileInputStream(this)
}

fun FileDescriptor.openOutputStream(): FileOutputStream {
    return FileOutputStream(this)
}

fun File.readBytes(context: Context = App.appContext()): ByteArray? =
    FileBackend.readBytes(this, context = context)

fun File.readText(context: Context = App.appContext()): String =
    FileBackend.readText(this, context = context)

fun File.writeObject(any: Any, context: Context = App.appContext()): Boolean =
    FileBackend.writeObject(this, any, context = context)
