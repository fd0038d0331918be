package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A place the map service knows. */
class TencentPoi(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("location")
    var location: TencentLatLng? = null,
) : Parcelable {
    val latitude: Double get() = location?.lat ?: 0.0
    val longitude: Double get() = location?.lng ?: 0.0

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<TencentPoi>()
    }
}
