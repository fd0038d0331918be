/*
 * Pages through bidding records from the BanUserRequest service and publishes each response in
 * three places: the list into bidingList through bindListItem, the total as text into recordCount,
 * and a bid parsed from a response header into bidingInfo. loadMoreHelper supplies the page to
 * request and is finished through doFinally once each load ends.
 */
package com.talronex.viewmodel.auction

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as captureItem
import com.talronex.base.ext.bindListItem
import com.talronex.model.auction.BidingInfo
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableString
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel

class AuctionBidingRecordViewModel : BaseViewModel() {
    val bidingList = ObservableValue<List<BidingInfo>>()

    val bidingInfo = ObservableValue<BidingInfo?>()

    /**
     * Stays an empty string until a response carrying a total arrives.
     */
    val recordCount = ObservableString("")

    val loadMoreHelper = PageLoader()

    fun fetchData(page: Int, loadMore: LoadMore.State? = null): Binder<PageData<BidingInfo>> {
        // The request gets both the caller's page argument and the page that loadMoreHelper
        // resolves from loadMore.
        val flow = ApiClient.create(BanUserRequest::class.java, false, false, false, true, 60L, true)
            .getBidingRecords(page, loadMoreHelper.resolve(loadMore).page())
            .map { result ->
                // The user's own bid comes as JSON in a response header
                runCatching {
                    // Any exception while parsing or updating is dropped by runCatching, so a bad
                    // header never stops the records below from being returned.
                    val bidingInfoV = JsonUtils.gson().fromJson(result.header?.get("my_bidding"), BidingInfo::class.java)

                    bidingInfo.update(bidingInfoV)
                }

                // A total of 12 gives "12"; a missing body or total gives an empty string.
                recordCount.value = "${result.data?.total ?: ""}"
                // A null body becomes an empty PageData, so the list binding still receives a
                // page.
                result.data ?: PageData()
            }

        // The chain runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        return flow.captureItem()
            .bindListItem(bidingList, loadMoreHelper.loadMoreState())
            .doFinally { loadMoreHelper.finish() }
            .runIn(viewModelScope)
    }
}
