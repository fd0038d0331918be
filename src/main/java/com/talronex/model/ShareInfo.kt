package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What the share screen shares: its image, link and text. */
class ShareInfo(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("url")
    var url: String? = null,
    /** A picture of the shared page, for the long-picture share. */
    @SerializedName("screenshot_url")
    var screenshot_url: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ShareInfo>()
    }
}
