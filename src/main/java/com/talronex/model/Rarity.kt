/*
 * Holds a rarity name with an optional count, where -1 means no count; equality and hashing use
 * the name alone, so sets treat entries with differing counts as duplicates.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

data class Rarity(
    @SerializedName("rarity")
    val rarity: String,
    @SerializedName("count")
    var count: Int?
) {
    /**
     * Null or -1 gives an empty string; 3 gives "3".
     */
    val countStr get() = if (count != null && count != -1) count.toString() else ""

    val countReal get() = if (count == -1) null else count

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Rarity

        if (rarity != other.rarity) return false

        return true
    }

    override fun hashCode(): Int {
        return rarity.hashCode()
    }
}
