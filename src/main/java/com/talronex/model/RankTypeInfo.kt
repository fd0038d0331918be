package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A ranking the app shows. */
class RankTypeInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("ranking_type_name")
    var rankingTypeName: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    /** BROWN, BLUE or GREEN: the colours of the rank screen. */
    @SerializedName("theme")
    var theme: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<RankTypeInfo>()
    }
}
