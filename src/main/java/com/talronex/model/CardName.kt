package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One of a card's names and the language it is in. */
class CardName(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("language")
    var language: String? = null,
    /** The label shown before the name (which name it is: official, translated, original). */
    @SerializedName("tag")
    var tag: String? = null,
) : Parcelable {
    val isShowTag: Boolean
        get() = !tag.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcel.write(parcel, this)

    companion object {
        @JvmField
        val CREATOR = JsonParcel.creator<CardName>()
    }
}
