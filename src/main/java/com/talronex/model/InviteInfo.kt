/*
 * Holds the user's invitation code and its description. JsonParcel parcels it as one JSON string,
 * which the CREATOR turns back into an InviteInfo with Gson.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The user's invitation code and what it gives. */
class InviteInfo(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<InviteInfo>()
    }
}
