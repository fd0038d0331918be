package com.talronex.model

import android.net.Uri

/** A photo of a listing: picked on the device ([uri]) or already uploaded ([url]). */
class UploadImage(
    val type: UploadImageTpe = UploadImageTpe.IMAGE,
    var uri: Uri? = null,
    var url: String? = null,
)
