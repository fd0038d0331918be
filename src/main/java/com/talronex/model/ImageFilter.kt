package com.talronex.model

import android.graphics.ColorMatrix
import android.net.Uri

/** A colour filter of the photo editor and the preview it shows; [divider] entries only separate. */
data class ImageFilter(
    var name: String? = null,
    var matrix: ColorMatrix? = null,
    var uri: Uri? = null,
    var source: Uri? = null,
    var divider: Boolean = false,
) {
    /** The colour matrix, under the name the filter list and the editor's picture read it by. */
    val filter: ColorMatrix? get() = matrix
}
