package com.talronex.viewmodel.order

import androidx.lifecycle.viewModelScope

import com.braritor.ext.toRequest
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.OrderInfo
import com.vector.design.ui.delegate.LoadMore

import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import paging.PageData as PagedData
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.braritor.binder.Binder as RequestHandle

class OrderListChildViewModel : BaseViewModel() {

    private val pager = PagingHelper()
    private val orderList = NLive<List<OrderInfo>>()
    fun getOrderList(): NLive<List<OrderInfo>> = orderList

    /**
     * withState(state) runs while the request arguments are built, before pageMode() is read, so
     * the page index and the bind mode both reflect this load.
     */
    fun getData(
        keyWords: String,
        dealType: String?,
        state: LoadMore.State? = null
    ): RequestHandle<PagedData<OrderInfo>> =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .getOrderList(keyWords, dealType, pager.withState(state).pageIndex())
            .toRequest()
            .bindListItem(orderList, pager.pageMode())
            .onError {
                // Only errors call finishLoading here. Successful pages go through
                // bindListItem.
                pager.finishLoading()
            }
            .launch(viewModelScope)
}
