/*
 * Holds the balance the server returns after a withdrawal, read from JSON and parcelled whole
 * through JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The balance after a withdrawal. */
class WithDrawResult(
    @SerializedName("balance")
    var balance: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // Static field, for Android's creator lookup.
        @JvmField
        val CREATOR = JsonParcel.creator<WithDrawResult>()
    }
}
