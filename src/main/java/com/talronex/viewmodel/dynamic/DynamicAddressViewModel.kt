/*
 * Supplies a list of nearby addresses. fetchNearData loads points around the device or a cached
 * location, and searchData pages keyword results around that same location. Both write into
 * addresses, so the request that finishes last decides what observers see.
 */
package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import com.braritor.ext.applySchedulers
import com.talronex.model.DynamicAddress
import com.talronex.model.JLocation
import com.talronex.model.TencentNearByAddress
import com.talronex.model.TencentNearBySearchAddress
import com.talronex.utils.map.LocationManager
import com.vector.design.ui.delegate.LoadMore
import com.braritor.binder.Binder as RequestHandle
import com.braritor.binder.Binder.Companion.launch
import com.braritor.binder.Binder.Companion.onFinally
import com.braritor.binder.Binder.Companion.onSuccess
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.TencentNearbyApi
import app.livedata.ObservableValue as LiveState
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableValue as ObservableField
import kotlinx.coroutines.flow.flatMapLatest

class DynamicAddressViewModel : BaseViewModel() {
    private val paging = PagingHelper()

    val keyword = ObservableField("")
    val refreshing = ObservableBoolean(false)
    /**
     * This is the cached position. Once it is set, fetchNearData skips the location lookup and
     * searchData centres its boundary on it.
     */
    var location: JLocation? = null
    val addresses = LiveState<List<DynamicAddress>>()

    fun fetchNearData(): RequestHandle<TencentNearByAddress> {
        // With no cached location, a single location fix is obtained and stored first, so later
        // calls reuse it instead of asking again.
        return if (location == null) {
            LocationManager.singleLocation()
                .flatMapLatest {
                    location = it
                    // The location goes out as latitude and longitude joined by a comma; for
                    // example, 31.2 and 121.5 give "31.2,121.5".
                    ApiFactory.create(TencentNearbyApi::class.java, false, false, false, false, 60L, true)
                        .fetchNearbyAddress(location = "${location?.latitude},${location?.longitude}")
                }.applySchedulers().onSuccess { addresses.update(it?.result?.pois) }
        } else {
            ApiFactory.create(TencentNearbyApi::class.java, false, false, false, false, 60L, true)
                .fetchNearbyAddress(location = "${location?.latitude},${location?.longitude}")
                .applySchedulers().onSuccess { addresses.update(it?.result?.pois) }
        }.launch(viewModelScope)
    }

    fun searchData(keyword: String, state: LoadMore.State? = null): RequestHandle<TencentNearBySearchAddress> {
        return ApiFactory.create(TencentNearbyApi::class.java, false, false, false, false, 60L, true)
            .searchNearbyAddress(keyword = keyword, boundary = "nearby(${location?.latitude},${location?.longitude},1000,0)", pageNum = paging.load(state).page())
            .applySchedulers().onSuccess {
                // A refresh replaces the list with this page. Otherwise the page is appended to a
                // new list holding the current items; for example, 20 shown plus 20 fetched gives
                // 40.
                if (paging.isRefresh()) {
                    addresses.setValue(it?.data)
                } else {
                    val list = mutableListOf<DynamicAddress>()
                    list.addAll(addresses.value.orEmpty())
                    list.addAll(it?.data.orEmpty())
                    addresses.setValue(list)
                }
            }.onFinally { paging.finish() }.launch(viewModelScope)
    }
}
