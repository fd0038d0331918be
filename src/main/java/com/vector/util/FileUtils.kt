/*
 * Holds file helpers for copying, reading, writing, deleting and zipping files and for reading
 * extensions, mostly as thin wrappers over java.io, MimeTypeMap and the FileOps, FilePaths and
 * TextReader helpers. Copy methods report failure by returning false, while the read and write
 * methods throw instead. zipFiles is the only entry point to zipping: it names each source
 * relative to its parent folder and hands it to the private zipPath, which walks directories
 * recursively into one ZipOutputStream.
 */
package com.vector.util

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.MimeTypeMap
import com.vector.App
import com.vector.ext.FileOps
import com.vector.ext.FilePaths
import com.vector.ext.TextReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object FileUtils {
    // Writes a file, or a directory recursively, into the zip stream
    @Throws(IOException::class)
    private fun zipPath(
        dirPath: String?,
        p: String,
        zos: ZipOutputStream
    ) {
        // dirPath ends with a separator and p is relative to it, so for "/sdcard/a/b" dirPath is
        // "/sdcard/a/" and p is "b"; children become "b/x.txt", and that relative path is the
        // entry name.
        val path = "$dirPath$p"
        val file = File(path)
        ensureDir(file)
        if (file.isFile) {
            val zipEntry = ZipEntry(p)
            FileInputStream(file).use { fis ->
                zos.putNextEntry(zipEntry)
                val bytes = ByteArray(4096)
                var read = 0
                while (fis.read(bytes).also { read = it } != -1) {
                    zos.write(bytes, 0, read)
                }
                zos.closeEntry()
            }
        } else {
            val fileList = file.list()
            // An empty directory has no file entries, so a "b/" entry is written to keep it in the
            // archive.
            if (fileList.isEmpty()) {
                zos.putNextEntry(ZipEntry(p + File.separator))
                zos.closeEntry()
            }
            for (s in fileList) {
                zipPath(dirPath, "$p/$s", zos)
            }
        }
    }

    //copy the file specified by URI to the pathTo
    //return the operation status
    fun copyUriToFile(uri: Uri, pathTo: String): Boolean {
        // Any exception, from opening the URI or writing the target, turns into false; the target
        // is overwritten if it exists.
        return try {
            App.getContext().contentResolver.openInputStream(uri).use { inp ->
                FileOutputStream(FilePaths.getFile(pathTo).absoluteFile).use { out ->
                    inp?.copyTo(out)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    //copy the pathFrom to the pathTo
    //return the operation status
    fun copyFile(pathFrom: String, pathTo: String): Boolean {
        // Both paths are resolved through FilePaths.getFile; on any failure false is returned
        // instead of an exception.
        return try {
            FileInputStream(FilePaths.getFile(pathFrom).absoluteFile).use { inp ->
                FileOutputStream(FilePaths.getFile(pathTo).absoluteFile).use { out ->
                    inp.copyTo(out)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    //检查目录是否存在,进行创建
    fun ensureDir(file: File): Boolean {
        // Returns true for any existing path, even a regular file; otherwise it returns the result
        // of mkdirs, which also creates missing parents.
        return if (!file.exists()) {
            file.mkdirs()
        } else true
    }

    //删除文件 返回成功符
    fun delete(file: File?): Boolean {
        return FileOps.deleteFile(file)
    }

    //删除文件
    fun delete(path: String): Boolean {
        return delete(File(path))
    }

    //检查目录是否存在,如果目录不存在那么，创建该文件目录 并返回成功符
    fun ensureDirPath(path: String): Boolean {
        return ensureDir(File(path))
    }

    // 转File?, 将filePath转为File?, 为空时返回null
    fun toFileOrNull(filePath: String): File? {
        // Only an exactly empty string maps to null; a blank string such as " " still yields a
        // File.
        if (filePath.isEmpty()) {
            return null
        }
        return File(filePath)
    }

    //根据uri获取扩展名
    //依赖ContentResolver
    fun getExtensionFromUri(uri: Uri): String? {
        val cr = App.getContext().contentResolver
        // The extension comes from the MIME type the ContentResolver reports, not from the URI
        // text, so it is null when no extension is mapped for that type.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(cr.getType(uri))
    }

    //根据路径获取扩展名
    fun getExtensionFromPath(filePath: String): String? {
        // Unlike getFileExtension, this goes through MimeTypeMap's URL parsing, so the result has
        // no leading dot.
        val ext = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return ext
    }

    fun getFileSize(file: File): Long {
        return FileOps.fileSize(file)
    }

    //获取路径中的后缀名
    @SuppressLint("DefaultLocale")
    fun getFileExtension(
        filePath: String,
        ignoreDot: Boolean = false,
        needToLowerCase: Boolean = true
    ): String {
        var extension = ""
        if (filePath.isNotEmpty()) {
            // The first dot of the file name is used, so "a.tar.gz" gives ".tar.gz", or "tar.gz" with ignoreDot.
            val pos = filePath.indexOf(".", filePath.lastIndexOf(File.separatorChar) + 1)
            if (pos >= 0) {
                extension = if (ignoreDot) {
                    if (needToLowerCase) {
                        filePath.substring(pos + 1).lowercase(Locale.getDefault())
                    } else {
                        filePath.substring(pos + 1)
                    }
                } else {
                    // With the dot kept, the result is always lowercased, so needToLowerCase only
                    // takes effect when ignoreDot is true.
                    filePath.substring(pos).lowercase(Locale.getDefault())
                }
            }
        }
        return extension
    }

    val className: String?
        get() = FileUtils::class.simpleName

    //读取文件内容
    @Throws(Exception::class)
    fun readFile(file: File): String {
        val fis = FileInputStream(file)
        // The whole stream is passed to TextReader.readText and its result is returned as is.
        val txt = TextReader.readText(fis)
        fis.close()
        return txt
    }

    //根据文件路径读取文件内容
    @Throws(Exception::class)
    fun readFileFromPath(path: String): String {
        return readFile(File(path))
    }

    @Throws(IOException::class)
    fun writeText(file: File, text: String): Boolean {
        // The text is encoded as UTF-8 before writing.
        return writeBytes(file, text.toByteArray(Charsets.UTF_8))
    }

    @Throws(IOException::class)
    fun writeBytes(file: File, bytes: ByteArray): Boolean {
        // Missing parent folders are created first, so opening the stream does not fail on a new
        // path.
        file.parentFile?.let { ensureDir(it) }
        // FileOutputStream truncates an existing file, so previous content is replaced, not
        // appended; write errors are thrown, so true is the only value returned.
        FileOutputStream(file).use { fos ->
            fos.write(bytes)
        }
        return true
    }

    @Throws(IOException::class)
    fun writeBytesToFile(filePath: String, fileName: String, bytes: ByteArray): Boolean {
        // The file name is resolved inside filePath, and writing then creates that folder if
        // needed.
        val file = File(filePath, fileName)
        return writeBytes(file, bytes)
    }

    @Throws(IOException::class)
    fun writeObject(obj: Any, fileToOut: File) {
        // obj must be Serializable or ObjectOutputStream throws; unlike writeBytes, parent folders
        // are not created here.
        ObjectOutputStream(FileOutputStream(fileToOut)).use { oos ->
            oos.writeObject(obj)
        }
    }

    /**
     * 将多个文件进行压缩zip 到输出流中
     */
    suspend fun zipFiles(
        srcFileSString: List<String>,
        zipFileString: String
    ): Boolean = suspendCancellableCoroutine { continuation ->
        try {
            // The block runs at once on the calling thread, so the zipping blocks that thread; the
            // target file is created or truncated first.
            ZipOutputStream(FileOutputStream(zipFileString)).use { zos ->
                for (srcFile in srcFileSString) {
                    val file = File(srcFile)
                    // A missing source stops the loop and makes the result false; entries already
                    // written stay in the output.
                    if (!file.exists()) throw FileNotFoundException(srcFile)
                    zipPath("${file.parent}${File.separator}", file.name, zos)
                }
            }
            // Resuming after use returns means true is reported only once the zip stream has been
            // closed.
            continuation.resume(true)
        } catch (ex: Exception) {
            continuation.resume(false)
        }
    }
}
