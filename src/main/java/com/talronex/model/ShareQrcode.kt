/*
 * Carries a QR code image together with its link, as the server returns them, and parcels itself
 * through JsonParcel for passing between components.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A QR code image to share. */
class ShareQrcode(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("url")
    var url: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ShareQrcode>()
    }
}
