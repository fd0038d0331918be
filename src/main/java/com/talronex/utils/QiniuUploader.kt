package com.talronex.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Uploads a file to the storage address and token that the server's upload info gives (the
 * storage's form upload: the token and the file as a multipart form).
 */
object QiniuUploader {

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()
    }

    /**
     * Runs on the calling thread. The result is the stored file's key, or null when the upload
     * fails or the answer names no key.
     */
    @JvmStatic
    fun upload(file: File, url: String, token: String, result: (String?) -> Unit) {
        val key = runCatching {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                .build()
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                JSONObject(response.body?.string().orEmpty()).optString("key").takeIf { it.isNotEmpty() }
            }
        }.getOrNull()
        result(key)
    }
}
