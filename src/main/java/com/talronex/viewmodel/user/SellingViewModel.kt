package com.talronex.viewmodel.user

import c.v.k0

import com.talronex.model.GameCard2
import com.talronex.model.Rarity
import com.talronex.model.WantCard
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.FilterBarImpl

import app.livedata.ObservableBoolean2 as BooleanLive
import app.livedata.ObservableString as StringLive
import app.livedata.ObservableValue as ValueLive
import paging.PageLoader as Paging
import app.state.BaseViewModel
import common.app.filter.FilterBar
import com.talronex.net.ApiClient as ApiFactory
import api.SellingApi
import api.WantApi
import common.app.store.search.SearchHistoryStore
import common.app.util.JsonUtil

import com.braritor.ext.toNewBinder
import com.braritor.model.NLive

import com.vector.design.ui.delegate.LoadMore

class SellingViewModel : BaseViewModel(), FilterBar by FilterBarImpl() {
    private val loadMore = Paging()

    val refreshing = BooleanLive(false)

    val searchHistory = ValueLive(SearchHistoryStore.load())

    val keywordState = StringLive()
    val cards = NLive<List<GameCard2>>()

    // non-empty keywords are also saved to the search history
    var keyword: String? = null
        set(value) {
            // Null or empty keywords skip the history but still reach keywordState.
            if (!value.isNullOrEmpty()) addToHistory(value)
            keywordState.q(value)
            field = value
        }

    override val isShowSpecialFilterBar: Boolean
        get() = true

    override val isShowWantCount: Boolean
        get() = true

    override val isShowPriceFilter: Boolean
        get() = false

    // 1 when the status filter is set to "on sale", otherwise 0
    fun getSellingFlag(): Int {
        return if (statusOption().f()?.first == "\u5728\u552e") 1 else 0
    }


    private fun addToHistory(keyword: String) {
        // toMutableList makes a copy, so the list held by searchHistory is not edited in place.
        val mutable = searchHistory.f()?.toMutableList() ?: mutableListOf()

        // A repeated keyword moves to the front, so each entry appears once, newest first. For
        // example, [b, a] plus a gives [a, b].
        if (mutable.contains(keyword)) {
            mutable.remove(keyword)
        }
        mutable.add(0, keyword)

        // The list is saved first, then the same list is pushed to the live value.
        SearchHistoryStore.save(mutable)
        searchHistory.update(mutable)
    }

    fun clearHistory() {
        SearchHistoryStore.clear()
        // This sets null, not an empty list. addToHistory treats null as an empty list.
        searchHistory.update(null)
    }

    fun loadCards(
        userId: Int,
        loadState: LoadMore.State? = null
    ) = ApiFactory.create(SellingApi::class.java, false, false, false)
        .getCards(
            userId,
            primaryOption().f()?.second,
            secondaryOption().f()?.second,
            keyword,
            GameBar.currentGame.f()?.gameKey,
            GameBar.currentGame.f()?.gameSubKey,
            loadMore.prepare(loadState).page
        ).toNewBinder()
        .onSuccess {
            // The first page replaces cards and later pages append to them. A null page list
            // appends nothing.
            if (loadMore.isFirstPage) {
                cards.q(it?.data?.list)
            } else {
                cards.q(
                    cards.f()
                        ?.toMutableList()
                        ?.apply {
                            addAll(it?.data?.list ?: emptyList())
                        }
                )
            }
        }
        .onComplete { loadMore.finish() }
        .launch(k0.a(this))

    fun loadCardsAndRarities(
        changeRarity: Boolean, loadState: LoadMore.State? = null
    ) = ApiFactory.create(SellingApi::class.java, false, false, false)
        .getCards(
            getSellingFlag(),
            primaryOption().f()?.second,
            secondaryOption().f()?.second,
            keyword,
            GameBar.currentGame.f()?.gameKey,
            GameBar.currentGame.f()?.gameSubKey,
            loadMore.prepare(loadState).page
        ).toNewBinder()
        .onSuccess {
            // When changeRarity is false, the rarity filter is left as it is, for example while
            // paging.
            if (changeRarity) {
                val rarities = mutableListOf<Rarity>()

                // rarity counts are sent as JSON in a response header
                try {
                    rarities.addAll(JsonUtil.parseList(it?.header?.get("rarities_count"), Rarity::class.java))
                } catch (e: Exception) {
                }

                // A missing or unparseable header leaves the list empty, and updateRarities still
                // runs with no entries.
                updateRarities(rarities)
            }

            if (loadMore.isFirstPage) {
                cards.q(it?.data?.list)
            } else {
                cards.q(
                    cards.f()
                        ?.toMutableList()
                        ?.apply { addAll(it?.data?.list ?: emptyList()) }
                )
            }
        }
        .onComplete { loadMore.finish() }
        .launch(k0.a(this))

    /**
     * gameId defaults to 0, not null. Pass null explicitly to send null.
     */
    fun loadWantCount(gameId: Int? = 0) = ApiFactory.create(WantApi::class.java, true, false, false)
        .getWantCount(gameId)
        .toNewBinder()
        .launch(k0.a(this))

    fun addWantCard(wantCard: WantCard) = ApiFactory.create(WantApi::class.java, true, false, false)
        .addWantCard(
            wantCard.id,
            wantCard.wishPrice,
            wantCard.condition,
            wantCard.remark,
            wantCard.quantity
        )
        .toNewBinder()
        .launch(k0.a(this))

    fun deleteWantCard(cardId: Int?) = ApiFactory.create(WantApi::class.java, true, false, false)
        .deleteWantCard(cardId)
        .toNewBinder()
        .launch(k0.a(this))

    fun updateWantCard(wantCard: WantCard) = ApiFactory.create(WantApi::class.java, true, false, false)
        .updateWantCard(
            wantCard.id,
            wantCard.wishPrice,
            wantCard.condition,
            wantCard.remark,
            wantCard.quantity
        )
        .toNewBinder()
        .launch(k0.a(this))
}
