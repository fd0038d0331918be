package com.talronex.repo

import com.google.gson.annotations.SerializedName

/** The reasons a user can give when reporting a post, a correction, a seller or an auction. */
data class ReportReasons(
    @SerializedName("report_reason")
    val reportReason: List<String>? = null,
    @SerializedName("correction_reason")
    val correctionReason: List<String>? = null,
    @SerializedName("report_seller_reason")
    val reportSellerReason: List<String>? = null,
    @SerializedName("auction_reason")
    val auctionReason: List<String>? = null,
)
