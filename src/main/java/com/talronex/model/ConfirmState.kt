/*
 * Holds a seller verification status code and a url, read through four flags and parcelled as one
 * JSON string by JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where the seller's verification stands. */
class ConfirmState(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("url")
    var url: String? = null,
) : Parcelable {
    /**
     * Codes 1 to 4 map to one flag each; 0, the default, and any other code leave all four false.
     */
    val isAuditing: Boolean get() = status == 1
    val isSigning: Boolean get() = status == 2
    val isFinish: Boolean get() = status == 3
    val isRejected: Boolean get() = status == 4

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<ConfirmState>()
    }
}
