package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import api.WantBuyApi
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.WantBuyList
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel

class InsertDesiresViewModel : BaseViewModel() {
    private val paging = PageLoader()
    val wantBuyList = NLive<List<WantBuyList>>()

    /**
     * Snapshot of the game selected in GameBar when this model is built; later changes there are
     * not followed.
     */
    val selectedGame = ObservableValue(GameBar.selectedGame().value)

    /** The list under the name the layout binds. */
    val `object` get() = wantBuyList

    /** The first page again, for the game now chosen. */
    fun refreshWantBuyList() = loadWantBuyList()

    fun loadWantBuyList(state: LoadMore.State? = null) = ApiClient.create(WantBuyApi::class.java, true, false, false, true, 60L, true)
        .getWantBuyList(selectedGame.value?.gameKey, selectedGame.value?.gameSubKey, paging.load(state).page)
        .map {
            // tag every item with the currently selected game
            it.data?.onEach { item -> item.game = selectedGame.value }
            // Items are tagged in place and passed on as one page of the list.
            PageData<WantBuyList>().apply { list = it.data }
        }
        .toBinder()
        .bindListItem(wantBuyList, paging.isFirstPage())
        .onError {
            // A failed page resets paging before the next load.
            paging.reset()
        }
        .launch(viewModelScope)
}
