/*
 * Holds the state of one deck being edited and the network calls around it. fetchDeckDetail fills
 * deck, and searchCard fills deckCards a page at a time, then stamps each result with how many
 * copies the deck already holds. addCardsToDeck recounts the card elements of the sub-deck for the
 * current deckTypeLive and refilters selectedCards. createDeck and updateDeck flatten deck into
 * one JSON upload body. Cards are changed in place, so each step calls refresh on the observable
 * it touched.
 */
package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.DeckApi
import api.DeckRequestBody
import com.braritor.binder.bindTo
import com.braritor.ext.asBinder
import com.braritor.ext.bindTo as bindLive
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKey
import com.talronex.ext.parseRichText
import com.talronex.mmkv.MmkvStore
import com.talronex.model.CardElement
import com.talronex.model.Constants
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.model.DeckEnvironment
import com.talronex.model.DeckType
import com.talronex.model.MarketDeck
import com.talronex.model.UploadCard
import com.talronex.model.UploadDeck
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.deck.DeckThemeStyle
import com.talronex.ui.widget.FilterCombineInfo
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2
import app.livedata.ObservableValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import paging.PageLoader
import app.state.BaseViewModel

class EditDeckViewModel : BaseViewModel(), DeckService by DeckThemeStyle() {

    val cardElements = ObservableValue<List<CardElement>?>()
    val selectedElement = ObservableValue<CardElement?>()
    val saving = ObservableBoolean2()
    val selectedCards = ObservableValue<List<DeckCard>?>(emptyList())
    val deck = NLive<Deck>()
    val deckCards = ObservableValue<List<DeckCard>>()
    val deckLoaded = ObservableBoolean2()
    val deckTypeLive = ObservableValue<DeckType?>()
    val deckChanged = ObservableBoolean2()
    val typeChanged = ObservableBoolean2(false)
    val environments = NLive<List<DeckEnvironment>>()
    /**
     * Starts from the list cached under DECK_FILTER_EDITOR, which fetchFilterInfo rewrites after
     * each fetch.
     */
    val filterInfo = NLive(MmkvStore.load<List<FilterCombineInfo>>(Constants.DECK_FILTER_EDITOR))
    var keyword: String? = null
    var queryParams: Map<String, String>? = null
    var tabTitles: List<String> = listOf(Res.string(R.string.deck_list), Res.string(R.string.common_card_photo))
    val searchLimitFirst = ObservableBoolean2(false)
    val pageLoading = ObservableBoolean2(false)

    /** Whether the deck-type switch shows: only for games with more than one deck type. */
    val showTypeSwitch = ObservableBoolean2(false)

    /** Set when the card search is to run again from its first page. */
    val reloadCards = ObservableBoolean2(false)
    private val pager = PageLoader()

