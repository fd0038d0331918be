/*
 * Loads paged deck search results from one of three sources, picked by a type code: liked decks,
 * collected decks or the general deck square. It publishes the loaded decks into an observable
 * list. fetchData builds the matching API flow and sets the resolved Game on each returned deck.
 * It then binds the items into decks, using the shared page loader for paging and for whether more
 * pages remain. keyword is read on each call, so set it before calling fetchData.
 */
package com.talronex.viewmodel.search.globals

import androidx.lifecycle.viewModelScope
import api.DeckApi
import api.DeckRequestBody
import api.LikedApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.wrap
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKey
import com.talronex.model.Constants
import com.talronex.model.Deck
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.onEach
import app.livedata.ObservableValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import paging.PageData
import paging.PageLoader

class SearchDeckViewModel : BaseViewModel() {
    val decks = ObservableValue<List<Deck>>()
    /**
     * Shared by every fetchData call, so paging position carries over between calls.
     */
    private val pages = PageLoader()
    var keyword: String? = null

    fun fetchData(
        type: Int, userId: Int?, game: Game?, state: LoadMore.State? = null
    ): Binder<PageData<Deck>> {
        // Any type other than TYPE_LIKE or TYPE_COLLECTION falls through to the deck square query,
        // which sends a JSON body instead of paging params.
        val flow = when (type) {
            Constants.TYPE_LIKE -> ApiClient.createApi(LikedApi::class.java, true, false, false, true, 60L, true).fetchLikedDecks(
                keyword,
                pages.load(state).toParams()
            )
            // Null userId or game are passed through as null values.
            Constants.TYPE_COLLECTION -> ApiClient.createApi(LikedApi::class.java, true, false, false, true, 60L, true).fetchCollectedDecks(
                userId, keyword, game?.gameKey, game?.language, pages.load(state).toParams()
            )
            else -> ApiClient.createApi(DeckApi::class.java, true, false, false, true, 60L, true).queryDeckSquare(
                JsonUtils.toJson(
                    DeckRequestBody(
                        game?.gameKey,
                        game?.language,
                        keyword,
                        null,
                        pages.load(state).page(),
                        userId,
                        null,
                    )
                ).toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        }.onEach {
            // Resolve the Game for each deck from its game key
            it.items?.forEach { deck -> deck.game = findGameByKey(deck.gameKey) }
        }.wrap()

        // Passes viewModelScope, which Android cancels when this view model is cleared.
        return Binder.launch(flow.bindListItem(decks, pages.canLoadMore()), viewModelScope)
    }
}
