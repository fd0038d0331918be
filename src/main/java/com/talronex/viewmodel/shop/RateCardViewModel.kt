/*
 * Pages through a seller's grading cards for one game. fetchData asks the page loader for the page
 * matching the load-more state, stamps every returned card with the game resolved from the keys,
 * and hands the page to bindListItem with whether the loader is on its first page. The loader
 * keeps the paging position between calls, so calls for one list must come in order.
 */
package com.talronex.viewmodel.shop

import androidx.lifecycle.viewModelScope
import api.ProductApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.GameCard
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader

class RateCardViewModel : BaseViewModel() {

    /**
     * Shared by every fetchData call. load(state) runs while the request is built, before
     * isFirstPage is read, so the flag matches the page just requested.
     */
    private val request = PageLoader()
    val cards = ObservableValue<List<GameCard>>()

    /** The list under the name the page's layout reads it by. */
    val gameCards get() = cards

    fun fetchData(
        uid: Int,
        gameKey: String?,
        subGameKey: String?,
        state: LoadMore.State? = null
    ): Binder<PageData<GameCard>> {
        return ApiClient.create(ProductApi::class.java, true, false, false, true, 60L, true)
            .getSellerGradingCards(uid, gameKey, subGameKey, request.load(state).page, 0)
            .map {
                // Looked up once per page, not per card, and null keys are passed to the lookup as
                // they are.
                val game = findGameByKeyAndSubKey(gameKey, subGameKey)
                it.items?.forEach { card ->
                    card.game = game
                }
                it
            }
            .asBinder()
            .bindListItem(cards, request.isFirstPage)
            .launch(viewModelScope)
    }

}
