/*
 * Holds an auction's seller deposit, product id and default start and end timestamps, read by Gson
 * from snake_case JSON keys.
 */
package com.talronex.model.auction

import com.google.gson.annotations.SerializedName

class AuctionCardVersionInfo(
    @SerializedName("seller_deposit")
    val sellerDeposit: Double = 0.0,
    @SerializedName("auction_product_id")
    val auctionId: Int = 0,
    @SerializedName("default_auction_start_timestamp")
    val startTimestamp: Long = 0L,
    @SerializedName("default_auction_end_timestamp")
    val endTimestamp: Long = 0L,
)
