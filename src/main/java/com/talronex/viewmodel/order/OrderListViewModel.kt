package com.talronex.viewmodel.order

import androidx.lifecycle.viewModelScope

import com.braritor.ext.toRequest
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.model.OrderInfo
import com.talronex.ui.page.order.OrderListFragmentCreator
import com.talronex.ui.page.order.SellerOrderListFragmentCreator
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res

import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import paging.PageData as PagedData
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.braritor.binder.Binder as RequestHandle

/**
 * The order screen's tabs (the buyer's orders, or the seller's sold orders), and the order list
 * of one tab. [pos] is the tab shown first.
 */
class OrderListViewModel(private val seller: Boolean = false, private val pos: Int = 0) : BaseViewModel() {

    private val pager = PagingHelper()
    private val orderList = NLive<List<OrderInfo>>()
    fun getOrderList(): NLive<List<OrderInfo>> = orderList
    fun orderList(): NLive<List<OrderInfo>> = orderList
    val orders: NLive<List<OrderInfo>> get() = orderList

    /**
     * One tab per status group, each a list of that deal type; the first, with no deal type,
     * lists every order.
     */
    val pagerItem: PagerItem by lazy {
        val types = listOf("", "1", "2", "3", "4", "5")
        PagerItem.Builder()
            .titles(
                listOf(
                    Res.getString(R.string.order_state_all),
                    Res.getString(R.string.order_state_pay),
                    Res.getString(R.string.to_be_sent),
                    Res.getString(R.string.order_mailed),
                    Res.getString(R.string.order_state_complete),
                    Res.getString(R.string.order_state_refund)
                )
            )
            .createFragment { position ->
                if (seller) SellerOrderListFragmentCreator.create(types[position]).get()
                else OrderListFragmentCreator.create(types[position]).get()
            }
            .count(types.size)
            .requiredCurrentItem(pos.coerceIn(0, types.size - 1))
            .build()
    }

    /**
     * withState(state) runs while the request arguments are built, before pageMode() is read, so
     * the page index and the bind mode both reflect this load.
     */
    fun getData(
        keyWords: String?,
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

    /** The first page of the tab's orders; an empty [type] lists every order. */
    fun refresh(type: String, keyword: String?) = getData(keyword, type.ifEmpty { null })

    fun fetchOrders(type: String, keyword: String?) = refresh(type, keyword)

    fun loadMore(type: String, keyword: String?, state: LoadMore.State?) =
        getData(keyword, type.ifEmpty { null }, state)
}
