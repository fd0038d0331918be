/*
 * After an auction update succeeds, hides loading, broadcasts the current auction info on AppBus
 * and closes the screen.
 */
package com.talronex.ui.page.shop

import com.talronex.base.bus.AppBus

class UpdateAuctionSuccessHandler(
    private val activity: ProductEditActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.getBaseViewModel().dismissLoading()
        AppBus.send(
            "update_auction_success",
            activity.viewModel.auctionInfoLive.value
        )

        activity.finish()
    }
}
