/*
 * Parcelable holder whose uuid Gson fills from the market_deck_uuid JSON key.
 */
package com.talronex.model.deck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

@Parcelize
data class DeckCopy(
    @c_2("market_deck_uuid")
    val uuid: String? = null
) : Parcelable
