package com.vector.filecompatnew

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import com.vector.ext.copyToFile
import com.vector.ext.isContentUri
import com.vector.ext.toFile
import com.vector.ext.uriExists
import app.file.FileStorage
import java.io.File
import java.io.FileNotFoundException
import java.io.ObjectOutputStream

class ContentFileAccessor : FileStorage {
    /**
     * The Uri string this File stands for. File folds the "//" of "content://" into one slash, so
     * a File made from a content URI is turned back into that URI; any other File is a file Uri.
     */
    private val File.uriString: String
        get() = if (path.startsWith("content:/")) {
            path.replaceFirst("content:/", "content://")
        } else {
            toUri().toString()
        }

    /**
     * The Uri string is parsed, so a content URI held in a File is opened through the content
     * resolver, and a plain path as its file Uri.
     */
    private fun File.openDescriptor(context: Context, mode: String = "r"): AssetFileDescriptor? {
        return this.uriString.openUriDescriptor(context, mode)
    }

    /** Null when the resolver cannot open the Uri, e.g. a missing file. */
    private fun String.openUriDescriptor(context: Context, mode: String = "r"): AssetFileDescriptor? {
        val uri = Uri.parse(this)
        return try {
            context.contentResolver.openAssetFileDescriptor(uri, mode)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    override fun writeBytes(file: File, bytes: ByteArray, context: Context): Boolean {
        // "wt" opens for writing and truncates, so shorter data leaves no old trailing bytes. A
        // null descriptor reports false.
        val descriptor = file.openDescriptor(context, "wt") ?: return false
        val stream = descriptor.fileDescriptor.openOutputStream()
        // Failures while writing or closing are logged and reported as false
        return try {
            descriptor.use {
                stream.use { os ->
                    os.write(bytes)
                    true
                }
            }
        } catch (e: Throwable) {
            Log.e("safeUse", e.message.toString())
            false
        }
    }

    override fun writeObject(file: File, any: Any, context: Context): Boolean {
        val descriptor = file.openDescriptor(context, "wt") ?: return false
        val stream = ObjectOutputStream(descriptor.fileDescriptor.openOutputStream())
        return try {
            descriptor.use {
                stream.use { os ->
                    os.writeObject(any)
                    true
                }
            }
        } catch (e: Throwable) {
            Log.e("safeUse", e.message.toString())
            false
        }
    }

    /**
     * A content URI is checked through the resolver. A plain path that is readable uses
     * File.exists; otherwise it is checked as a file Uri.
     */
    override fun pathExists(path: String, context: Context): Boolean {
        return if (path.isContentUri) {
            path.toUri().uriExists(context)
        } else {
            val file = path.toFile()
            if (file.canRead()) {
                file.exists()
            } else {
                path.toFile()
                    .toUri()
                    .uriExists(context)
            }
        }
    }

    override fun readBitmap(
        file: File,
        options: BitmapFactory.Options?,
        context: Context
    ): Bitmap? {
        // No descriptor or undecodable data yields null.
        return file.openDescriptor(context)?.use { descriptor ->
            BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor, null, options)
        }
    }

    override fun readBytes(file: File, context: Context): ByteArray? {
        // Returns null, not an empty array, when the descriptor cannot be opened or reading fails.
        val descriptor = file.openDescriptor(context) ?: return null
        val stream = descriptor.fileDescriptor.openInputStream()
        return try {
            descriptor.use {
                stream.use { input ->
                    input.readBytes()
                }
            }
        } catch (e: Throwable) {
            Log.e("safeUse", e.message.toString())
            null
        }
    }

    override fun fileExists(file: File, context: Context): Boolean {
        val path = file.uriString
        return if (path.isContentUri) {
            path.toUri().uriExists(context)
        } else {
            if (file.canRead()) {
                file.exists()
            } else {
                file.toUri().uriExists(context)
            }
        }
    }

    override fun copyFile(src: File, dest: File, context: Context): Boolean {
        return src.uriString.toUri().copyToFile(dest)
    }
}
