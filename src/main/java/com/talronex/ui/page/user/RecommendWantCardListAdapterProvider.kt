/*
 * Supplies a new WantBuyAdapter on each call and serves as the activity's lazy initializer.
 */
package com.talronex.ui.page.user

import com.talronex.adapter.WantBuyAdapter

object RecommendWantCardListAdapterProvider : () -> WantBuyAdapter {

    override fun invoke(): WantBuyAdapter = WantBuyAdapter()
}
