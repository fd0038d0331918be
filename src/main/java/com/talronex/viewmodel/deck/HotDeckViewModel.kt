/*
 * Loads a game's deck environments and turns them into pager tabs, one page per environment built
 * through HotDeckListFragmentCreator. tabVisibility is set from the number of environments
 * returned. HotDeckState members are delegated to a HotDeckStateImpl instance created with the
 * view model.
 */
package com.talronex.viewmodel.deck

import android.view.View
import androidx.lifecycle.viewModelScope
import com.braritor.ext.applySchedulers
import com.talronex.model.DeckEnvironment
import com.talronex.ui.page.deck.HotDeckListFragmentCreator
import com.braritor.binder.Binder as RequestHandle
import com.braritor.binder.Binder.Companion.launch
import com.braritor.binder.Binder.Companion.onSuccess
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import core.app.ui.common.state.HotDeckState
import core.app.ui.common.state.HotDeckStateImpl
import app.livedata.ObservableValue as LiveState
import app.livedata.ObservableInt2 as ObservableInt
import core.view.widget.tab.pager.data.PagerData
import core.view.widget.tab.pager.data.pagerDataOf

class HotDeckViewModel : BaseViewModel(), HotDeckState by HotDeckStateImpl() {
    val environmentTabs = LiveState<PagerData>()
    val tabVisibility = ObservableInt(View.VISIBLE)

    fun fetchEnvironments(
        gameKey: String?,
        lan: String?
    ): RequestHandle<List<DeckEnvironment>?> {
        return ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .fetchDeckEnvironments(gameKey, lan).applySchedulers()
            .onSuccess {
                // A null list leaves both tabVisibility and environmentTabs unchanged.
                it ?: return@onSuccess
                // Tabs are only shown when there is more than one environment
                tabVisibility.setValue(if (it.size > 1) View.VISIBLE else View.GONE)
                // Page factories and titles are mapped from the same list in the same order, so
                // index i pairs environment i's name with its page. Each factory ignores its Int
                // argument and creates a fragment from that environment's id plus this call's
                // gameKey and lan. A null name becomes an empty title.
                environmentTabs.update(
                    pagerDataOf(
                        it.map { de -> { _: Int -> HotDeckListFragmentCreator.create(de.id, gameKey, lan).get() } },
                        it.map { item -> item.name.orEmpty() }
                    )
                )
            }.launch(viewModelScope)
    }
}
