package com.talronex.net.api

import com.google.gson.annotations.SerializedName

/** Where a file is uploaded to and the token the upload goes with. */
data class UploadToken(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("token")
    val token: String? = null,
)
