/*
 * Loads recommended decks page by page for the game held in game and publishes them to decks. A
 * PagingHelper tracks which page to ask for and whether the result replaces or extends the list.
 */
package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import com.braritor.ext.applySchedulers
import com.talronex.base.ext.bindPagingData
import com.talronex.model.Deck
import com.talronex.model.Game
import com.vector.design.ui.delegate.LoadMore
import com.braritor.binder.Binder as RequestHandle
import com.braritor.binder.Binder.Companion.launch
import com.braritor.binder.Binder.Companion.onFinally
import paging.PageData as PagedData
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.DeckRecommendApi
import app.livedata.ObservableValue as LiveState

class DeckRecommendViewModel : BaseViewModel() {
    private val paging = PagingHelper()

    val decks = LiveState<List<Deck>>()
    val game = LiveState<Game>()

    /**
     * game.value is read on each call, so an unset game sends a null key and language.
     * paging.load(state) runs inside run, before bindPagingData reads paging.isRefresh(), so the
     * flag reflects this call, and paging.finish() runs in onFinally when the request ends.
     */
    fun fetchData(state: LoadMore.State? = null): RequestHandle<PagedData<Deck>> {
        return ApiFactory.create(DeckRecommendApi::class.java, true, false, false, true, 60L, true)
            .run { fetchRecommendDecks(game.value?.gameKey, game.value?.language, paging.load(state).page()) }
            .applySchedulers().bindPagingData(decks, paging.isRefresh())
            .onFinally { paging.finish() }.launch(viewModelScope)
    }
}
