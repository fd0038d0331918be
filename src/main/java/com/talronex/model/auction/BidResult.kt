/*
 * Outcome of a bid: message, highest bid, minimum markup step, and a result code that defaults to
 * 2 if missing.
 */
package com.talronex.model.auction

import com.google.gson.annotations.SerializedName

class BidResult(
    @SerializedName("message")
    val msg: String? = null,
    @SerializedName("max_bid_price")
    val maxPrice: Double = 0.0,
    @SerializedName("minimum_markup_price")
    val interval: Double = 0.0,
    @SerializedName("result")
    val result: Int = 2,
)
