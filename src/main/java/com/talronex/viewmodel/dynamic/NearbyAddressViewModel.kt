/*
 * Finds addresses near the user. loadAddress locates through TencentLocationHelper only when no
 * position is cached, stores it in location, then queries MapApi, and later calls reuse that
 * position. searchNearby pages keyword results around the same position with PageLoader, replacing
 * or extending addresses.
 */
package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import api.MapApi
import com.braritor.ext.toBinder
import com.talronex.model.DynamicAddress
import com.talronex.model.JLocation
import com.talronex.net.ApiClient
import com.talronex.utils.map.TencentLocationHelper
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.flatMapConcat
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableString
import app.livedata.ObservableValue
import paging.PageLoader
import app.state.BaseViewModel

class NearbyAddressViewModel : BaseViewModel() {
    /**
     * Set by loadAddress once a location arrives; while it is null, loadAddress locates again.
     */
    var location: JLocation? = null
    private val paging = PageLoader()

    val keyword = ObservableString("")
    val loading = ObservableBoolean(false)

    val addresses = ObservableValue<List<DynamicAddress>?>()

    /** The list, and whether the page shows the guide to turn location on, under the layout's names. */
    val addressList get() = addresses
    val showGuide get() = loading

    fun loadAddress() = if (location == null) {
        // no known position yet: locate first, then query the nearby addresses
        TencentLocationHelper.locationFlow().flatMapConcat {
            // Cached here so later loadAddress calls skip the location step.
            location = it
            ApiClient.create(MapApi::class.java, false, false, false, false, 60L, true)
                .getNearByAddress(latLng = "${location?.latitude},${location?.longitude}")
        }.toBinder()
            .success {
                // Takes the pois under the response's result, which is null if either level is
                // missing.
                addresses.update(it?.result?.pois)
            }
            .launch(viewModelScope)
    } else {
        ApiClient.create(MapApi::class.java, false, false, false, false, 60L, true)
            .getNearByAddress(latLng = "${location?.latitude},${location?.longitude}")
            .toBinder()
            .success {
                addresses.update(it?.result?.pois)
            }
            .launch(viewModelScope)
    }

    fun searchNearby(keywords: String, state: LoadMore.State? = null) = ApiClient.create(MapApi::class.java, false, false, false, false, 60L, true)
        .searchNearByAddress(keywords = keywords, boundary = "nearby(${location?.latitude},${location?.longitude},1000,0)", pageIndex = paging.load(state).page)
        .toBinder()
        .success {
            // The first page replaces the list; later pages are appended to a copy of the current
            // items. For example, 20 shown plus 20 fetched gives 40.
            if (paging.isFirstPage()) {
                addresses.value = it?.data
            } else {
                // A new list is built rather than changing the current one, so the assignment
                // hands observers a different object.
                val updated = ArrayList<DynamicAddress>()
                updated.addAll(addresses.value.orEmpty())
                it?.data?.let { address ->
                    updated.addAll(address)
                }
                addresses.value = updated
            }
        }
        .error {
            // Resets the pager on failure, as the want-buy list does on its own errors.
            paging.reset()
        }
        .launch(viewModelScope)
}
