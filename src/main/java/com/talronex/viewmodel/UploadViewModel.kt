/*
 * Uploads local content in three ways: a multipart POST through an ApiClient-built API, a raw HTTP
 * PUT of a content Uri or a file to a caller-given URL, and a two-step upload that first fetches
 * an url and token from UserApi and then hands the file to QiniuUploader. Callback-style OkHttp
 * and uploader results are bridged into coroutines by suspending until the callback resumes the
 * continuation. File PUTs stream through FileRequestBody, while Uri uploads read the whole stream
 * into memory first.
 */
package com.talronex.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.UserApi
import app.state.BaseViewModel
import com.braritor.binder.bindIn
import com.braritor.binder.onError
import com.braritor.binder.onSuccess
import com.braritor.ext.unwrapData
import com.braritor.model.NetException
import com.talronex.model.MimeError
import com.talronex.net.ApiClient
import com.talronex.net.api.FileInfo
import com.talronex.utils.CompressUtils
import com.talronex.utils.FileUris
import com.talronex.utils.QiniuUploader
import com.talronex.utils.ShareTracker
import com.vector.App
import com.vector.ext.UriUtils
import com.vector.util.FileUtils
import app.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Callback
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.Source
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

open class UploadViewModel : BaseViewModel() {

    private val tag = "UploadViewModel"

    /**
     * One MiB; uploadFile only makes a compressed copy when the file is larger than twice this,
     * i.e. over 2,097,152 bytes.
     */
    private val chunkSize by lazy { 1024 * 1024 }

    /**
     * Yields the server data only on a successful response with a body; a non-success status, a
     * missing body, an unopenable Uri (the !! throws) or any other exception all give null.
     */
    suspend fun uploadUri(uri: Uri) = runCatching {
        val fileApi = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        val body =
            App.context().contentResolver.openInputStream(uri)?.use {
                it.readBytes().toRequestBody()
            }!!
        val part = MultipartBody.Part.createFormData(
            "file",
            UriUtils.getFileName(uri, App.context()),
            body
        )
        // Sent as a second form part next to the file.
        val fileType = "ecommerce".toRequestBody()
        val response = fileApi.upload(part, fileType)
        if (response.isSuccessful) {
            response.body()?.data
        } else {
            null
        }
    }.getOrNull()

