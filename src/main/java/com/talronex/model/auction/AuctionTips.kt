/*
 * Holds seller and buyer deposit instructions and a buyer bidding note, each null when the JSON
 * omits it.
 */
package com.talronex.model.auction

import com.google.gson.annotations.SerializedName

class AuctionTips(
    @SerializedName("seller_deposit_instruction")
    val sellerTips: String? = null,
    @SerializedName("buyer_deposit_instruction")
    val buyerTips: String? = null,
    @SerializedName("buyer_bidding_note")
    val buyerBidTips: String? = null,
)
