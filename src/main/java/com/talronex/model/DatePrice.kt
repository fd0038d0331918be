/*
 * Holds one dated price point. Parcelling writes the whole object as one JSON string through
 * JsonParcel, and CREATOR reads it back with the same Gson instance.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card's price on a day. */
class DatePrice(
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("price")
    var price: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<DatePrice>()
    }
}
