package com.talronex.ui.widget.imagepreview.enitity

import android.graphics.Rect
import kotlinx.parcelize.Parcelize

/**
 * An image by url, with the bounds of the thumbnail it was opened from when the caller has them.
 */
@Parcelize
class ImageViewInfo(
    private val url: String?,
    private val bounds: Rect? = null
) : IThumbViewInfo {
    override fun getUrl(): String? = url
    override fun getBounds(): Rect? = bounds
    override fun getVideoUrl(): String? = null
    override fun getUserId(): String? = null
    override fun getUserName(): String? = null
    override fun getAvatar(): String? = null
}
