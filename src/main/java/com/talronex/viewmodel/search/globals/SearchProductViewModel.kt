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
import api.ProductApi
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SearchProductViewModel : BaseViewModel() {
    private val binder = PageLoader()
    val products = ObservableValue<List<Product>>()
    var keyword = ""
    var rarities = ObservableValue<List<Rarity>>()
    val loadingState = ObservableInt()
    var resultCount = ObservableInt()

    fun search(
        searchType: String?,
        gameKey: String?,
        gameSubKey: String?,
        packId: String?,
        state: LoadMore.State? = null,
    ): Binder<*> {
        // On any error binder.rollback() runs; the job lives in viewModelScope and ends with the
        // ViewModel.
        return (
            if (resultCount.value != 0 && (resultCount.value != null || searchType != Constants.SEARCH_TYPE_CARD)) {
                ProductApi.searchCards(
                    searchType,
                    keyword,
                    gameKey,
                    gameSubKey,
                    if (searchType == Constants.SEARCH_TYPE_PACK) null else packId,
                    binder.request(state).page()
                ).map {
                    if (searchType != Constants.SEARCH_TYPE_PACK) {
                        val list = ArrayList<Rarity>()
                        try {
                            // Rarity counts come from the "rarities_count" response header; if
                            // parsing fails, the exception is swallowed and rarities keeps its
                            // previous value.
                            list.addAll(JsonUtils.fromJson(it.header?.get("rarities_count"), Rarity::class.java))
                            // The observable is assigned on the main thread.
                            withContext(Dispatchers.Main) {
                                rarities.value = list
                            }
                        } catch (e: Exception) {

                        }
                    }
                    // Each item refreshes itself from its own data before being bound.
                    it.data?.list?.forEach { c ->
                        c.updateData(c)
                    }
                    it.data
                }.toFlow().bindListItem(products, binder.loadMore())
            } else {
                // Results here are bound with bindPagedList, unlike the card branch, which uses
                // bindListItem.
                ProductApi.searchProducts(
                    keyword,
                    packId,
                    gameKey,
                    gameSubKey,
                    binder.request(state).page()
                ).map {
                    if (searchType != Constants.SEARCH_TYPE_PACK) {
                        val list = ArrayList<Rarity>()
                        try {
                            list.addAll(JsonUtils.fromJson(it.header?.get("rarities_count"), Rarity::class.java))
                            withContext(Dispatchers.Main) {
                                rarities.value = list
                            }
                        } catch (e: Exception) {

                        }
                    }
                    // Product results are stamped with the requested game keys and forced to
                    // TYPE_CARD with showScore off.
                    it.data?.let { page ->
                        page.data.list?.forEach { c ->
                            c.gameKey = gameKey
                            c.gameSubKey = gameSubKey
                            c.updateData(c)
                            c.type = Constants.TYPE_CARD
                            c.showScore = false
                        }
                    }
                    it.data
                }.toFlow().bindPagedList(products, binder.loadMore())
            }
        ).onError { binder.rollback() }.launchIn(viewModelScope)
    }

}
