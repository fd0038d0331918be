/*
 * Carries a province's name, code and shipping price, all as the server's text rather than
 * numbers, and moves between components as a Parcelable whose reading and writing both go through
 * JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A province's shipping price. */
class ProvinceData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("price")
    var price: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ProvinceData>()
    }
}
