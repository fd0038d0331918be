/*
 * Dialog button callback that starts the seller confirmation screen from the dialog's activity,
 * through a private extension on the dialog.
 */
package com.talronex.ui.page.auction

import com.talronex.ui.dialog.auction.AuctionMessageDialog
import com.talronex.ui.page.shop.SellerConfirmActivityCreator

internal class ShowSellerConfirmAction(private val dialog: AuctionMessageDialog) : () -> Unit {
    override fun invoke() {
        dialog.startSellerConfirm()
    }

    private fun AuctionMessageDialog.startSellerConfirm() {
        SellerConfirmActivityCreator.create().start(activity)
    }
}
