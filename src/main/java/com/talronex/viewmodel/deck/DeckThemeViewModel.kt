/*
 * Loads decks for a game and language from the deck API and publishes them as observable values,
 * along with a category header and a separate recommended-deck list. It also implements
 * DeckService by passing every override to one DeckThemeStyle instance. fetchData sends a JSON
 * body and reads the header from the response. It tags each deck with its game, then binds the
 * items into decks using the paging loader's has-more state, and refreshes the loader on error.
 * searchDeckPage binds into searchDecks without a header or loader state.
 */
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

class DeckThemeViewModel :
    BaseViewModel(),
    DeckService {
    /**
     * The getters below read fields of this one object, so changes made by applyTheme or
     * updateSaveEnabled show up in the values they return.
     */
    private val pageDelegate = DeckThemeStyle()
    val decks = ObservableValue<List<Deck>>()
    /**
     * fetchData reads this loader's request flag and hasMore when it builds and binds each page,
     * and calls refresh on it after a failure.
     */
    private val loader = PageLoader()
    val header = ObservableValue<DeckThemeHeader>()
    val searchDecks = ObservableValue<List<Deck>>()

    /**
     * mainCategory defaults to 1, and filter and state may be null. state goes through
     * loader.requestState before its flag is placed in the request body, so the loader's state
     * decides that field rather than the caller.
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
            // When the response has no such header, category is null and Gson returns null for a
            // null string, so header is set to null instead of keeping the old value.
            header.value = JsonUtils.gson().fromJson(category, DeckThemeHeader::class.java)
            // Each item is assigned the game looked up by gameKey, so decks carry their game
            // before they reach the bound list. The lookup runs once per deck.
            result.data?.items?.forEach { deck -> deck.game = findGameByKey(gameKey) }
            // A null data payload is passed on unchanged to bindListItem.
            result.data
        }
        .wrapFlow().bindListItem(decks, loader.hasMore())
        .onError {
            // Any failure in the chain above calls refresh on the loader, so the next fetchData
            // request is built from the refreshed loader state.
            loader.refresh()
        }
        .request(viewModelScope)

    /**
     * page may be null and is passed through as is. The two fixed 1 arguments are always sent, and
     * true is given as the has-more flag on every call.
     */
    fun searchDeckPage(gameKey: String, language: String, page: Int?) =
        ApiClient.client(DeckApi::class.java, false, false, false, true, 60L, true)
            .getRecommendDeck(gameKey, language, 1, 1, page)
            .wrapFlow().bindListItem(searchDecks, true)
            .request(viewModelScope)

    override fun getTextRed(): ObservableInt2 = pageDelegate.textRed
    override fun getFlashBackground(): ObservableInt2 = pageDelegate.flashBackground
    override fun getCountBackground(): ObservableInt2 = pageDelegate.countBackground
    override fun getWhiteColor(): ObservableInt2 = pageDelegate.whiteColor
    override fun getDarkAccentColor(): ObservableInt2 = pageDelegate.darkAccentColor
    override fun getSecondaryRedColor(): ObservableInt2 = pageDelegate.secondaryRedColor
    override fun getCardListBackground(): ObservableInt2 = pageDelegate.cardListBackground
    override fun getAccentColor(): ObservableInt2 = pageDelegate.accentColor
    override fun getHeaderTextColor(): ObservableInt2 = pageDelegate.headerTextColor
    override fun getEnvironmentCheckBackground(): ObservableInt2 = pageDelegate.environmentCheckBackground
    override fun getCornerRadius(): ObservableInt2 = pageDelegate.cornerRadius

    /**
     * A null theme name is passed straight through to the style object.
     */
    override fun applyTheme(themeName: String?) {
        pageDelegate.applyTheme(themeName)
    }

    override fun getSaveButton(): ObservableInt2 = pageDelegate.saveButton
    override fun getSaveEnabled(): ObservableBoolean2 = pageDelegate.saveEnabled
    override fun getTypeButtonBackground(): ObservableInt2 = pageDelegate.typeButtonBackground
    override fun getCursorBackground(): ObservableInt2 = pageDelegate.cursorBackground
    override fun getActivityBackground(): ObservableInt2 = pageDelegate.activityBackground
    override fun getAccentRedColor(): ObservableInt2 = pageDelegate.accentRedColor
    override fun getSaveDialogButton(): ObservableInt2 = pageDelegate.saveDialogButton
    override fun getBottomButtonBackground(): ObservableInt2 = pageDelegate.bottomButtonBackground
    override fun getDarkBlueColor(): ObservableInt2 = pageDelegate.darkBlueColor

    /**
     * The style object computes save-enabled from the game key and language, and getSaveEnabled
     * reads the result.
     */
    override fun updateSaveEnabled(mainGameKey: String?, language: String?) {
        pageDelegate.updateSaveEnabled(mainGameKey, language)
    }

    override fun getPageBackground(): ObservableInt2 = pageDelegate.pageBackground
    override fun getTopBackground(): ObservableInt2 = pageDelegate.topBackground
    override fun getLevel1Color(): ObservableInt2 = pageDelegate.level1Color
    override fun getBlueColor(): ObservableInt2 = pageDelegate.blueColor
    override fun getRedColor(): ObservableInt2 = pageDelegate.redColor
    override fun getTopBlueBackground(): ObservableInt2 = pageDelegate.topBlueBackground
    override fun getCardCoverLayout(): ObservableInt2 = pageDelegate.cardCoverLayout
    override fun getGroupMineBlueBackground(): ObservableInt2 = pageDelegate.groupMineBlueBackground
    override fun getThemeColor(): ObservableInt2 = pageDelegate.themeColor
    override fun getThemeBackground(): ObservableInt2 = pageDelegate.themeBackground
    override fun getThemeTextBackground(): ObservableInt2 = pageDelegate.themeTextBackground
}
