/*
 * Holds the me-tab counts read from JSON, each turned into display text by a getter below. As a
 * data class, its equals and copy cover all eight fields, and it is not Parcelable.
 */
package com.talronex.model

import com.google.gson.annotations.SerializedName

/** The counts on the "me" tab: follows, fans, likes, posts, decks, wants, bids. */
data class UserNumber(
    @SerializedName("following")
    val following: Int? = null,
    @SerializedName("fans")
    val fans: Int? = null,
    @SerializedName("new_fans")
    val newFansCount: Int = 0,
    @SerializedName("zan")
    val zan: Int? = null,
    @SerializedName("dynamic")
    val trend: Int? = null,
    @SerializedName("deck")
    val deck: Int? = null,
    @SerializedName("desire")
    val desire: Int? = null,
    @SerializedName("auction_bid")
    val auctionBidCount: Int? = null,
) {
    /**
     * A null count shows as "0", as in the getters below.
     */
    val followingStr: String get() = (following ?: 0).toString()
    val fansStr: String get() = (fans ?: 0).toString()
    /**
     * Caps the shown number at "99+": 99 → "99", 100 → "99+".
     */
    val newFansCountStr: String get() = if (newFansCount > 99) "99+" else newFansCount.toString()
    val zanStr: String get() = (zan ?: 0).toString()
    val trendStr: String get() = (trend ?: 0).toString()
    val deckStr: String get() = (deck ?: 0).toString()
    val desireStr: String get() = (desire ?: 0).toString()
    val auctionBidCountStr: String get() = (auctionBidCount ?: 0).toString()
}
