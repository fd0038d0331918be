package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A pack a card version is in, as the add-card dialog lists it. */
class CardPack(
    @SerializedName("pid")
    var pid: Int = 0,
    @SerializedName("cid")
    var cid: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("name_cn")
    var nameCN: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("card_version_id")
    var versionId: Int = 0,
    @SerializedName("min_price")
    var minPrice: Float = 0f,
    @SerializedName("version_str")
    var versionStr: String? = null,
) : Parcelable {
    /** The version the pack is listed under, copied onto it when the versions are unfolded. */
    var versionNum: String? = null
    var versionRarity: String? = null
    var avgPrice: Float = 0f

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardPack>()
    }
}
