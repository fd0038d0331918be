/*
 * Loads a paged list of decks for the selected game and language, narrowed by the keyword and the
 * filter params, and also loads that game's filter options and deck themes. fetchData requests one
 * deck page, while fetchAllData chains three requests in a fixed order: filter options (cached and
 * published), then themes, then the deck page. Both deck loaders attach a game to each deck and
 * feed the result into decks through the shared pager, which marks the load as failed on error.
 */
package com.talronex.viewmodel.deck

import android.content.res.ColorStateList
import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.DeckApi
import api.DeckRequestBody
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKey
import com.talronex.ext.findGameByKeyAndLanguage
import com.talronex.mmkv.MmkvStore
import com.talronex.model.Constants
import com.talronex.model.Deck
import com.talronex.model.DeckTheme
import com.talronex.model.Game
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.deck.DeckThemeStyle
import com.talronex.ui.widget.FilterCombineInfo
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableString
import app.livedata.ObservableValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel

class DeckPlazaViewModel : BaseViewModel(), DeckService by DeckThemeStyle() {

    /**
     * Shared by fetchData and fetchAllData, so both read and advance the same paging position.
     */
    private val pager = PageLoader()
    val game = ObservableValue<Game>()
    val keyword = ObservableString()

    val loading = ObservableBoolean(false)
    val themes = ObservableValue<List<DeckTheme>>()
    val decks = ObservableValue<List<Deck>>()

    val filterInfos = NLive<List<FilterCombineInfo>>()

    var textColor: Int = Res.getColor(R.color.color_a64538)
    var defaultColor: Int = Res.getColor(R.color.color_white_a20)
    var textColors: ColorStateList? = Res.getColorStateList(R.color.selector_white)
    /**
     * Extra filter key/value pairs sent in the request body; it may be null when never set.
     */
    var params: ObservableValue<Map<String, String>> = ObservableValue()

    /**
     * With no game selected, the key and language are sent as empty strings, while keyword and
     * params are passed as they stand.
     */
    fun fetchData(refresh: LoadMore.State? = null): Binder<PageData<Deck>> =
        ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .getDecks(
                JsonUtils.toJson(
                    DeckRequestBody(
                        game.value?.gameKey ?: "",
                        game.value?.language ?: "",
                        keyword.value,
                        params.value,
                        pager.request(refresh).page()
                    )
                ).toRequestBody("application/json; charset=utf-8".toMediaType())
            ).map {
                // Attach each deck's game, carrying the display flags of its language variant
                it.items?.forEach { item ->
                    val languageGame = findGameByKeyAndLanguage(item.gameKey, item.lan)
                    // If no game matches the key, the deck's game becomes null; otherwise the base
                    // game takes showMatch and mergeDisplay from the language variant, falling
                    // back to false and 0 when there is no variant.
                    item.game = findGameByKey(item.gameKey)?.also { deckGame ->
                        deckGame.showMatch = languageGame?.showMatch ?: false
                        deckGame.mergeDisplay = languageGame?.mergeDisplay ?: 0
                    }
                }
                // The same page is returned, now modified in place, so bindListItem receives the
                // enriched items.
                it
            }.asBinder()
            .bindListItem(decks, pager.loadMore())
            .onError {
                // Any error in the request or the mapping lands here and marks the pager's current
                // request as failed.
                pager.fail()
            }.launch(viewModelScope)

    /**
     * Filter options are cached under the DECK_FILTER_SQUARE key and are published to filterInfos
     * only on success.
     */
    fun fetchFilterInfo(): Binder<List<FilterCombineInfo>> =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).getFilterInfo(
            game.value?.gameKey,
            game.value?.language,
            Constants.DECK_FILTER_SQUARE
        ).map {
            MmkvStore.putObject(Constants.DECK_FILTER_SQUARE, it)
            it
        }.asBinder()
            .onSuccess {
                filterInfos.update(it)
            }.launch(viewModelScope)

    /**
     * The steps run in sequence, so a failure at any step skips the later ones and falls through
     * to the single onError below.
     */
    fun fetchAllData(refresh: LoadMore.State? = null): Binder<PageData<Deck>> =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).getFilterInfo(
            game.value?.gameKey,
            game.value?.language,
            Constants.DECK_FILTER_SQUARE
        ).map {
            MmkvStore.putObject(Constants.DECK_FILTER_SQUARE, it)
            // Published inside the chain, unlike fetchFilterInfo, so the filters show even if a
            // later request fails.
            filterInfos.update(it)
            it
        }.flatMapConcat {
            // The filter result is not used here; this step only makes the themes request wait
            // until the filters have arrived.
            ApiClient.create(BanUserRequest::class.java, false, false, false, true, 60L, true)
                .getDeckThemes(game.value?.gameKey ?: "", game.value?.language ?: "", null, 1, 1)
        }.flatMapConcat {
            // Themes are published before the deck request is sent, so they remain even if loading
            // decks fails.
            themes.update(it.items)
            ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
                .getDecks(
                    JsonUtils.toJson(
                        DeckRequestBody(
                            game.value?.gameKey ?: "",
                            game.value?.language ?: "",
                            keyword.value,
                            params.value,
                            pager.request(refresh).page()
                        )
                    ).toRequestBody("application/json; charset=utf-8".toMediaType())
                ).map { page ->
                    // Attach each deck's game, carrying the display flags of its language variant
                    page.items?.forEach { item ->
                        val languageGame = findGameByKeyAndLanguage(item.gameKey, item.lan)
                        // Same enrichment as in fetchData: the base game by key, with display
                        // flags from the language variant.
                        item.game = findGameByKey(item.gameKey)?.also { deckGame ->
                            deckGame.showMatch = languageGame?.showMatch ?: false
                            deckGame.mergeDisplay = languageGame?.mergeDisplay ?: 0
                        }
                    }
                    page
                }
        }.asBinder()
            .bindListItem(decks, pager.loadMore())
            .onError {
                // Also reached when the filter or theme request fails, not only when the deck
                // request does.
                pager.fail()
            }.launch(viewModelScope)
}
