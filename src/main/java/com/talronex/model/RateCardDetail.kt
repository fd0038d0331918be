/*
 * Card detail mapped from Gson fields and carried between Android components as a Parcelable.
 * Parcelling is positional: writeToParcel emits eight strings, then a flag and an optional Game,
 * and CREATOR reads them back in that same order.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.parcel.ClassMarker as c_2

@c_2
class RateCardDetail(
    @SerializedName("name_cn")
    var nameCn: String? = null,
    @SerializedName("name_origin")
    var nameOri: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("rarity")
    var rarity: String? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("game_key")
    var gameKey: String? = null,
    @SerializedName("image_url")
    var image: String? = null,
    @SerializedName("language_text")
    var lan: String? = null,
    var game: Game? = null
) : Parcelable {
    /**
     * Reordering or adding a write here without the same change in createFromParcel shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameCn)
        parcel.writeString(nameOri)
        parcel.writeString(number)
        parcel.writeString(rarity)
        parcel.writeString(grade)
        parcel.writeString(gameKey)
        parcel.writeString(image)
        parcel.writeString(lan)
        // The 1/0 marker tells the reader whether Game data follows.
        game?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * "9.5" yields 9.5f; a null grade or text that fails to parse yields null rather than
     * throwing.
     */
    val scoreNum: Float?
        get() = kotlin.runCatching { grade?.let { java.lang.Float.parseFloat(it) } }.getOrNull()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RateCardDetail> {
            override fun createFromParcel(parcel: Parcel): RateCardDetail {
                // A nonzero trailing flag means a Game follows and is read in place; 0 leaves game
                // null.
                return RateCardDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { Game.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<RateCardDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
