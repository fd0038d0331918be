/*
 * Loads deck themes one page at a time for a game key, a language and an optional market category,
 * and publishes the items through themes. A page loader chooses which page to request.
 */
package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import app.state.BaseViewModel
import com.braritor.binder.bindState
import com.braritor.binder.defaultPageStateBinder
import com.braritor.ext.applyDefaults
import com.talronex.base.ext.bindListItem
import com.talronex.model.DeckTheme
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import app.livedata.ObservableValue
import paging.PageLoader

class DeckThemeViewModel2 : BaseViewModel() {

    val themes = ObservableValue<List<DeckTheme>>()
    private val pager = PageLoader()

    /**
     * The LoadMore state passed in lets the pager choose the page number. isFilterUser and type
     * are always sent as fixed values, and the pager's rollback is handed to the page-state
     * binder.
     */
    fun fetchThemes(
        gameKey: String?,
        language: String?,
        marketDeckCategoryId: Int?,
        state: LoadMore.State? = null
    ) = ApiClient
        .create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getDeckThemes(
            gameKey = gameKey,
            language = language,
            marketDeckCategoryId = marketDeckCategoryId,
            isFilterUser = 0,
            type = 1,
            page = pager.prepare(state).page,
        )
        .applyDefaults()
        .bindListItem(themes, pager.hasMore())
        .defaultPageStateBinder(rollback = { pager.rollback() })
        .bindState(viewModelScope)
}
