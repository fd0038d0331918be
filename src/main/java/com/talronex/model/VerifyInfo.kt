/*
 * Holds the payable banks and a tips text read from JSON, and is parcelled whole through
 * JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The banks the seller can be paid to and how. */
class VerifyInfo(
    @SerializedName("banks")
    var banks: List<String>? = null,
    @SerializedName("tips")
    var tips: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        // Static field, so Android finds the creator when reading the parcel.
        @JvmField
        val CREATOR = JsonParcel.creator<VerifyInfo>()
    }
}
