/*
 * Bidding notice with a status code and optional title and content; being a data class, it
 * compares by value.
 */
package com.talronex.model.auction

import com.google.gson.annotations.SerializedName

data class BidingConfirmResult(
    @SerializedName("bidding_notice_status")
    val status: Int = 0,
    @SerializedName("bidding_notice_title")
    val title: String? = null,
    @SerializedName("bidding_notice_content")
    val content: String? = null,
)
