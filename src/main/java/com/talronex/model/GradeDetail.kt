/*
 * Holds, for one score value, how many users gave it and their share. It is parcelled as one JSON
 * string through JsonParcel, whose creator rebuilds it with Gson.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** How many users gave one score. */
class GradeDetail(
    @SerializedName("score")
    var score: Int = 0,
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("percent")
    var percent: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<GradeDetail>()
    }
}
