/*
 * Routes a bid confirmation result by its status: status 1 confirms the bid at once, while 2 and 3
 * show a message dialog whose buttons lead to seller confirmation and, for 2, also to confirming
 * the bid.
 */
package com.talronex.ui.page.auction

import com.talronex.model.auction.AuctionInfo
import com.talronex.model.auction.BidingConfirmResult
import com.talronex.ui.dialog.auction.AuctionMessageDialog

internal class BidConfirmResultHandler(
    private val activity: AuctionDetailActivity,
    private val info: AuctionInfo
) :
    (BidingConfirmResult?) -> Unit {
    override fun invoke(result: BidingConfirmResult?) {
        when (result?.status) {
            1 -> activity.confirmBid(info)
            2 -> {
                AuctionMessageDialog.newInstance(result.title, result.content, false).also {
                    it.rightCallback = ShowSellerConfirmAction(it)
                    it.leftCallback = ConfirmBidAction(activity, info)
                }.show(activity.supportFragmentManager, "confirm")
            }
            3 -> {
                // Passes true where status 2 passes false, and sets no left callback.
                AuctionMessageDialog.newInstance(result.title, result.content, true).also {
                    it.rightCallback = StartSellerConfirmAction(it)
                }.show(activity.supportFragmentManager, "confirm")
            }
            else -> {
            }
        }
    }
}
