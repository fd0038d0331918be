package com.talronex.net.api

import com.google.gson.annotations.SerializedName

/** Where a file is uploaded to and the token the upload goes with. */
data class UploadToken(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("token")
    val token: String? = null,
    /** The address the uploaded file is shown from. */
    @SerializedName("show_path")
    val showPath: String? = null,
)