    /**
     * Returns true only for status exactly 200, so 201 or 204 also give false; network failures
     * give false, while exceptions raised before the call is enqueued, such as a null stream, are
     * rethrown to the caller.
     */
    suspend fun uploadUriToUrl(url: String, uri: Uri): Boolean = withContext(Dispatchers.IO) {
        // suspendCoroutine is not cancellable, so the caller waits for the OkHttp callback even
        // after its coroutine is cancelled.
        return@withContext suspendCoroutine {
            try {
                val body =
                    App.context().contentResolver.openInputStream(uri)?.use {
                        it.readBytes().toRequestBody()
                    }!!
                val request = Request.Builder().url(url).put(body).build()
                // A new client with 60-second timeouts is built for each upload.
                val client =
                    OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                        .build()
                client.newCall(request).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        Logger.error(tag, "upload file result,response code: ${response.code}")
                        // The response is closed before resuming so its connection is released.
                        response.close()
                        it.resume(response.code == 200)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        Logger.error(tag, "upload file failure,result = ${e.message}")
                        it.resume(false)
                    }

                })
            } catch (e: Exception) {
                Logger.error(tag, e.message.toString())
                it.resumeWithException(e)
            }
        }
    }

    @Throws(FileNotFoundException::class)
    suspend fun uploadFile(url: String, file: File, isChunked: Boolean = false): Boolean {
        // Example: a 3 MB file with isChunked true is copied through CompressUtils.copyFile and
        // the copy is sent; a 1.5 MB file, or any file with isChunked false, is sent unchanged.
        val compressFile: File? = if (isChunked && file.length() > chunkSize * 2) {
            File(CompressUtils.copyFile(file.path, 60))
        } else {
            null
        }
        // Unlike uploadUriToUrl this does not switch dispatcher; enqueue runs the request on
        // OkHttp's own threads.
        return suspendCoroutine {
            try {
                val body = FileRequestBody(compressFile, file)
                val request = Request.Builder().url(url).put(body).build()
                val client =
                    OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                        .build()
                client.newCall(request).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        Logger.error(tag, "upload file result,response code: ${response.code}")
                        response.close()
                        it.resume(response.code == 200)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        Logger.error(tag, "upload file failure,result = ${e.message}")
                        it.resume(false)
                    }

                })
            } catch (e: Exception) {
                Logger.error(tag, e.message.toString())
                it.resumeWithException(e)
            }
        }
    }

    /**
     * Cold flow: each collection requests upload info and uploads once, then emits a single
     * FileInfo or fails with NetException.
     */
    fun uploadFileToSeven(
        file: File,
        path: String? = null,
        type: String? = null
    ): Flow<FileInfo> {
        return flow {
            val fileInfo: FileInfo = suspendCancellableCoroutine { con ->
                val extension =
                    FileUtils.getExtensionFromPath(file.absolutePath).takeUnless {
                        it.isNullOrEmpty()
                    } ?: file.name.substringAfterLast('.', "")
                    .takeUnless { it.isEmpty() }

                // Without an extension the flow fails with a user-facing message and no network
                // call is made.
                if (extension == null) {
                    ShareTracker.track("image_ext_error", MimeError(file.absolutePath))
                    con.resumeWithException(NetException("", "上传失败，请选择正确的图片格式上传"))
                    return@suspendCancellableCoroutine
                }
                val api = ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
                // The requested name is "2." plus the lowercase extension, and type falls back to
                // "avatar".
                api.getUploadInfo("2.${extension.lowercase()}", path, type ?: "avatar").unwrapData()
                    .onSuccess { info ->
                        viewModelScope.launch(Dispatchers.IO) {
                            // A missing url or token is passed on as an empty string rather than
                            // stopping the upload.
                            QiniuUploader.upload(
                                file,
                                info?.url ?: "",
                                info?.token ?: ""
                            ) { result ->
                                if (result.isNullOrEmpty()) {
                                    Logger.error(tag, "qiniu result is null")
                                    con.resumeWithException(NetException("", "上传失败"))
                                } else {
                                    con.resume(
                                        FileInfo(
                                            "",
                                            result,
                                            FileUris.getFileUri(App.context(), file),
                                            info?.showPath
                                        )
                                    )
                                }
                            }
                        }
                    }.onError {
                        Logger.error(tag, it.message.orEmpty())
                        con.resumeWithException(NetException("", it.message.orEmpty()))
                    }.bindIn(viewModelScope)

            }
            emit(fileInfo)
        }
    }

    /**
     * Streams the compressed copy when one exists, otherwise the original file.
     */
    class FileRequestBody(private val compressFile: File?, private val fileOrigin: File) :
        RequestBody() {

        /**
         * A null type means the body adds no Content-Type header to the PUT.
         */
        override fun contentType(): MediaType? {
            return null
        }

        /**
         * Chooses the file by the same rule as writeTo, so the declared length matches the bytes
         * written.
         */
        override fun contentLength(): Long {
            return compressFile?.length() ?: fileOrigin.length()
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            var source: Source? = null
            try {
                source = compressFile?.source() ?: fileOrigin.source()
                // Reads at most 8192 bytes per pass and pushes complete segments to the sink, so
                // memory stays bounded for large files.
                while (source.read(sink.buffer, 8192) != -1L) {
                    sink.emitCompleteSegments()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                throw e
            } finally {
                // The file source is closed whether writing succeeded or failed.
                source?.close()
            }
        }
    }

}
