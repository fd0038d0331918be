/*
 * Parcelable deck category header filled by Gson from the JSON keys below, with string helpers
 * that format its count and percentage for display.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeckThemeHeader(
    @SerializedName("market_deck_category_name")
    var name: String? = null,
    @SerializedName("market_deck_category_image")
    var image: String? = null,
    @SerializedName("deck_count")
    var count: Int? = null,
    @SerializedName("percentage")
    var percentage: Int? = null
) : Parcelable {
    /**
     * A null count is rendered by the string template as the text "null".
     */
    fun countStr() = "$count"
    /**
     * A percentage of 45 gives "45%".
     */
    fun percentageStr() = "$percentage%"
}
