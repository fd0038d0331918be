/*
 * Runs paged market searches through SearchApi and publishes each page into products. search takes
 * a page from the PageLoader and picks the card or the product endpoint from resultCount and
 * query. For queries other than packs, it also refreshes rarities from a response header. keyword
 * is read from the property at call time, so it must be set before search runs. A failed request
 * rolls the page back on the loader, and the returned Binder is already launched in
 * viewModelScope.
 */
package com.talronex.viewmodel.search.globals

import androidx.lifecycle.viewModelScope
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.toFlow
import com.talronex.base.ext.bindListItem
import com.talronex.base.ext.bindPagedList
import paging.PageLoader
import com.talronex.model.Constants
import com.talronex.model.Product
import com.talronex.model.Rarity
import api.SearchApi
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SearchProductViewModel : BaseViewModel() {
    /**
     * Shared by every search call: each call takes one page from it and hands that page back
     * through rollback when the request errors.
     */
    private val binder = PageLoader()
    val products = ObservableValue<List<Product>>()
    var keyword = ""
    var rarities = ObservableValue<List<Rarity>>()
    val loadingState = ObservableInt()
    var resultCount = ObservableInt()

    /**
     * A getter, so ApiClient.create runs on every access rather than once per view model.
     */
    private val api get() = ApiClient.create(SearchApi::class.java, false, true, true, true, 60L, true)

    /**
     * Searches the [query] kind ([Constants.TYPE_CARD] or [Constants.TYPE_PACK]) of the game
     * [key]/[subKey] for [keyword]; [filter] holds the rarities picked (cards only).
     */
    fun search(
        query: String?,
        key: String?,
        subKey: String?,
        filter: String?,
        state: LoadMore.State? = null,
    ): Binder<*> {
        // Taken before the request is built: page() is the page number sent, and isFirstPage goes
        // to the bind step.
        val page = binder.request(state)
        return (
            if (resultCount.value != 0 && (resultCount.value != null || query != Constants.TYPE_CARD)) {
                api.searchMarketCards(
                    query,
                    keyword,
                    key,
                    subKey,
                    if (query == Constants.TYPE_PACK) null else filter,
                    page.page()
                ).map {
                    // Rarity counts come from the rarities_count header. A parse failure is
                    // swallowed and leaves rarities unchanged, and a successful parse is published
                    // on the main dispatcher.
                    if (query != Constants.TYPE_PACK) {
                        val list = ArrayList<Rarity>()
                        try {
                            list.addAll(JsonUtils.fromJson(it.header?.get("rarities_count"), Rarity::class.java))
                            withContext(Dispatchers.Main) {
                                rarities.value = list
                            }
                        } catch (e: Exception) {

                        }
                    }
                    // A missing body yields a default PageData, so the bind step always gets a
                    // value.
                    it.data ?: paging.PageData()
                }.toFlow().bindListItem(products, page.isFirstPage)
            } else {
                api.searchMarketProducts(
                    keyword,
                    filter,
                    key,
                    subKey,
                    page.page()
                ).map {
                    // Same rarity refresh as the card branch, because this branch also serves
                    // TYPE_CARD queries when the count is null or 0.
                    if (query != Constants.TYPE_PACK) {
                        val list = ArrayList<Rarity>()
                        try {
                            list.addAll(JsonUtils.fromJson(it.header?.get("rarities_count"), Rarity::class.java))
                            withContext(Dispatchers.Main) {
                                rarities.value = list
                            }
                        } catch (e: Exception) {

                        }
                    }
                    // Product results are stamped with the requested game keys and shown as cards
                    // without a score.
                    it.data?.data?.list?.forEach { card ->
                        card.gameKey = key
                        card.gameSubKey = subKey
                        card.type = Constants.TYPE_CARD
                        card.score = 0f
                    }
                    // Falls back to a default response.Resource() when the body carries no data.
                    it.data ?: response.Resource()
                }.toFlow().bindPagedList(products, page.isFirstPage)
            }
        ).onError { binder.rollback() }.launchIn(viewModelScope)
    }

}
