/*
 * Holds the state of a nearby page: a paged list of posts and a list of stores near a location,
 * each filled from DynamicApi requests launched in viewModelScope. loadDynamicContents asks for
 * the page dynamicLoading picks from the load-more state and passes the result to bindListItem
 * with dynamicContents. fetchNearbyStores fills only the store list. loadNearby runs both requests
 * together and sets both values once both have answered.
 */
package com.talronex.viewmodel.main.home

import androidx.lifecycle.viewModelScope
import api.DynamicApi
import app.livedata.ObservableBoolean2
import app.livedata.ObservableValue
import com.braritor.ext.toBinder as asBinderFlow
import com.braritor.ext.bindTo
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.BrickStoreInfo
import com.talronex.model.DynamicDetail
import com.talronex.model.JLocation
import com.talronex.net.ApiClient
import com.talronex.viewmodel.dynamic.DynamicDetailViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import paging.PageLoader

class HomeNearbyViewModel : DynamicDetailViewModel() {
    /**
     * Picks the page number for every post request here, and is reset when loadDynamicContents
     * fails.
     */
    val dynamicLoading = PageLoader()
    val nearbyLoading = PageLoader()

    val dynamicContents = ObservableValue<List<DynamicDetail>?>()

    /** The posts under the name the layout binds. */
    val dynamicList get() = dynamicContents

    /** Set when the location can't be had (no permission or GPS off); the page then shows the guide. */
    val locationUnavailable = ObservableBoolean2(false)
    val showLocationGuide get() = locationUnavailable
    val nearbyStores = NLive<List<BrickStoreInfo>?>()

    val refreshing = ObservableBoolean2(false)

    fun loadDynamicContents(
        keyword: String,
        topicId: Int? = null,
        areaCode: String,
        sortType: String? = null,
        longitude: Double? = null,
        latitude: Double? = null,
        state: LoadMore.State? = null
    ) = ApiClient.create(DynamicApi::class.java, false, false, false, true, 60L, true)
        .getDynamicContents(
            keyword,
            topicId,
            areaCode,
            sortType,
            latitude,
            longitude,
            dynamicLoading.pageFor(state).currentPage()
        )
        .map {
            // Only the response's data moves on to binding; the rest of the response is dropped.
            it.data
        }
        .asBinderFlow()
        .bindListItem(
            dynamicContents,
            dynamicLoading.isLoadingMore()
        )
        .onError {
            // On failure the pager is reset, so the next load starts from the pager's reset state
            // instead of the page that failed.
            dynamicLoading.reset()
        }
        .launchIn(viewModelScope)

    /**
     * Works without a location: the coordinates then go as null and the last argument is 0; with a
     * location it is 1.
     */
    fun fetchNearbyStores(
        storeKeyword: String?,
        location: JLocation?
    ) =
        ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
            .getNearbyOrganizers(
                storeKeyword,
                location?.longitude,
                location?.latitude,
                null,
                if (location == null) 0 else 1
            )
            .asBinderFlow()
            .onSuccess { nearbyStores.value = it }
            .launchIn(viewModelScope)

    /**
     * combine emits only after both requests have emitted, pairing the latest stores with the
     * latest posts. The post request uses pageFor(null), the page for a plain load with no
     * load-more state, and unlike loadDynamicContents there is no onError here, so a failure
     * leaves the pager unchanged.
     */
    fun loadNearby(
        location: JLocation?,
        storeKeyword: String,
        dynamicKeyword: String,
        topicId: Int? = null
    ) = combine(
        ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
            .getNearbyOrganizers(
                null,
                location?.longitude,
                location?.latitude,
                storeKeyword,
                1
            ),
        ApiClient.create(DynamicApi::class.java, false, false, false, true, 60L, true)
            .getDynamicContents(
                dynamicKeyword,
                topicId,
                storeKeyword,
                null,
                location?.latitude,
                location?.longitude,
                dynamicLoading.pageFor(null).currentPage()
            )
            .map {
                it.data
            }
    ) { first, second -> Pair(first, second) }
        .asBinderFlow()
        .onSuccess {
            nearbyStores.value = it?.first
            // Because of the null-safe chain, a null result clears both values instead of keeping
            // the old ones.
            dynamicContents.value = it?.second?.items
        }
        .launchIn(viewModelScope)
}
