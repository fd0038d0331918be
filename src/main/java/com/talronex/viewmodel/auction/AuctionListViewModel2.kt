/*
 * Holds the auction list screen state: the selected tab index, the sort options and the chosen
 * sort, and a lazily built pager. The pager pairs three tab factories with their titles by
 * position.
 */
package com.talronex.viewmodel.auction

import com.talronex.R
import com.talronex.model.Constants
import com.vector.util.Res
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.ui.pager.PagerBuilder
import app.state.BaseViewModel

class AuctionListViewModel2 : BaseViewModel() {

    /**
     * Read by each tab factory at the moment it creates its fragment, not when the pager is built.
     */
    var refreshed = false

    val tabIndex = ObservableInt2(0)

    val sortOptionsLive = ObservableValue(Constants.AUCTION_SORTING_BID)

    val selectedSortLive = ObservableValue(Constants.AUCTION_SORTING_BID[0])

    /**
     * Built on first access, so the tabs see this view model's state from then on.
     */
    val pagerAdapter by lazy {
        PagerBuilder.ofFragments(
            mutableListOf(
                AuctionInProgressTab(this),
                AuctionEndedTab(this),
                AuctionSubscribedTab(this)
            ),
            mutableListOf(
                Res.getString(R.string.auction_in_progress),
                Res.getString(R.string.auction_ended),
                Res.getString(R.string.auction_subscribed)
            )
        )
    }
}
