/*
 * Wraps a single optional image URL from Gson so it can be passed between Android components as a
 * Parcelable; its parcel form is just that one string.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.parcel.ClassMarker as c_2

@c_2
data class RecentPhoto(
    @SerializedName("card_version_image")
    val url: String? = null
) : Parcelable {
    /**
     * The URL is the only parcelled value, so createFromParcel reads exactly one string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentPhoto> {
            override fun createFromParcel(parcel: Parcel): RecentPhoto {
                return RecentPhoto(parcel.readString())
            }

            override fun newArray(size: Int): Array<RecentPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
