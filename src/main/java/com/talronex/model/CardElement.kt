/*
 * A parcelable card element parsed by Gson from "key" and "name", shown by the game indicator view
 * as its name with a count.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import com.talronex.ui.widget.CustomGameIndicatorView
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardElement(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null,
    var count: Int = 0
) : Parcelable, CustomGameIndicatorView.DisplayItem {

    /**
     * A null name displays as an empty string.
     */
    override fun displayContent(): String = name ?: ""
    override fun displayCount(): Int = count
    override fun isShowCount(): Boolean = true

    /**
     * Keeps key and name and resets count to 0.
     */
    fun copyInstance(): CardElement = copy(count = 0)

    // Two elements are equal when their names match; key and count are ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardElement

        if (name != other.name) return false

        return true
    }

    /**
     * Uses only name, matching equals, so hash sets and maps treat same-named elements with
     * different counts as one.
     */
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
