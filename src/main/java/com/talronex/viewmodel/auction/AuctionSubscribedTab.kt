/*
 * Builds the fragment for the pager's subscribed tab with argument 2, forwarding the refreshed
 * flag from the list view model regardless of position.
 */
package com.talronex.viewmodel.auction

import com.talronex.ui.page.auction.AuctionListHorFragment
import com.talronex.ui.page.auction.AuctionListHorFragmentCreator

class AuctionSubscribedTab(private val viewModel: AuctionListViewModel2) : (Int) -> AuctionListHorFragment {
    override fun invoke(position: Int): AuctionListHorFragment {
        return AuctionListHorFragmentCreator.create(2)
            .search(viewModel.refreshed)
            .get()
    }
}
