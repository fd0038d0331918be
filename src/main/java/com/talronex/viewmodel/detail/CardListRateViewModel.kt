/*
 * Loads pages of rated cards for one product and builds, from the response headers, the card
 * detail and a tabbed pager with one tab per authenticating company. getRateProducts asks the
 * paginator for the page number, sends the request, and in the map step parses the headers,
 * publishes rateDetail and pagerAdapter, and tags each card. The page then flows through
 * bindListItem into cardList. Each page load, load-more included, repeats the header parsing and
 * replaces both rateDetail and pagerAdapter.
 */
package com.talronex.viewmodel.detail

import androidx.lifecycle.viewModelScope
import api.CardApi2
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as asLoadFlow
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKey
import com.talronex.model.Constants
import com.talronex.model.GameCard
import com.talronex.model.RateCardDetail
import com.talronex.model.RateCompany
import com.talronex.net.ApiClient
import com.talronex.ui.page.detail.CardRateChildFragmentCreator
import com.talronex.utils.JsonUtils
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader

class CardListRateViewModel : UploadViewModel() {
    /**
     * Supplies the page number for each request and tells bindListItem whether the page is the
     * first one.
     */
    private val paginator = PageLoader()

    val cardList = NLive<List<GameCard>>()

    val rateDetail = ObservableValue<RateCardDetail>()

    val pagerAdapter = ObservableValue<PagerItem>()

    val sortingOptions = ObservableValue(Constants.SORTING_CARD_RATE)

    val pageIndex = ObservableInt2(0)

    /**
     * Starts as the first entry of sortingOptions, or null when sortingOptions holds no value.
     */
    val selectedSorting = ObservableValue(sortingOptions.value?.get(0))

    fun getRateProducts(
        productId: Int,
        rare: String?,
        state: LoadMore.State? = null
    ): Binder<PageData<GameCard>> {
        // The authenticator and quality filters are passed as null, so this request covers every
        // company.
        return ApiClient.create(CardApi2::class.java, false, false, false, true, 60L, true)
            .getRateProducts(productId, 0, rare, paginator.load(state).page, null, null)
            .map {
                // The card detail comes as JSON in the "card_version" response header
                val cardVersion = it.header?.get("card_version")?.run {
                    // All spaces are removed before parsing, including any inside JSON string
                    // values.
                    replace(" ", "")
                }
                val detail = JsonUtils.gson().fromJson(cardVersion, RateCardDetail::class.java).apply {
                    game = findGameByKey(gameKey)
                }
                rateDetail.value = detail

                val companyList: MutableList<RateCompany> = JsonUtils.fromJsonList(
                    it.header?.get("authenticators"),
                    RateCompany::class.java
                ).toMutableList()
                // The "all" entry goes first, so pager position 0 builds a child with a company
                // that has only a name.
                companyList.add(
                    0,
                    RateCompany(name = Res.getString(R.string.order_state_all))
                )
                it.data?.items?.forEach { card ->
                    card.game = findGameByKey(detail.gameKey)
                    card.nwName = detail.nameCn
                }
                // Unnamed companies are dropped before titles are built, so titles and companyList
                // stay index-aligned. For example, [All, A, unnamed B] becomes [All, A], with
                // titles ["All", "A"], and position 1 maps to A.
                companyList.removeAll { company -> company.name == null }
                var titles = ArrayList<String>()
                for (company in companyList) {
                    titles.add(company.name ?: continue)
                }
                pagerAdapter.value = PagerItem.ofCountFragments(
                    titles.size,
                    titles
                ) { position ->
                    CardRateChildFragmentCreator.create(companyList[position]).get()
                }
                // A missing body becomes an empty page, so the list binding still receives a page.
                it.data ?: PageData()
            }
            .asLoadFlow()
            .bindListItem(cardList, paginator.isFirstPage)
            .onError {
                // Ends the paginator's loading state when the request fails.
                paginator.finishLoading()
            }
            .launchIn(viewModelScope)
    }
}
