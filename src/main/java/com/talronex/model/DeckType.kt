/*
 * Parcelable deck type read from JSON key and name fields, with identity defined by its key alone.
 */
package com.talronex.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeckType(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null
) : Parcelable {
    /**
     * Two deck types with the same key are equal even when their names differ, so sets and maps
     * treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as DeckType
        if (key != other.key) return false
        return true
    }

    /**
     * Matches equals; a null key hashes to 0.
     */
    override fun hashCode(): Int = key.hashCode()
}
