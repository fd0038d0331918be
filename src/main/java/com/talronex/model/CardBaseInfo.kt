/*
 * Holds a card's text and naming as Gson reads it from JSON: its names in several forms, number,
 * rarity, type, attribute, level list and effect HTML, plus its pack. It has no derived getters.
 * Every constructor parameter has a default, so Kotlin gives it a no-argument constructor, and a
 * missing key leaves null or zero. Parceling in both directions is handed to JsonParcel.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card's text: names, type, attribute, level and effect. */
class CardBaseInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("name_origin")
    var nameOri: String? = null,
    @SerializedName("card_names")
    var cardNames: List<CardName>? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("rarity")
    var rarity: String? = null,
    @SerializedName("language")
    var lan: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("monster_type")
    var monsterType: String? = null,
    @SerializedName("attr")
    var attr: String? = null,
    @SerializedName("star")
    var star: List<Int>? = null,
    @SerializedName("effect_html")
    var effectHtml: String? = null,
    @SerializedName("pack_name")
    var packName: String? = null,
    @SerializedName("pack_release")
    var packRelease: String? = null,
    @SerializedName("other_count")
    var otherCount: Int = 0,
    @SerializedName("game_desc")
    var gameDesc: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Ignores flags and passes the whole object to JsonParcel.write; the CREATOR below must read
     * back what this writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardBaseInfo>()
    }
}