    /**
     * Posts keyword, queryParams and the page that pager derives from the load-more state.
     * is_self_local is 1 only while searchLimitFirst is true. On success the new results get their
     * deck counts; on error pager is told the load failed.
     */
    fun searchCard(gameKey: String?, lan: String?, state: LoadMore.State? = null) =
        ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .searchCard(
                JsonUtils.toJson(
                    DeckRequestBody(
                        gameKey,
                        lan,
                        keyword,
                        queryParams,
                        page = pager.pageFor(state).page,
                        is_self_local = if (searchLimitFirst.value == true) 1 else 0
                    )
                ).toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            .map {
                // Parses each fetched card's effect text once, so the list does not parse it
                // again; effectSpan stays null when simpleEffect is null.
                it.items?.forEach { card -> card.effectSpan = card.simpleEffect?.parseRichText() }
                it
            }
            .asBinder()
            .bindListItem(deckCards, pager.isPaged())
            .onSuccess { updateCardCounts() }
            .onError { pager.onLoadFailed() }
            .bindTo(viewModelScope)

    /**
     * Works on the sub-deck whose key matches the selected deck type. If there is none, an empty
     * one with that type's key and name is appended to the deck first.
     */
    fun addCardsToDeck() {
        val type = deckTypeLive.value
        var choiceDeck = deck.value?.deckCards?.firstOrNull { it.key == type?.key }
        if (choiceDeck == null) {
            choiceDeck = MarketDeck(type?.key, type?.name, 0, false, ArrayList())
            deck.value?.deckCards?.add(choiceDeck)
        }

        // Recount every element from the cards of the selected sub-deck
        val elements = cardElements.value
        // Counts are zeroed first so the recount replaces old totals instead of adding to them.
        elements?.forEach { it.count = 0 }
        choiceDeck.cards?.forEach { card ->
            val element = elements?.firstOrNull { it.key == card.classify }
            if (element != null) {
                // Example: the sub-deck holds two cards of classify A with counts 3 and 2, so
                // element A ends at 5 and every other element at 0.
                element.count += choiceDeck.cards?.firstOrNull { c -> c.cardVersionId == card.cardVersionId }?.count
                    ?: 0
            }
        }

        // The elements were changed in place, so observers are notified by hand.
        cardElements.refresh()
        refreshSelectedCards()
    }

    /**
     * Sums each search result's count over all sub-decks, matching by cardVersionId. For example,
     * 3 copies in one sub-deck and 1 in another give 4, and a card in no sub-deck gets 0. Only
     * results whose count changed are marked with setUpdate.
     */
    fun updateCardCounts() {
        val cards = deckCards.value ?: return

        cards.forEach {
            val count = deck.value?.deckCards
                ?.fold(0) { acc, deckCard ->
                    acc + (deckCard.cards?.firstOrNull { c -> c.cardVersionId == it.cardVersionId }?.count
                        ?: 0)
                } ?: 0

            if (it.count != count) {
                it.count = count
                it.setUpdate()
            }
        }
        deckCards.refresh()
    }

    fun refreshSelectedCards() {
        // If the current type has no sub-deck, selectedCards keeps its old value.
        val subCards = deck.value?.deckCards?.firstOrNull { it.key == deckTypeLive.value?.key } ?: return
        // With no element selected, only cards whose classify is null pass the filter.
        val cards = subCards.cards?.filter { it.classify == selectedElement.value?.key }
        selectedCards.update(cards)
    }

    fun fetchEnvironments(gameKey: String?, lan: String?) =
        ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .getEnvironments(gameKey, lan)
            .bindLive(environments)
            .onSuccess {
                // A default is picked only when the deck has no environment yet, and only if deck
                // is already loaded: the first entry, or id 0 and a null name when the list is
                // empty.
                if (deck.value?.environment.isNullOrEmpty()) {
                    deck.value?.environmentId = it?.getOrNull(0)?.id ?: 0
                    deck.value?.environment = it?.getOrNull(0)?.name
                    deck.refresh()
                }
            }
            .bindTo(viewModelScope)

    fun fetchDeckDetail(uuid: String?) = ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
        .fetchDeckDetail(uuid, 1)
        .map {
            // Resolves the game from gameKey and parses the effects of every card in every section
            // before the deck is published.
            it.game = findGameByKey(it.gameKey)
            it.deckCards?.forEach { section ->
                section.cards?.forEach { card -> card.effectSpan = card.simpleEffect?.parseRichText() }
            }
            it
        }
        .bindLive(deck)
        .onSuccess { deckLoaded.value = true }
        .bindTo(viewModelScope)

    fun createDeck() = buildCreateDeckFlow()
        .asBinder()
        .onSuccess {
            // Keeps the server's uuid so a later updateDeck targets the new deck; a blank uuid
            // leaves the current one.
            if (!it?.uuid.isNullOrEmpty())
                deck.value?.uuid = it?.uuid
        }
        .bindTo(viewModelScope)

    fun fetchFilterInfo(gameKey: String?, lan: String?) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getFilterInfo(gameKey, lan, Constants.DECK_FILTER_EDITOR)
            .map { MmkvStore.save(Constants.DECK_FILTER_EDITOR, it);it }
            .asBinder()
            .onSuccess {
                // A list loaded from the cache stays shown, and the fresh one only fills an empty
                // value.
                if (filterInfo.value.isNullOrEmpty())
                    filterInfo.update(it)
            }
            .bindTo(viewModelScope)

    fun updateDeck() = buildUpdateDeckFlow()
        .asBinder()
        .bindTo(viewModelScope)

    /**
     * Returns the flow without collecting it, so nothing is sent until the caller collects it.
     */
    fun deleteDeck(uuid: String): Flow<Unit> =
        ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .deleteDeck(uuid)

    fun buildCreateDeckFlow(): Flow<Deck> =
        deck.value!!.let {
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .createDeck(buildDeckBody(it))
        }

    fun buildUpdateDeckFlow(): Flow<Unit> =
        deck.value!!.let {
            ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
                .updateDeck(it.uuid, buildDeckBody(it))
        }

    /**
     * Flattens every sub-deck into one list tagged with the sub-deck key. A null id or
     * cardVersionId becomes 0 and a null text field becomes an empty string. For example, a
     * sub-deck with two cards and another with one give three UploadCard entries.
     */
    private fun buildDeckBody(it: Deck): RequestBody {
        val list = mutableListOf<UploadCard>()

        it.deckCards?.forEach { sub ->
            sub.cards?.forEach { card ->
                list += UploadCard(card.id ?: 0, sub.key, card.count, card.cardVersionId ?: 0)
            }
        }
        return JsonUtils.toJson(
            UploadDeck(
                it.gameKey ?: "",
                it.lan ?: "",
                it.name ?: "",
                it.desc,
                it.coverId,
                it.environmentId,
                list
            )
        ).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
