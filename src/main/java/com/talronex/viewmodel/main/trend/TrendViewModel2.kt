/*
 * Loads nearby brick stores into stores page by page through one shared PageLoader.
 * loadNearbyStores requests a page with the current latitude, longitude and keyword.
 * loadNearbyStoresByLocation reloads from a null paging state on each location update. It also
 * stores the new coordinates, so later page requests reuse them.
 */
package com.talronex.viewmodel.main.trend

import androidx.lifecycle.viewModelScope
import api.BrickStoreApi
import app.state.BaseViewModel
import com.braritor.ext.toBinder as toLoadingFlow
import com.talronex.base.ext.bindListItem
import com.talronex.mmkv.UserSession
import com.talronex.model.BrickStoreInfo
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.talronex.utils.map.TencentLocationHelper
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.flatMapLatest
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableValue
import paging.PageLoader

class TrendViewModel2 : BaseViewModel() {
    var latitude: Double? = null
    var longitude: Double? = null
    var keyword: String? = null

    private val paging = PageLoader()
    val stores = ObservableValue<List<BrickStoreInfo>>()

    /** The stores under the name the layout binds. */
    val brickStores get() = stores
    val user = ObservableValue<User>(UserSession.user)

    val loading = ObservableBoolean(false)

    fun loadNearbyStores(state: LoadMore.State? = null) =
        ApiClient.service(BrickStoreApi::class.java, true, false, false, true, 60L, true)
            .getNearbyStores(longitude, latitude, keyword, "nearby", 0, paging.forState(state).toParams())
            .toLoadingFlow()
            .bindListItem(stores, paging.hasMore())
            .onError {
                // Only this path resets the pager on failure, because the location reload sets no
                // error handler.
                paging.reset()
            }
            .launchIn(viewModelScope)

    // Reloads the first page of nearby stores whenever a new location arrives.
    fun loadNearbyStoresByLocation() = TencentLocationHelper.locationFlow()
        .flatMapLatest { location ->
            longitude = location?.longitude
            // A null location sets both coordinates to null, and later loadNearbyStores calls send
            // those stored values.
            latitude = location?.latitude
            // flatMapLatest cancels a request still running when a newer location arrives, so only
            // the latest location's stores are bound.
            ApiClient.service(BrickStoreApi::class.java, true, false, false, true, 60L, true)
                .getNearbyStores(longitude, latitude, keyword, "nearby", 0, paging.forState(null).toParams())
        }
        .toLoadingFlow()
        .bindListItem(stores, paging.hasMore())
        .launchIn(viewModelScope)
}
