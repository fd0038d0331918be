/*
 * Holds a card's Chinese and Japanese names, type, monster type, attribute and description as read
 * from JSON by the SerializedName keys; it has no derived values, and parceling in both directions
 * is passed to JsonParcel, whose CREATOR is exposed as a static field.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card's names and text. */
class CardInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("name_jp")
    var nameJP: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("monster_type")
    var monsterType: String? = null,
    @SerializedName("attr")
    var attr: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardInfo>()
    }
}
