/*
 * Fetches recommended decks for the game held in game, one page at a time, and publishes them
 * through decks. A page loader picks each page and supplies the rollback callback.
 */
package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import api.DeckApi
import app.state.BaseViewModel
import com.braritor.binder.bindState
import com.braritor.binder.defaultPageStateBinder
import com.braritor.ext.applyDefaults
import com.talronex.base.ext.bindListItem
import com.talronex.model.Deck
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import app.livedata.ObservableValue
import paging.PageLoader

class GameDeckViewModel : BaseViewModel() {

    val game = ObservableValue<Game?>()
    val decks = ObservableValue<List<Deck>>()
    private val pager = PageLoader()

    /**
     * game is read when the call is made, so it has to be set before fetching. If it is still
     * null, both gameKey and language are sent as null.
     */
    fun fetchDecks(state: LoadMore.State? = null) = ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
        .getRecommendDeck(
            gameKey = game.value?.gameKey,
            language = game.value?.language,
            page = pager.prepare(state).page
        )
        .applyDefaults()
        .bindListItem(decks, pager.hasMore())
        .defaultPageStateBinder(rollback = { pager.rollback() })
        .bindState(viewModelScope)
}
