/*
 * Fetches hot deck themes for a game, language and theme id page by page and feeds them into
 * themes. It uses the same load, bind and finish cycle on its own PagingHelper as the recommended
 * deck list.
 */
package com.talronex.viewmodel.deck

import androidx.lifecycle.viewModelScope
import com.braritor.ext.applySchedulers
import com.talronex.base.ext.bindPagingData
import com.talronex.model.DeckTheme
import com.vector.design.ui.delegate.LoadMore
import com.braritor.binder.Binder as RequestHandle
import com.braritor.binder.Binder.Companion.launch
import com.braritor.binder.Binder.Companion.onFinally
import paging.PageData as PagedData
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import app.livedata.ObservableValue as LiveState

class HotDeckListViewModel : BaseViewModel() {
    private val paging = PagingHelper()

    val themes = LiveState<List<DeckTheme>>()

    fun fetchData(
        gameKey: String?,
        language: String?,
        themeId: Int?,
        state: LoadMore.State? = null
    ): RequestHandle<PagedData<DeckTheme>> {
        // The fourth argument of fetchHotDeckThemes is fixed at 0. paging.load(state) is evaluated
        // inside run, before bindPagingData reads paging.isRefresh(), so the refresh flag reflects
        // this call's state.
        return ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .run { fetchHotDeckThemes(gameKey, language, themeId, 0, paging.load(state).page()) }
            .applySchedulers().bindPagingData(themes, paging.isRefresh())
            .onFinally { paging.finish() }.launch(viewModelScope)
    }
}
