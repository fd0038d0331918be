/*
 * Loads pages of auctions for three lists (subscribed auctions, seller products and participated
 * auctions), all into the one shared auctionList. Every load reads keyword and the selected tab's
 * requestKey at the moment it is built. The two status-based loads first turn an integer status
 * into text through statusToText. All three share loadMoreHelper for paging and finish it through
 * doFinally; loadAuctions also fills tabTitles from a response header.
 */
package com.talronex.viewmodel.auction

import androidx.lifecycle.viewModelScope
import api.AuctionApi
import api.MarketProductApi
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as captureItem
import com.talronex.base.ext.bindListItem
import com.talronex.model.Constants
import com.talronex.model.auction.AuctionInfo
import com.talronex.model.auction.TabTitleData
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.talronex.viewmodel.FilterInfo
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel

class AuctionListHorViewModel : BaseViewModel() {
    /**
     * This is read when each load is built, so it must be set before calling a load method; null
     * is sent as is.
     */
    var keyword: String? = null

    /**
     * One pager serves all three loads, so its paging state is shared between them.
     */
    val loadMoreHelper = PageLoader()

    /**
     * Every load method binds into this same list.
     */
    val auctionList = ObservableValue<List<AuctionInfo>>()

    /**
     * Its requestKey is sent as the filter; with no tab chosen, null is sent instead.
     */
    val currentTab = ObservableValue<FilterInfo?>()

    /** The sorting picked, under the name the tab pages set it by. */
    val sorting: ObservableValue<FilterInfo?> get() = currentTab

    /**
     * Stays null until loadAuctions successfully parses the status-count header.
     */
    val tabTitles = ObservableValue<List<TabTitleData>?>()

    /**
     * Buyer and seller codes fold onto three texts. AUCTION_IN_PROGRESS and
     * SELLING_AUCTION_PROGRESS both give AUCTION_ONGOING's value, and the two ended codes give
     * AUCTION_COMPLETED's. SELLING_AUCTION_NOT_STARTED gives AUCTION_PENDING's, and any other code
     * gives an empty string.
     */
    private fun statusToText(status: Int): String {
        return when (status) {
            Constants.AUCTION_IN_PROGRESS -> {
                Constants.AUCTION_ONGOING.value()
            }

            Constants.AUCTION_ENDED -> {
                Constants.AUCTION_COMPLETED.value()
            }

            Constants.SELLING_AUCTION_NOT_STARTED -> {
                Constants.AUCTION_PENDING.value()
            }

            Constants.SELLING_AUCTION_PROGRESS -> {
                Constants.AUCTION_ONGOING.value()
            }

            Constants.SELLING_AUCTION_ENDED -> {
                Constants.AUCTION_COMPLETED.value()
            }

            else -> ""
        }
    }

    /**
     * Sends no status, only the tab key, keyword and resolved page, and binds the response with no
     * header handling.
     */
    fun loadSubscribed(loadMore: LoadMore.State? = null): Binder<PageData<AuctionInfo>> {
        val service = ApiClient.create(AuctionApi::class.java, true, false, false, true, 60L, true)

        return service.getAuctions(
            currentTab.value?.requestKey, keyword, loadMoreHelper.resolve(loadMore).page()
        ).captureItem()
            .bindListItem(auctionList, loadMoreHelper.loadMoreState())
            .doFinally { loadMoreHelper.finish() }
            .runIn(viewModelScope)
    }


    /**
     * Works like loadAuctions but asks for the seller's products and parses no header; an unknown
     * status is sent as an empty string.
     */
    fun loadSelling(status: Int, loadMore: LoadMore.State? = null): Binder<PageData<AuctionInfo>> {
        val service = ApiClient.create(MarketProductApi::class.java, true, false, false, true, 60L, true)

        val bindStatus = statusToText(status)

        val flow = service.getSellerProducts(
            bindStatus,
            currentTab.value?.requestKey,
            keyword,
            loadMoreHelper.resolve(loadMore).page()
        ).captureItem()

        return flow.bindListItem(auctionList, loadMoreHelper.loadMoreState())
            .doFinally { loadMoreHelper.finish() }
            .runIn(viewModelScope)
    }

    fun loadAuctions(status: Int, loadMore: LoadMore.State? = null): Binder<PageData<AuctionInfo>> {
        val service = ApiClient.create(MarketProductApi::class.java, true, false, false, true, 60L, true)

        val bindStatus = statusToText(status)

        val flow = service.getParticipatedAuctions(
            bindStatus,
            currentTab.value?.requestKey,
            keyword,
            loadMoreHelper.resolve(loadMore).page()
        ).map { result ->
            // Per-status counts for the tabs come as JSON in a response header
            runCatching {
                // If parsing or assigning throws, runCatching drops the exception, so tabTitles
                // keeps its earlier value and the page still binds.
                val tabTitlesV = JsonUtils.parseList(
                    result.header?.get("auction_product_status_count"), TabTitleData::class.java
                )

                tabTitles.value = tabTitlesV
            }
            // A null body yields an empty PageData, so the list binding still receives a page.
            result.data ?: PageData()
        }

        return flow.captureItem()
            .bindListItem(auctionList, loadMoreHelper.loadMoreState())
            .doFinally { loadMoreHelper.finish() }
            .runIn(viewModelScope)
    }
}
