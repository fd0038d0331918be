/*
 * Fetches a user's liked products one page at a time and publishes them to `products`. It can
 * filter by `userId` and by `game`, so callers set both fields before calling `getData`. Each
 * page's items get their `Game` resolved from their key and sub key before `bindListItem` merges
 * them according to `loadMore`'s page mode. A failed request tells `loadMore` the load failed.
 */
package com.talronex.viewmodel.user.detail

import androidx.lifecycle.viewModelScope
import com.braritor.ext.json
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.Game
import com.talronex.model.Product
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import app.livedata.ObservableValue as LiveState

class UserLikeChildViewModel : BaseViewModel() {

    var userId: String? = null
    var game: Game? = null

    val loadMore = PagingHelper()
    val products = LiveState<List<Product>>()

    /**
     * `withState(state)` runs before `pageIndex()`, so the page requested follows the given load
     * state. A `userId` that is not numeric, such as "abc", becomes null through `toIntOrNull` and
     * is sent as no user.
     */
    fun getData(type: Int?, state: LoadMore.State? = null) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .getLikedProducts(type, game?.gameKey, game?.gameSubKey, userId?.toIntOrNull(), loadMore.withState(state).pageIndex())
        .map {
            // Attach the resolved game to every product of the page
            it.list?.forEach { item ->
                item.game = findGameByKeyAndSubKey(item.gameKey, item.gameSubKey)
            }
            // The same page object is returned, so `json` and `bindListItem` receive the list with
            // games already attached.
            it
        }
        .json()
        .bindListItem(products, loadMore.pageMode())
        .onError { loadMore.loadFailed() }
        .launch(viewModelScope)
}
