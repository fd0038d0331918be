package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import api.DeckApi
import api.DeckRequestBody
import app.state.BaseViewModel
import com.braritor.binder.request
import com.braritor.ext.wrapFlow
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKey
import com.talronex.model.Deck
import com.talronex.model.DeckThemeHeader
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.deck.DeckThemeStyle
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import paging.PageLoader

/**
 * Holds deck-square data for one theme page and exposes the page's style state through
 * DeckService.
 */
class DeckThemeViewModel :
    BaseViewModel(),
    DeckService {
    /**
     * Every DeckService style property and method below forwards to this single instance. Changes
     * made through applyTheme or updateSaveEnabled therefore show up in the same observables the
     * page binds to.
     */
    private val pageDelegate = DeckThemeStyle()
    val decks = ObservableValue<List<Deck>>()
    private val loader = PageLoader()
    val header = ObservableValue<DeckThemeHeader>()
    val searchDecks = ObservableValue<List<Deck>>()

    /**
     * Loads one page of themed decks into decks. The request-state flag in the body comes from
     * loader.requestState(state), so the LoadMore state decides how the page is requested. Whether
     * more pages exist comes from loader.hasMore().
     */
    fun fetchData(
        gameKey: String,
        language: String,
        page: Int,
        mainCategory: Int = 1,
        filter: Map<String, String>? = null,
        state: LoadMore.State? = null,
    ) = ApiClient.client(DeckApi::class.java, false, false, false, true, 60L, true)
        .queryDeckSquareResult(
            JsonUtils.toJson(
                DeckRequestBody(
                    gameKey, language, null, filter, loader.requestState(state).flag(), null, page, 0,
                    mainCategory
                )
            ).toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        .map { result ->
            // The category header arrives as JSON in a response header
            val category = result.header?.get("market_deck_category")
            // Gson returns null for a null string, so a response without this header sets header
            // to null rather than keeping the previous value.
            header.value = JsonUtils.gson().fromJson(category, DeckThemeHeader::class.java)
            // Every deck in the page is tagged with the game of the requested key, so item
            // bindings need not look it up again.
            result.data?.items?.forEach { deck -> deck.game = findGameByKey(gameKey) }
            result.data
        }
        .wrapFlow().bindListItem(decks, loader.hasMore())
        .onError {
            // This runs only when the request fails. Successful pages leave the loader as it is
            // here.
            loader.refresh()
        }
        .request(viewModelScope)

    /**
     * Fills searchDecks through the recommend endpoint. Unlike fetchData, the more-pages flag is
     * always true and no loader tracks the paging.
     */
    fun searchDeckPage(gameKey: String, language: String, page: Int?) =
        ApiClient.client(DeckApi::class.java, false, false, false, true, 60L, true)
            .getRecommendDeck(gameKey, language, 1, 1, page)
            .wrapFlow().bindListItem(searchDecks, true)
            .request(viewModelScope)

    override val textRed: ObservableInt2
        get() = pageDelegate.textRed
    override val flashBackground: ObservableInt2
        get() = pageDelegate.flashBackground
    override val countBackground: ObservableInt2
        get() = pageDelegate.countBackground
    override val whiteColor: ObservableInt2
        get() = pageDelegate.whiteColor
    override val darkAccentColor: ObservableInt2
        get() = pageDelegate.darkAccentColor
    override val secondaryRedColor: ObservableInt2
        get() = pageDelegate.secondaryRedColor
    override val cardListBackground: ObservableInt2
        get() = pageDelegate.cardListBackground
    override val accentColor: ObservableInt2
        get() = pageDelegate.accentColor
    override val headerTextColor: ObservableInt2
        get() = pageDelegate.headerTextColor
    override val environmentCheckBackground: ObservableInt2
        get() = pageDelegate.environmentCheckBackground
    override val cornerRadius: ObservableInt2
        get() = pageDelegate.cornerRadius

    override fun applyTheme(s: String?) {
        pageDelegate.applyTheme(s)
    }

    override val saveButton: ObservableInt2
        get() = pageDelegate.saveButton
    override val saveEnabled: ObservableBoolean2
        get() = pageDelegate.saveEnabled
    override val typeButtonBackground: ObservableInt2
        get() = pageDelegate.typeButtonBackground
    override val cursorBackground: ObservableInt2
        get() = pageDelegate.cursorBackground
    override val activityBackground: ObservableInt2
        get() = pageDelegate.activityBackground
    override val accentRedColor: ObservableInt2
        get() = pageDelegate.accentRedColor
    override val saveDialogButton: ObservableInt2
        get() = pageDelegate.saveDialogButton
    override val bottomButtonBackground: ObservableInt2
        get() = pageDelegate.bottomButtonBackground
    override val darkBlueColor: ObservableInt2
        get() = pageDelegate.darkBlueColor

    override fun updateSaveEnabled(s1: String?, s2: String?) {
        pageDelegate.updateSaveEnabled(s1, s2)
    }

    override val pageBackground: ObservableInt2
        get() = pageDelegate.pageBackground
    override val topBackground: ObservableInt2
        get() = pageDelegate.topBackground
    override val level1Color: ObservableInt2
        get() = pageDelegate.level1Color
    override val blueColor: ObservableInt2
        get() = pageDelegate.blueColor
    override val redColor: ObservableInt2
        get() = pageDelegate.redColor
    override val topBlueBackground: ObservableInt2
        get() = pageDelegate.topBlueBackground
    override val cardCoverLayout: ObservableInt2
        get() = pageDelegate.cardCoverLayout
    override val groupMineBlueBackground: ObservableInt2
        get() = pageDelegate.groupMineBlueBackground
}
