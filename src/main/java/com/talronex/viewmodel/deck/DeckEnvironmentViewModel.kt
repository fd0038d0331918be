package com.talronex.viewmodel.deck

import android.view.View
import androidx.lifecycle.viewModelScope
import app.state.BaseViewModel
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.ui.pager.PagerBuilder
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as flowResult
import com.talronex.model.DeckEnvironment
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckService
import com.talronex.ui.page.deck.DeckThemeStyle
import com.talronex.ui.page.deck.HotDeckListFragmentCreator
import com.vector.design.ui.adapter.pager.PagerItem
import api.DeckApi

/**
 * Every DeckService state and setter is forwarded to the single deckPage instance, so this view
 * model holds no copy of that state itself.
 */
class DeckEnvironmentViewModel : BaseViewModel(), DeckService {
    private val deckPage = DeckThemeStyle()
    val pagerItems = ObservableValue<PagerItem>()

    val tabVisibility = ObservableInt2(0)
    /**
     * Each call builds a new API client and request. The result runs in viewModelScope, so it is
     * cancelled when this view model is cleared.
     */
    fun loadEnvironments(game: String?, gameKey: String?): Binder<List<DeckEnvironment>> =
        ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true).environmentList(game, gameKey)
            .flowResult()
            .onSuccess {
                // A null result leaves the previous tabs and pages untouched rather than clearing
                // them.
                if (it == null) return@onSuccess
                // The tab strip only shows with two or more environments. Zero or one hides it,
                // and an empty list still replaces the pager with no pages.
                tabVisibility.value = if (it.size > 1) View.VISIBLE else View.GONE
                // one page factory per environment, the page index is not needed
                val fragments = it.map { env ->
                    { _: Int -> HotDeckListFragmentCreator.create(env.id, game, gameKey).get() }
                }
                // Titles are mapped from the same list in the same order, so index i of titles and
                // fragments names the same environment. A null name gives an empty tab title.
                val titles = it.map { env ->
                    env.name.orEmpty()
                }
                pagerItems
                    .update(
                        PagerBuilder.build(fragments, titles)
                    )
            }
            .liveResult(viewModelScope)

    override val loadingState: ObservableInt2
        get() = deckPage.loadingState
    override val errorState: ObservableInt2
        get() = deckPage.errorState
    override val emptyState: ObservableInt2
        get() = deckPage.emptyState
    override val refreshState: ObservableInt2
        get() = deckPage.refreshState
    override val selectedTab: ObservableInt2
        get() = deckPage.selectedTab
    override val searchText: ObservableInt2
        get() = deckPage.searchText
    override val filterState: ObservableInt2
        get() = deckPage.filterState
    override val sortState: ObservableInt2
        get() = deckPage.sortState
    override val pageCount: ObservableInt2
        get() = deckPage.pageCount
    override val deckList: ObservableInt2
        get() = deckPage.deckList
    override val currentPage: ObservableInt2
        get() = deckPage.currentPage
    override val headerState: ObservableInt2
        get() = deckPage.headerState
    override val eventChannel: ObservableBoolean2
        get() = deckPage.eventChannel
    override val footerState: ObservableInt2
        get() = deckPage.footerState
    override val dividerState: ObservableInt2
        get() = deckPage.dividerState
    override val deckCount: ObservableInt2
        get() = deckPage.deckCount
    override val cardCount: ObservableInt2
        get() = deckPage.cardCount
    override val userState: ObservableInt2
        get() = deckPage.userState
    override val subtitle: ObservableInt2
        get() = deckPage.subtitle
    override val imageState: ObservableInt2
        get() = deckPage.imageState
    override val priceState: ObservableInt2
        get() = deckPage.priceState
    override val tagState: ObservableInt2
        get() = deckPage.tagState
    override val statusState: ObservableInt2
        get() = deckPage.statusState
    override val languageState: ObservableInt2
        get() = deckPage.languageState
    override val rarityState: ObservableInt2
        get() = deckPage.rarityState
    override val versionState: ObservableInt2
        get() = deckPage.versionState
    override val ownerState: ObservableInt2
        get() = deckPage.ownerState
    override val extraState: ObservableInt2
        get() = deckPage.extraState

    override fun setTitle(title: String?) = deckPage.setTitle(title)
    override fun setRange(start: String?, end: String?) = deckPage.setRange(start, end)
}
