/*
 * Describes a parcelable media item with its size, orientation and timing data. Through
 * IThumbViewInfo it also serves as a thumbnail entry, with its path as the url and blanks for the
 * other fields.
 */
package com.talronex.model

import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import com.talronex.ui.widget.imagepreview.enitity.IThumbViewInfo
import com.talronex.utils.StringUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class AlbumPhoto(
    var uri: Uri? = null,
    var name: String? = null,
    var path: String? = null,
    var type: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var orientation: Int = 0,
    var size: Long = 0,
    var duration: Long = 0,
    var time: Long = 0
) : Parcelable, IThumbViewInfo {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AlbumPhoto::class.java) return false
        other as AlbumPhoto
        // Two photos are equal only when both paths are non-null and match. If either path is null
        // the result is false, so two photos with null paths differ unless they are the same
        // instance.
        path?.let { p ->
            other.path?.let { op ->
                return p == op
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

    /**
     * This text is derived from duration on each read, so it is left out of the parcel.
     */
    @IgnoredOnParcel
    val durationStr: String
        get() = StringUtil.formatTime(this.duration, "mm:ss") ?: ""

    override fun getUrl(): String {
        return path ?: ""
    }

    /**
     * Returns a new empty Rect on each call.
     */
    override fun getBounds(): Rect {
        return Rect()
    }

    override fun getVideoUrl(): String? = ""
    override fun getUserId(): String = ""
    override fun getUserName(): String = ""
    override fun getAvatar(): String = ""

}
