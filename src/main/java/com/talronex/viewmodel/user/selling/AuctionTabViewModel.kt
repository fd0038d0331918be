/*
 * Holds the state of a three-tab auction list screen: tab labels with counts, a lazily built pager
 * of list fragments, the tab position and sorting choices, and a select-all flag passed to each
 * fragment when it is created.
 */
package com.talronex.viewmodel.user.selling

import app.state.BaseViewModel
import com.talronex.R
import com.talronex.model.Constants
import com.talronex.model.auction.IndicatorTabData
import com.talronex.ui.page.auction.AuctionListHorFragment
import com.talronex.ui.page.auction.AuctionListHorFragmentCreator
import com.vector.util.Res
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.ui.pager.PagerBuilder

class AuctionTabViewModel : BaseViewModel() {

    val selectAll = ObservableBoolean2(false)
    /**
     * Counts start at zero, and the order matches the pager's pages and titles.
     */
    val indicatorTabs: ObservableValue<List<IndicatorTabData>> = ObservableValue(
        listOf(
            IndicatorTabData(true, Res.getString(R.string.auction_not_started), 0),
            IndicatorTabData(true, Res.getString(R.string.auction_progress), 0),
            IndicatorTabData(true, Res.getString(R.string.auction_ended), 0)
        )
    )
    /**
     * Built on first access; each lambda reads selectAll when it runs and ignores its Int
     * argument.
     */
    val pagerAdapter by lazy {
        PagerBuilder.ofFragments(
            listOf<(Int) -> AuctionListHorFragment>(
                { AuctionListHorFragmentCreator.create(3).search(selectAll.value).get() },
                { AuctionListHorFragmentCreator.create(4).search(selectAll.value).get() },
                { AuctionListHorFragmentCreator.create(5).search(selectAll.value).get() }
            ),
            listOf(
                Res.getString(R.string.auction_not_started),
                Res.getString(R.string.auction_progress),
                Res.getString(R.string.auction_ended),
            )
        )
    }
    val tabPosition = ObservableInt2(0)
    val sortingOptions = ObservableValue(Constants.AUCTION_SORTING_NOT_STARTED)
    /**
     * Starts at the first entry of the list that sortingOptions starts with.
     */
    val selectedSorting = ObservableValue(Constants.AUCTION_SORTING_NOT_STARTED[0])

}
