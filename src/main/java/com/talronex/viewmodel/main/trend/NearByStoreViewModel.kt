/*
 * Loads nearby brick stores page by page into storeList, either from the stored coordinates and
 * keyword or after first taking a single location fix. One PageLoader is shared by both request
 * paths, so its prepare and callback calls keep the page number and list merging in step. The
 * coordinates stay in fields between calls, so later fetchData calls reuse the last location.
 */
package com.talronex.viewmodel.main.trend

import androidx.lifecycle.viewModelScope
import com.braritor.ext.toHandle
import com.talronex.base.ext.bindPaged
import com.talronex.mmkv.UserSession as UserKV
import com.talronex.model.BrickStoreInfo
import com.talronex.model.JLocation
import com.talronex.utils.map.LocationManager
import com.vector.design.ui.delegate.LoadMore
import com.braritor.binder.Binder as RequestHandle
import f.h.d.hide
import f.h.d.start
import paging.PageData as PagedData
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import app.livedata.ObservableValue as LiveState
import app.livedata.ObservableBoolean2 as ObservableBoolean
import j.b.v3.h_2

class NearByStoreViewModel : BaseViewModel() {
    /**
     * Shared paging state: prepare picks the page for the next request and callback merges the
     * returned page into storeList.
     */
    private val pager = PagingHelper()

    val storeList = LiveState<List<BrickStoreInfo>>()

    val currentUser = LiveState(UserKV.user)

    val loading = ObservableBoolean(false)

    /**
     * Null until locationAndFetch runs, and still null if no location came back; they are sent to
     * the API as they are.
     */
    var longitude: Double? = null
    var latitude: Double? = null
    var keyword: String? = null

    /**
     * A null state prepares the pager as a fresh load; a LoadMore state asks for the following
     * page, and the hide block rolls the pager back.
     */
    fun fetchData(state: LoadMore.State? = null): RequestHandle<PagedData<BrickStoreInfo>> =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .getBrickStores(longitude, latitude, keyword, "nearby", 0, pager.prepare(state).page())
            .toHandle()
            .bindPaged(storeList, pager.callback())
            .hide { pager.rollback() }
            .start(viewModelScope)

    // Takes the current location, remembers it and then loads the first page of nearby stores
    fun locationAndFetch(): RequestHandle<PagedData<BrickStoreInfo>> =
        h_2.F0(LocationManager.singleLocation()) { location: JLocation? ->
            longitude = location?.longitude
            // A null fix sets both coordinates to null, and the request is still sent without
            // them.
            latitude = location?.latitude
            // Reads the fields assigned just above, so this first page and any later fetchData
            // pages use the same location.
            ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
                .getBrickStores(longitude, latitude, keyword, "nearby", 0, pager.prepare(null).page())
        }
            .toHandle()
            .bindPaged(storeList, pager.callback())
            .start(viewModelScope)
}
