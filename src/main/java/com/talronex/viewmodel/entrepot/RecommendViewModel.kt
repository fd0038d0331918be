/*
 * Serves a recommendation screen with a paged list of recommended cards, a single card product
 * lookup and a card search. getRecommendCards stamps the game currently selected in GameBar onto
 * every card of each page before binding the page into recommendCards through cardPaging.
 * loadCardProduct binds one product, requested for the current UserSession user, into cardProduct.
 * searchCards launches its request but binds the result to no holder in this class.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import api.ProductApi
import api.SearchApi
import app.state.BaseViewModel
import com.braritor.ext.bindTo
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.mmkv.UserSession
import com.talronex.model.CardProductNew
import com.talronex.model.GameCard
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageLoader

class RecommendViewModel : BaseViewModel() {
    /**
     * Only getRecommendCards uses this pager; searchCards takes its page number directly from the
     * caller.
     */
    private val cardPaging = PageLoader()

    val cardProduct = NLive<CardProductNew>()
    val recommendCards = NLive<List<GameCard>>()

    fun searchCards(
        page: Int,
        size: Int,
        rate: Float,
        sort: Int,
        keyword: String,
        brand: String,
        series: String
    ) = ApiClient.create(SearchApi::class.java, true, false, false, true, 60L, true)
        .searchCards(page, size, rate, sort, keyword, brand, series)
        .toBinder()
        .launch(viewModelScope)

    /**
     * The first argument to recommendCards is fixed at 0; only the page taken from cardPaging
     * varies between calls.
     */
    fun getRecommendCards(state: LoadMore.State? = null) =
        ApiClient.create(SearchApi::class.java, true, false, false, true, 60L, true)
            .recommendCards(0, cardPaging.update(state).page)
            .map {
                // Tag every card with the game currently selected in the game bar
                it.data?.forEach { card ->
                    card.game = GameBar.game.value
                }
                // The same response object is returned after being changed in place, so the binder
                // still receives the full response. A null data list leaves it untouched.
                it
            }
            .toBinder()
            .bindListItem(recommendCards, cardPaging.loadMore())
            .andThen { cardPaging.finish() }
            .launch(viewModelScope)

    /**
     * suffix defaults to null and is passed through unchanged alongside the current user's id.
     */
    fun loadCardProduct(id: Int, version: Int, key: String, suffix: String? = null) =
        ApiClient.create(ProductApi::class.java, true, false, false, true, 60L, true)
            .cardProduct(UserSession.userId, id, version, key, suffix)
            .bindTo(cardProduct)
            .launch(viewModelScope)
}
