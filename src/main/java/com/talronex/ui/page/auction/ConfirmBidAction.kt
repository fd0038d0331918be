/*
 * Callback that confirms the bid for the auction info it was built with.
 */
package com.talronex.ui.page.auction

import com.talronex.model.auction.AuctionInfo

internal class ConfirmBidAction(
    private val activity: AuctionDetailActivity,
    private val info: AuctionInfo
) : () -> Unit {
    override fun invoke() {
        activity.confirmBid(info)
    }
}
