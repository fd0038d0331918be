/*
 * Holds a named, typed list of DeckCard entries read from JSON and makes it parcelable, with a
 * DeckAdapter attached to each instance.
 */
package com.talronex.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassMarker
import com.talronex.adapter.deck.DeckAdapter
import com.google.gson.annotations.SerializedName as c_2

@ClassMarker
open class DeckSimulate(
    @c_2("name") val name: String? = null,
    @c_2("type") val type: String? = null,
    @c_2("cards") val cards: List<DeckCard>? = null
) : Parcelable {
    /**
     * Built on first access and never parceled, so an instance rebuilt from a parcel gets its own
     * fresh adapter.
     */
    val adapter by lazy {
        DeckAdapter()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.type)
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            // writeParcelable records each card's class name before its fields, and readParcelable
            // uses that name to pick the creator.
            cards.forEach { card ->
                parcel.writeParcelable(card, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeckSimulate> = object : Parcelable.Creator<DeckSimulate> {
            override fun createFromParcel(parcel: Parcel): DeckSimulate {
                return DeckSimulate(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // The class loader of DeckSimulate is used to find DeckCard's creator, and
                        // the cast drops the nullable element type that readParcelable returns.
                        parcel.readParcelable<DeckCard>(DeckSimulate::class.java.classLoader)
                    } as List<DeckCard>
                )
            }

            override fun newArray(size: Int): Array<DeckSimulate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
