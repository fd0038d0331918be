/*
 * Fetches recent photos from the API page by page into an observable list. A PageLoader computes
 * each request's paging argument and tells bindListItem whether the page is the first one.
 */
package com.talronex.viewmodel.photo

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.talronex.base.ext.bindListItem
import com.talronex.model.RecentPhoto
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel

class RecentPhotoViewModel : BaseViewModel() {
    private val pager = PageLoader()

    val list = ObservableValue<List<RecentPhoto>?>()

    /**
     * The request carries the caller's page and also the pager's page from prepare(requestMore).
     * Both go to getRecentPhotos unchanged.
     */
    fun loadRecentPhotos(
        keyword: String?,
        page: Int?,
        requestMore: LoadMore.State? = null
    ): Binder<PageData<RecentPhoto>> =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getRecentPhotos(keyword, page, pager.prepare(requestMore).page())
            .asBinder()
            .bindListItem(list, pager.isFirstPage)
            .onError {
                // Errors go to the pager, whose state later isFirstPage and prepare calls read.
                pager.fail()
            }
            .bind(viewModelScope)
}
