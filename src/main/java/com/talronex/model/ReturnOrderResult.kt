/*
 * Holds the id and uuid the server returns for a newly created return order, and parcels itself
 * through JsonParcel so the pair can be passed on to another screen.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A return order made. */
class ReturnOrderResult(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("uuid")
    var uuid: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ReturnOrderResult>()
    }
}
