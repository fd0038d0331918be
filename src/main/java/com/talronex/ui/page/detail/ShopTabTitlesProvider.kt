/*
 * Returns the shop tab titles from string resources in the order fixed price, auction, want buy.
 * Indices 1 and 2 are the tabs that DataRefreshListener selects.
 */
package com.talronex.ui.page.detail

import com.talronex.R
import com.vector.util.Res

object ShopTabTitlesProvider : () -> List<String> {
    override fun invoke(): List<String> {
        return arrayOf(
            Res.string(R.string.shop_fixed_price),
            Res.string(R.string.common_auction_title),
            Res.string(R.string.shop_want_buy)
        ).asList()
    }
}
