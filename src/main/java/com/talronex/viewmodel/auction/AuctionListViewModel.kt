/*
 * Backs an auction listing screen: it holds the search keyword, chosen sorting, current game, two
 * banners and the paged list of auctions. Both fetch methods build their request from the sorting,
 * the keyword and a page number taken from loadMore. Each reads the response's page data into
 * auctionList and calls loadMore.fail() on error. Only fetchAuctionList also reads the banners,
 * from the response headers.
 */
package com.talronex.viewmodel.auction

import androidx.lifecycle.viewModelScope
import api.AuctionApi
import api.MarketProductApi
import app.state.BaseViewModel
import com.braritor.ext.asBinder
import com.talronex.base.ext.bindListItem
import com.talronex.model.Banner
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.auction.AuctionInfo
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableString
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader

class AuctionListViewModel : BaseViewModel() {

    val loadMore = PageLoader()

    val auctionList = ObservableValue<List<AuctionInfo>>()

    var keyword = ObservableString()

    /**
     * When null, the game key and sub key are sent as null.
     */
    var game: Game? = null

    val auctionSortings = Constants.AUCTION_SORTING

    /**
     * Starts on the first entry of AUCTION_SORTING, so that list must not be empty or construction
     * throws.
     */
    val selectedSorting = ObservableValue(Constants.AUCTION_SORTING[0])

    val sortingNames: List<String> = Constants.AUCTION_SORTING.map { it.showName }

    val homeBanner = ObservableValue<Banner>()

    val auctionCenterBanner = ObservableValue<Banner>()

    // The banners and sortings under the names the list's header reads them by: the auction
    // center's banner on top, the home page's below.
    val topBanner: ObservableValue<Banner> get() = auctionCenterBanner
    val bottomBanner: ObservableValue<Banner> get() = homeBanner
    val sortingOptions get() = sortingNames

    val loading = ObservableBoolean(true)

    init {
        // Read once at construction; later changes to GameBar.gameLiveData reach requests only if
        // this field is set again.
        game = GameBar.gameLiveData.value
    }

    /**
     * Sorting, keyword and game are read when the call is built, so change them before calling;
     * loadMore.request(state) runs then too and gives the page number.
     */
    fun fetchAuctionList(state: LoadMore.State? = null) =
        ApiClient.create(MarketProductApi::class.java, false, false, false, true, 60L, true)
            .getAuctionList(
                selectedSorting.value?.requestKey,
                keyword.value,
                loadMore.request(state).page,
                game?.gameKey,
                game?.gameSubKey
            )
            .map { response ->
                // Banners come in the response headers; parse failures are ignored
                runCatching {
                    // Both headers sit in one runCatching, so if the home banner fails to parse,
                    // the auction center banner is not updated either.
                    val homepageBanner = response.header?.get("homepage_banner")
                    val auctionCenter = response.header?.get("auction_center_banner")
                    homeBanner.update(JsonUtils.gson().fromJson(homepageBanner, Banner::class.java))
                    auctionCenterBanner.update(JsonUtils.gson().fromJson(auctionCenter, Banner::class.java))
                }
                // A missing data body becomes an empty PageData, so the binder always gets a page.
                response.data ?: PageData()
            }
            .asBinder()
            .bindListItem(auctionList, loadMore.isFirstPage)
            .onError {
                this.loadMore.fail()
            }
            .start(viewModelScope)

    /**
     * This uses the game arguments, not the game field, but shares auctionList and loadMore with
     * fetchAuctionList.
     */
    fun fetchAuctionListBySeller(
        userId: Int,
        game: String? = null,
        gameSub: String? = null,
        state: LoadMore.State? = null
    ) =
        ApiClient.create(AuctionApi::class.java, false, false, false, true, 60L, true)
            .getAuctionListBySeller(
                userId,
                selectedSorting.value?.requestKey,
                keyword.value,
                loadMore.request(state).page,
                game,
                gameSub
            )
            .map { it.data ?: PageData() }
            .asBinder()
            .bindListItem(auctionList, loadMore.isFirstPage)
            .onError {
                this.loadMore.fail()
            }
            .start(viewModelScope)

}
