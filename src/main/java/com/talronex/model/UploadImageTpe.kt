package com.talronex.model

/** An entry of a photo grid: a photo, or the button that adds one. */
enum class UploadImageTpe {
    IMAGE,
    UPLOAD,
}
