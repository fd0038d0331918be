/*
 * Backs a user's selling list: cards are fetched page by page from the selling API and published
 * in cards. Each request sends the filter bar's primary and secondary option keys, the keyword and
 * the current game's keys. FilterBar members are delegated to FilterBarImpl, with three display
 * flags overridden here. Setting keyword records it in a search history held both in searchHistory
 * and in SearchHistoryStore, and the want-card calls pass straight through to the want API in
 * viewModelScope.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope

import com.talronex.mmkv.UserSession
import com.talronex.model.GameCard2
import com.talronex.model.Rarity
import com.talronex.model.WantCard
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.FilterBarImpl

import app.livedata.ObservableBoolean2 as BooleanLive
import app.livedata.ObservableString as StringLive
import app.livedata.ObservableValue as ValueLive
import app.livedata.ObservableInt2
import paging.PageLoader as Paging
import app.state.BaseViewModel
import common.app.filter.FilterBar
import com.talronex.net.ApiClient as ApiFactory
import api.SellingApi
import api.WantApi
import common.app.store.search.SearchHistoryStore
import com.talronex.utils.JsonUtils

import com.braritor.ext.toNewBinder
import com.braritor.model.NLive

import com.vector.design.ui.delegate.LoadMore

class SellingViewModel : BaseViewModel(), FilterBar by FilterBarImpl() {
    private val loadMore = Paging()

    val refreshing = BooleanLive(false)

    val searchHistory = ValueLive(SearchHistoryStore.load())

    val keywordState = StringLive()
    val cards = NLive<List<GameCard2>>()

    // my selling's pages: the rarities picked, the sorting (label, key) and the tab shown; the
    // pages reload when the filter or the sorting changes
    val filter = StringLive()
    val sort = ValueLive<Pair<String, String>>()
    val currentTab = ObservableInt2(0)
    /**
     * Both getters return the filter and sort objects themselves, so observing filterChanged is
     * observing filter.
     */
    val filterChanged get() = filter
    val sortChanged get() = sort

    // non-empty keywords are also saved to the search history
    var keyword: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) addToHistory(value)
            keywordState.setValue(value)
            field = value
        }

    /**
     * Together with the next two overrides, this shows the special filter bar and the want count
     * and hides the price filter.
     */
    override val isShowSpecialFilterBar: Boolean
        get() = true

    override val isShowWantCount: Boolean
        get() = true

    override val isShowPriceFilter: Boolean
        get() = false

    // 1 when the status filter is set to "on sale", otherwise 0
    val sellingFlag: Int
        get() = if (statusOption().value?.first == "\u5728\u552e") 1 else 0


    /**
     * Moves an existing keyword to the front instead of duplicating it, e.g. history [a, b, c]
     * plus b gives [b, a, c]; the list has no size cap here, and the store is saved before
     * searchHistory is updated.
     */
    private fun addToHistory(keyword: String) {
        val mutable = searchHistory.value?.toMutableList() ?: mutableListOf()

        if (mutable.contains(keyword)) {
            mutable.remove(keyword)
        }
        mutable.add(0, keyword)

        SearchHistoryStore.save(mutable)
        searchHistory.update(mutable)
    }

    /**
     * addToHistory treats the null history left here as an empty list.
     */
    fun clearHistory() {
        SearchHistoryStore.clear()
        searchHistory.update(null)
    }

    fun loadCards(
        userId: Int,
        loadState: LoadMore.State? = null
    ) = ApiFactory.create(SellingApi::class.java, false, false, false)
        .getCards(
            userId,
            primaryOption().value?.second,
            secondaryOption().value?.second,
            keyword,
            GameBar.currentGame.value?.gameKey,
            GameBar.currentGame.value?.gameSubKey,
            loadMore.prepare(loadState).page
        ).toNewBinder()
        .onSuccess {
            // The first page replaces the list, even with null; later pages append to a copy, e.g.
            // 20 shown cards plus a 20-card page give 40, but if cards is still null the result
            // stays null.
            if (loadMore.isFirstPage) {
                cards.setValue(it?.data?.list)
            } else {
                cards.setValue(
                    cards.value
                        ?.toMutableList()
                        ?.apply {
                            addAll(it?.data?.list ?: emptyList())
                        }
                )
            }
        }
        .onComplete { loadMore.finish() }
        .launch(viewModelScope)

    /**
     * Same request and paging as loadCards, but always for UserSession.userId, and with
     * changeRarity set it also rebuilds the rarities from the response.
     */
    fun loadCardsAndRarities(
        changeRarity: Boolean, loadState: LoadMore.State? = null
    ) = ApiFactory.create(SellingApi::class.java, false, false, false)
        .getCards(
            UserSession.userId,
            primaryOption().value?.second,
            secondaryOption().value?.second,
            keyword,
            GameBar.currentGame.value?.gameKey,
            GameBar.currentGame.value?.gameSubKey,
            loadMore.prepare(loadState).page
        ).toNewBinder()
        .onSuccess {
            if (changeRarity) {
                val rarities = mutableListOf<Rarity>()

                // rarity counts are sent as JSON in a response header
                try {
                    rarities.addAll(JsonUtils.fromJsonList(it?.header?.get("rarities_count"), Rarity::class.java))
                } catch (e: Exception) {
                }

                // If parsing throws, the exception is dropped and updateRarities gets an empty
                // list.
                updateRarities(rarities)
            }

            if (loadMore.isFirstPage) {
                cards.setValue(it?.data?.list)
            } else {
                cards.setValue(
                    cards.value
                        ?.toMutableList()
                        ?.apply { addAll(it?.data?.list ?: emptyList()) }
                )
            }
        }
        .onComplete { loadMore.finish() }
        .launch(viewModelScope)

    /**
     * gameId defaults to 0 and may be passed as null.
     */
    fun loadWantCount(gameId: Int? = 0) = ApiFactory.create(WantApi::class.java, true, false, false)
        .getWantCount(gameId)
        .toNewBinder()
        .launch(viewModelScope)

    /**
     * The add and update calls send the same five WantCard fields; delete needs only the id.
     */
    fun addWantCard(wantCard: WantCard) = ApiFactory.create(WantApi::class.java, true, false, false)
        .addWantCard(
            wantCard.id,
            wantCard.wishPrice,
            wantCard.condition,
            wantCard.remark,
            wantCard.quantity
        )
        .toNewBinder()
        .launch(viewModelScope)

    fun deleteWantCard(cardId: Int?) = ApiFactory.create(WantApi::class.java, true, false, false)
        .deleteWantCard(cardId)
        .toNewBinder()
        .launch(viewModelScope)

    fun updateWantCard(wantCard: WantCard) = ApiFactory.create(WantApi::class.java, true, false, false)
        .updateWantCard(
            wantCard.id,
            wantCard.wishPrice,
            wantCard.condition,
            wantCard.remark,
            wantCard.quantity
        )
        .toNewBinder()
        .launch(viewModelScope)
}
