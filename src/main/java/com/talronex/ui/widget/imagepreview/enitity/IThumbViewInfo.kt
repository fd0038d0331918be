package com.talronex.ui.widget.imagepreview.enitity

import android.graphics.Rect
import android.os.Parcelable

/**
 * One image the preview screen pages through: its url, the on-screen bounds of the thumbnail it
 * was opened from, and the poster shown over it.
 */
interface IThumbViewInfo : Parcelable {
    fun getUrl(): String?
    fun getBounds(): Rect?
    fun getVideoUrl(): String?
    fun getUserId(): String?
    fun getUserName(): String?
    fun getAvatar(): String?
}
