/*
 * Callback for the dialog's right button that launches the seller confirmation screen using the
 * activity the dialog is attached to.
 */
package com.talronex.ui.page.auction

import com.talronex.ui.dialog.auction.AuctionMessageDialog
import com.talronex.ui.page.shop.SellerConfirmActivityCreator

internal class StartSellerConfirmAction(private val dialog: AuctionMessageDialog) : () -> Unit {
    override fun invoke() {
        dialog.startSellerConfirm()
    }

    private fun AuctionMessageDialog.startSellerConfirm() {
        SellerConfirmActivityCreator.create().start(activity)
    }
}
