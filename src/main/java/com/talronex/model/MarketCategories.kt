/*
 * Holds one deck market category's id and name. Parcelling writes it as one JSON string through
 * JsonParcel, and CREATOR rebuilds it from that string with Gson.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A category of the deck market. */
class MarketCategories(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<MarketCategories>()
    }
}
