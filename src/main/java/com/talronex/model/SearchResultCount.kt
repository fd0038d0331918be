/*
 * Gives the hit count of each kind for one search (product, pack, user, dynamic, deck), each 0
 * when its key is missing from the JSON, and parcels itself through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How many results a search has of each kind. */
class SearchResultCount(
    @SerializedName("product")
    var product: Int = 0,
    @SerializedName("pack")
    var pack: Int = 0,
    @SerializedName("user")
    var user: Int = 0,
    @SerializedName("dynamic")
    var dynamic: Int = 0,
    @SerializedName("deck")
    var deck: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<SearchResultCount>()
    }
}
