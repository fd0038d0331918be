package com.talronex.viewmodel.order

import androidx.lifecycle.viewModelScope

import com.braritor.ext.toRequest
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.SellerOrderInfo
import com.vector.design.ui.delegate.LoadMore

import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import paging.PageData as PagedData
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.braritor.binder.Binder as RequestHandle

/**
 * The seller's sold orders of one tab (one deal type).
 */
class SellerOrderViewModel : BaseViewModel() {

    private val pager = PagingHelper()
    private val sellerOrderList = NLive<List<SellerOrderInfo>>()
    fun getSellerOrderList(): NLive<List<SellerOrderInfo>> = sellerOrderList
    fun orderList(): NLive<List<SellerOrderInfo>> = sellerOrderList
    val orders: NLive<List<SellerOrderInfo>> get() = sellerOrderList

    /**
     * Same flow as OrderListViewModel. The state is applied to the pager before pageIndex and
     * pageMode are read, so both match this request.
     */
    fun getData(
        keyWords: String?,
        dealType: String?,
        state: LoadMore.State? = null
    ): RequestHandle<PagedData<SellerOrderInfo>> =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .getSellerOrderList(keyWords, dealType, pager.withState(state).pageIndex())
            .toRequest()
            .bindListItem(sellerOrderList, pager.pageMode())
            .onError {
                // Only errors call finishLoading here. Successful pages are handled by
                // bindListItem.
                pager.finishLoading()
            }
            .launch(viewModelScope)

    /** The first page of the tab's orders; an empty [type] lists every order. */
    fun refresh(type: String, keyword: String?) = getData(keyword, type.ifEmpty { null })

    fun fetchOrders(type: String, keyword: String?) = refresh(type, keyword)

    fun loadMore(type: String, keyword: String?, state: LoadMore.State?) =
        getData(keyword, type.ifEmpty { null }, state)
}
