/*
 * Nullable file record kept from shrinking by @Keep, with explicit Gson JSON names for filename
 * and url.
 */
package com.talronex.net.api

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class FileInfo(
    @c_2("filename")
    val filename: String? = null,
    @c_2("url")
    val url: String? = null,
    val uri: Uri? = null,
    val showPath: String? = null
)
