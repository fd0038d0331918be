/*
 * One bid entry for display, Parcelable and Gson-parsed; its status getters compare against LEAD
 * and BEHIND to choose the icon.
 */
package com.talronex.model.auction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talronex.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BidingInfo(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("username")
    val name: String? = null,
    @SerializedName("bid_price")
    val price: Double = 0.0,
    @SerializedName("created_at")
    val time: String? = null,
    @SerializedName("bid_status")
    val status: BidingStatus? = null,
    @SerializedName("is_my_bidding")
    val myBiding: Boolean = false,
) : Parcelable {
    val isHighest: Boolean get() = status.equal(BidingStatus.LEAD)

    val isOut: Boolean get() = status.equal(BidingStatus.BEHIND)

    val frameId: Int get() = if (isHighest) R.drawable.svg_ic_auction_biding_highest else R.drawable.svg_ic_auction_biding_out
}

/**
 * A null receiver always yields false, so a bid with no status is neither highest nor out, and
 * frameId then falls back to the outbid drawable.
 */
infix fun BidingStatus?.equal(other: BidingStatus?): Boolean = if (this == null) false else this == other
