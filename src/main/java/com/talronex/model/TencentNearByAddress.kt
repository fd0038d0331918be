/*
 * Carries the map service's reply for places near a point, filled from JSON by the Gson names on
 * its fields and parcelled whole through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The map service's places near a point (its own JSON). */
class TencentNearByAddress(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("count")
    var count: Long? = null,
    @SerializedName("data")
    var data: List<DynamicAddress>? = null,
    @SerializedName("result")
    var result: TencentGeoResult? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // @JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
        // creator.
        @JvmField
        val CREATOR = JsonParcel.creator<TencentNearByAddress>()
    }
}
