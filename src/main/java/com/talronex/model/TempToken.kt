/*
 * Wraps the one-time token the server issues for a web page's sign-in, and parcels itself through
 * JsonParcel so it can be handed to another component.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A one-time token a web page signs in with. */
class TempToken(
    @SerializedName("token")
    var token: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<TempToken>()
    }
}
