/*
 * Callback object that sets a nav item's text to the auction detail string.
 */
package com.talronex.ui.page.auction

import com.talronex.R
import com.vector.design.ui.nav.TextNavItem

internal object AuctionDetailTitleSetter : (TextNavItem) -> Unit {
    override fun invoke(item: TextNavItem) {
        item.setTextRes(R.string.auction_detail)
    }
}
