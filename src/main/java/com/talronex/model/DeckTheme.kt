/*
 * Describes a market deck category with its image, deck count and share as Gson-mapped, parcelable
 * data, plus text forms of the count and share for display.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.google.gson.annotations.SerializedName as c_2

@ClassMarker
data class DeckTheme(
    @c_2("market_deck_category_id") val id: Int? = null,
    @c_2("market_deck_category_name") val name: String? = null,
    @c_2("market_deck_category_image") val image: String? = null,
    @c_2("deck_count") val count: Int = 0,
    @c_2("percentage") val percent: Int = 0
) : Parcelable {
    fun countStr(): String = "$count"

    /**
     * Appends a percent sign, so a percent of 42 reads "42%".
     */
    fun percentStr(): String = "$percent%"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id may be null, so a 0 or 1 flag comes before it, while count and percent are non-null
        // and are written directly.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(this.name)
        parcel.writeString(this.image)
        parcel.writeInt(this.count)
        parcel.writeInt(this.percent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeckTheme> = object : Parcelable.Creator<DeckTheme> {
            override fun createFromParcel(parcel: Parcel): DeckTheme {
                return DeckTheme(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DeckTheme?> {
                return arrayOfNulls(size)
            }
        }
    }
}
