/*
 * Holds a deck section that Gson reads from JSON and that moves between Android components as a
 * Parcelable. createEmptyMarketDeck gives a section with a key, a name and an empty mutable card
 * list instead of null.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketDeck(
    @SerializedName("key")
        var key: String? = null,

    @SerializedName("name")
        var name: String? = null,

    @SerializedName("card_sum_count")
        var sumCount: Int = 0,

    @SerializedName("is_count_match_rule")
        var countMatchRule: Boolean? = null,

    @SerializedName("cards")
        var cards: MutableList<DeckCard>? = null
) : Parcelable {
    /**
     * Declared outside the constructor, so Parcelize does not write it and data class equals,
     * hashCode and copy ignore it.
     */
    @Expose
    var game: Game? = null
}

/** A deck section with no cards yet. */
fun createEmptyMarketDeck(key: String, name: String): MarketDeck = MarketDeck(key = key, name = name, cards = mutableListOf())
