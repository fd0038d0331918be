/*
 * Holds one violation record: its id, the action taken, the reason, and when it was created, kept
 * in time. Parcelling writes the object as JSON through JsonParcel, and CREATOR reads it back.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A rule the user broke and what was done about it. */
class IllegalData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("created_at")
    var time: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<IllegalData>()
    }
}
