/*
 * Groups four Gson-mapped sections, recommended and own decks plus recommended and own wish lists,
 * each a BulkBuyingData with its own total; absent sections stay null.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

data class BulkBuyingDataSet(
    @SerializedName("recommend_market_deck") val recommendDecks: BulkBuyingData<Deck>? = null,
    @SerializedName("mine_market_deck") val myDecks: BulkBuyingData<Deck>? = null,
    @SerializedName("recommend_wish_list") val recommendWantBuyList: BulkBuyingData<WantBuyList>? = null,
    @SerializedName("mine_wish_list") val myWantBuyList: BulkBuyingData<WantBuyList>? = null
)
