package com.talronex.viewmodel.deck

import android.view.View
import androidx.lifecycle.viewModelScope
import app.state.BaseViewModel
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.ui.pager.ofFragments
import com.braritor.binder.Binder
import com.braritor.binder.bindTo
import com.braritor.ext.toBinder as flowResult
import com.talronex.ext.findGameByKey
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
class DeckEnvironmentViewModel private constructor(
    private val deckPage: DeckThemeStyle
) : BaseViewModel(), DeckService by deckPage {
    constructor() : this(DeckThemeStyle())

    val pagerItems = ObservableValue<PagerItem>()

    val tabVisibility = ObservableInt2(0)

    val title = ObservableValue<String?>()

    /** The page's title: the name of the game the key names. */
    fun setTitle(gameKey: String?) = title.update(findGameByKey(gameKey)?.name)

    /**
     * Each call builds a new API client and request. The result runs in viewModelScope, so it is
     * cancelled when this view model is cleared.
     */
    fun loadEnvironments(game: String?, gameKey: String?): Binder<List<DeckEnvironment>> =
        // The api takes the language first; the page hands the game's key as game, its language as gameKey.
        ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true).environmentList(gameKey, game)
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
                        ofFragments(fragments, titles)
                    )
            }
            .bindTo(viewModelScope)
}
