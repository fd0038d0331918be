/*
 * Loads one ranking's cards page by page into rankCards, using the PageLoader both to choose the
 * requested page and to tell a refresh from an append. Before the list is published, each fetched
 * card gets its game looked up from its key and sub-key. A failed request rolls the loader back
 * instead of touching the list.
 */
package com.talronex.viewmodel.rank

import androidx.lifecycle.viewModelScope
import api.RankingApi
import app.state.BaseViewModel
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.RankCardInfo
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageLoader

class RankListViewModel : BaseViewModel() {

    val loader = PageLoader()

    val rankCards = NLive<List<RankCardInfo>>()

    /**
     * The page index comes from the loader after it has been updated with the load-more state, so
     * that state decides which page is fetched.
     */
    fun loadRankCards(
        key: String,
        type: Int,
        startDate: String? = null,
        endDate: String? = null,
        state: LoadMore.State? = null
    ) = ApiClient.create(RankingApi::class.java, true, false, false, true, 60L, true)
        .getRanking(key, type, startDate, endDate, loader.update(state).pageIndex())
        .map {
            // attach the matching game to every card
            it.list?.forEach {
                // A card whose keys match no game gets whatever the lookup returns for a miss.
                it.game = findGameByKeyAndSubKey(it.gameKey, it.gameSubKey)
            }

            it
        }
        .toBinder()
        .onSuccess {
            // the first page replaces the list, later pages are appended
            if (loader.isRefresh()) {
                rankCards.value = it?.list
            } else {
                // The held list is copied and the new page is added to the copy; when nothing is
                // held yet, the safe calls leave the value null.
                rankCards.value = rankCards.value?.toMutableList()?.apply {
                    // A page with a null list appends nothing.
                    addAll(it?.list ?: listOf())
                }
            }
        }
        .onError { loader.rollback() }
        .launch(viewModelScope)
}
