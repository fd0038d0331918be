package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where a card or a pack stands in a ranking. */
class Ranking(
    @SerializedName("rank")
    var rank: Int = 0,
    @SerializedName("ranking_type_id")
    var rankTypeID: Int = 0,
    @SerializedName("ranking_type_name")
    var rankTypeName: String? = null,
    /** Whether the ranking spans every game. */
    @SerializedName("all_game")
    var allGame: Boolean? = null,
) : Parcelable {
    val rankAllStr: String get() = "${rankTypeName ?: ""} 第${rank}名"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<Ranking>()
    }
}
