/*
 * Backs a two-tab deck screen and a paged deck list. The tab adapter builds one fragment per tab.
 * fetchData picks one of three endpoints, attaches a game to each returned deck, and sends the
 * result through the shared pager and list binding. publishDeck sends a single request and only
 * binds its state. DeckService calls go to a DeckThemeStyle created with each view model.
 */
package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.DeckApi
import api.DeckRequestBody
import app.state.BaseViewModel
import com.braritor.binder.bindState
import com.braritor.binder.defaultPageStateBinder
import com.braritor.ext.applyDefaults
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKey
import com.talronex.ext.findGameByKeyAndLanguage
import com.talronex.mmkv.UserSession
import com.talronex.model.Deck
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.deck.DeckThemeStyle
import com.talronex.ui.page.deck.MyDeckFragmentCreator
import com.talronex.utils.JsonUtils
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.ui.pager.ofBuilder
import paging.PageLoader

class MyDeckViewModel : BaseViewModel(), DeckService by DeckThemeStyle() {

    val loading = ObservableBoolean(false)

    /**
     * Built on first access. The two factory lambdas follow the order of the two titles. Each
     * lambda reads loading.value when it runs, so later changes to loading do not reach fragments
     * that already exist.
     */
    val tabAdapter: PagerItem by lazy {
        ofBuilder(listOf("我的", "收藏")) {
            addAll(
                listOf(
                    { _: Int ->
                        MyDeckFragmentCreator
                            .create(
                                0,
                                UserSession.getUserId(),
                            )
                            .showSwitch(true)
                            .showCreateBtn(true)
                            .insertDeck(loading.value)
                            .get()
                    },
                    { _: Int -> MyDeckFragmentCreator.create(1, null).insertDeck(loading.value).get() },
                ),
            )
        }
    }

    val game = ObservableValue<Game?>()

    val decks = ObservableValue<List<Deck>>()
    private val pager = PageLoader()

    fun fetchData(
        isMine: Boolean,
        type: Int,
        gameKey: String,
        language: String,
        marketDeckCategoryId: Int?,
        state: LoadMore.State? = null,
    ) = run {
        // There are three sources. Type 0 with isMine loads the user's own decks, and type 0
        // without it queries the deck square. Any other type loads favorites and ignores isMine,
        // so type 1 with isMine true still loads favorites.
        if (type == 0) {
            if (isMine) {
                ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
                    .getMyDecks(
                        gameKey = gameKey,
                        language = language,
                        bindTerraria = null,
                        page = pager.prepare(state).page,
                    )
            } else {
                // The square query sends its parameters as a JSON body instead of as call
                // arguments.
                ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true).queryDeckSquare(
                    JsonUtils.toJson(
                        DeckRequestBody(
                            gameKey = gameKey,
                            lan = language,
                            page = pager.prepare(state).page,
                            mId = marketDeckCategoryId,
                        ),
                    ).toRequestBody("application/json; charset=utf-8".toMediaType()),
                )
            }
        } else {
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .getFavoriteDecks(marketDeckCategoryId, null, gameKey, language, pager.prepare(state).page)
        }
    }.map { page ->
        // Attach each deck's game, taking the display flags from its language-specific entry
        page.items?.forEach { deck ->
            val game = findGameByKeyAndLanguage(
                deck.gameKey, deck.lan
            )
            // The attached game comes from the key-only lookup, with showMatch and mergeDisplay
            // overwritten from the language-specific match. If that match is missing, they fall
            // back to false and 0. If the key lookup fails, deck.game becomes null.
            deck.game = deck.gameKey.findGameByKey()?.apply {
                showMatch = game?.showMatch ?: false
                mergeDisplay = game?.mergeDisplay ?: 0
            }
        }
        // The same page is passed on with only its decks changed. A null items list leaves it
        // untouched.
        page
    }.applyDefaults()
        .bindListItem(decks, pager.hasMore())
        .defaultPageStateBinder(rollback = { pager.rollback() })
        .bindState(viewModelScope)

    fun publishDeck(id: String?) = ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
        .publishDeck(id)
        .applyDefaults()
        .bindState(viewModelScope)
}
