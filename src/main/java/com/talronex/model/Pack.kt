/*
 * Holds the pack a card version came from: its id, nameCN and release date. It is parcelled
 * through JsonParcel as one JSON string that CREATOR reads back with Gson.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The pack a card version was printed in. */
class Pack(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("released_at")
    var releasedAt: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<Pack>()
    }
}
