/*
 * Loads match results either for a want-buy list or for a deck, tags each result with a game, and
 * publishes the list into matchResults. getData picks its source by whether wantBuyId is valid,
 * and builds a different request for each case. Both requests read ownedOnly when getData is
 * called. A true value sends sort type 1, and false or null sends 0. The resulting Binder writes
 * into matchResults and runs in viewModelScope.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.DeckApi
import com.braritor.binder.Binder
import com.braritor.ext.toLive
import com.braritor.model.NLive
import com.talronex.ext.findGameByKey
import com.talronex.model.Deck
import com.talronex.model.MatchResult
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.vector.ext.isValid
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2
import app.state.BaseViewModel

class WantBuyMatchViewModel : BaseViewModel() {

    val matchResults = NLive<List<MatchResult>>()

    val ownedOnly = ObservableBoolean2()

    fun getData(
        wantBuyId: Int?,
        deck: Deck?,
    ): Binder<List<MatchResult>> {
        return when {
            // A valid wantBuyId always wins: the deck is only used when isValid fails, so passing
            // both ignores the deck.
            wantBuyId.isValid() -> {
                val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                val game = GameBar.selectedGame.value
                api.getMatchResults(
                    gameKey = game?.gameKey,
                    sub = game?.gameSubKey,
                    wantBuyId = wantBuyId,
                    sortType = if (ownedOnly.value == true) 1 else 0
                ).map {
                    // The game is read from GameBar when the request is built, so results
                    // keep the game they were requested for.
                    it.onEach { matchResult ->
                        matchResult.game = game
                    }
                }
            }
            else -> {
                val api = ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
                api.getMatchResults(
                    gameKey = deck?.gameKey,
                    lan = deck?.lan,
                    uuid = deck?.uuid,
                    sortType = if (ownedOnly.value == true) 1 else 0,
                ).map {
                    // The game comes from findGameByKey(deck?.gameKey), not from GameBar, so
                    // results carry the deck's own game even when another game is selected.
                    it.onEach { matchResult ->
                        matchResult.game = findGameByKey(deck?.gameKey)
                    }
                }
            }
        }.let {
            // Both branches produce the same mapped flow type, so one toLive call feeds
            // matchResults whichever source was used.
            it.toLive(matchResults).bind(viewModelScope)
        }
    }
}
