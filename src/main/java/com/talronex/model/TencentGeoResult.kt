package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The map service's answer about a point: its address and the places near it. */
class TencentGeoResult(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("pois")
    var pois: List<DynamicAddress>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<TencentGeoResult>()
    }
}
