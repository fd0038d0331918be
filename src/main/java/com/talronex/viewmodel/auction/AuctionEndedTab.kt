/*
 * Builds the fragment for the pager's ended tab with argument 1, passing the list view model's
 * refreshed flag and ignoring the position.
 */
package com.talronex.viewmodel.auction

import com.talronex.ui.page.auction.AuctionListHorFragment
import com.talronex.ui.page.auction.AuctionListHorFragmentCreator

class AuctionEndedTab(private val viewModel: AuctionListViewModel2) : (Int) -> AuctionListHorFragment {
    override fun invoke(position: Int): AuctionListHorFragment {
        return AuctionListHorFragmentCreator.create(1)
            .search(viewModel.refreshed)
            .get()
    }
}
