/*
 * Backs an order return screen on top of UploadViewModel. It pages an order's products into
 * orderInfos and reads a total quantity header into orderQuantity. It also loads one return's
 * detail into orderDetail. requestPayment fetches payment parameters from payOrderReturn and hands
 * them to WXTool.pay.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import com.braritor.ext.bindTo
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.OrderReturnDetail
import com.talronex.model.OrderReturnInfo
import com.talronex.net.ApiClient
import com.talronex.viewmodel.UploadViewModel
import com.talronex.wxapi.WXTool
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableInt2
import paging.PageLoader

class SubmitOrderReturnViewModel : UploadViewModel() {
    private val paging = PageLoader()

    val orderDetail = NLive<OrderReturnDetail>()
    val orderInfos = NLive<List<OrderReturnInfo>>()
    val orderQuantity = ObservableInt2(0)

    /**
     * Unlike the other requests in this class, the client here is created with false as its second
     * flag.
     */
    fun getOrderProducts(orderId: Int, state: LoadMore.State? = null) =
        ApiClient.create(BanUserRequest::class.java, false, false, false, true, 60L, true)
            .orderProducts(orderId, paging.update(state).page)
            .map {
                // The total quantity comes in a response header
                kotlin.runCatching {
                    // A missing header yields null, which onSuccess still writes to orderQuantity.
                    // A non-numeric value such as "abc" throws inside runCatching, so onSuccess is
                    // skipped and the previous quantity stays.
                    it.header?.get("total_quantity")?.toInt()
                }.onSuccess { quantity ->
                    orderQuantity.value = quantity
                }
                // Only the data list moves on to the binder, not the whole response with its
                // header.
                it.data
            }
            .toBinder()
            .bindListItem(orderInfos, paging.loadMore())
            .andThen { paging.finish() }
            .launch(viewModelScope)


    fun loadOrderDetail(id: Int) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .orderReturnDetail(id)
            .bindTo(orderDetail)
            .launch(viewModelScope)

    fun requestPayment(sellerOrderId: Int) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .payOrderReturn(sellerOrderId)
            .toBinder()
            .onSuccess { params ->
                params?.let {
                    // When the payment request returns null parameters, no payment call is made.
                    WXTool.pay(it)
                }
            }
            .launch(viewModelScope)

}
