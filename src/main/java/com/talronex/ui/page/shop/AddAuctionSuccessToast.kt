/*
 * Waits 50 milliseconds, then posts the add_auction_suc event on AppBus.
 */
package com.talronex.ui.page.shop

import com.talronex.base.bus.AppBus
import kotlinx.coroutines.delay

class AddAuctionSuccessToast {
    suspend fun execute() {
        delay(50)
        AppBus.send("add_auction_suc")
    }
}
