package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A card pack (a set a card version was printed in), as categories and card versions list it. */
data class CardPackage(
    @SerializedName("id", alternate = ["pid"])
    var pid: Int = 0,
    @SerializedName("cid")
    var cid: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("min_price")
    var minPrice: Float = 0f,
    @SerializedName("card_version_id")
    var versionId: Int = 0,
    /** The version's number, rarity and the pack's name, as the pack picker shows them. */
    var versionStr: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardPackage>()
    }
}
