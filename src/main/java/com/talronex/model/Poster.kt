/*
 * Pairs a want list's share link with its image, both as parsed from server JSON, and parcels
 * itself through JsonParcel so it can travel in an Intent or Bundle.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A want list's share image. */
class Poster(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("image")
    var image: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<Poster>()
    }
}
