/*
 * Holds the reason and text for a refused upload and the images concerned. The fields default to
 * empty rather than null, and parcelling goes through JsonParcel as one JSON string.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Why an uploaded photo was refused. */
class ImageErrorInfo(
    @SerializedName("reason")
    var reason: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("images")
    var images: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ImageErrorInfo>()
    }
}
