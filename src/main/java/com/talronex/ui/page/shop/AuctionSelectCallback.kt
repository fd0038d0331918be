/*
 * Handles an auction card choice by hiding the loading indicator and opening the earnest money
 * screen with the price.
 */
package com.talronex.ui.page.shop

import com.talronex.model.auction.AuctionCardVersionInfo
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivityCreator

class AuctionSelectCallback(
    private val activity: ProductEditActivity,
    private val price: Double?
) : (AuctionCardVersionInfo?) -> Unit {
    override fun invoke(selected: AuctionCardVersionInfo?) {
        activity.getBaseViewModel().dismissLoading()
        // A null selection starts the screen with a null auction id.
        AuctionEarnestMoneyActivityCreator.create(true, price, selected?.auctionId)
            .start(activity)
    }
}
