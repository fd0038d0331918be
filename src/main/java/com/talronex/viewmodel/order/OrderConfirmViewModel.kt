package com.talronex.viewmodel.order

import androidx.lifecycle.viewModelScope

import com.braritor.ext.toRequest
import com.braritor.model.NLive
import com.talronex.model.OrderConfirmResult
import com.talronex.model.UserAddress

import j.b.v3.h_2

import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import lib.app.api.service.OrderProductSet
import lib.app.api.service.OrderRequestApi
import app.state.BaseViewModel
import lib.app.game.GameHelper
import app.livedata.ObservableValue as LiveState
import com.braritor.binder.Binder as RequestHandle

class OrderConfirmViewModel : BaseViewModel() {

    val deliveryState = LiveState<OrderProductSet>()
    val addressLive = NLive<UserAddress>()
    val resultLive = NLive<OrderConfirmResult>()

    fun initData(orderId: Int): RequestHandle<*> = h_2.q2(
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .getAddressList(1),
        ApiFactory.create(OrderRequestApi::class.java, true, false, false, true, 60L, true)
            .getOrderProducts(orderId)
    ) { addressList: List<UserAddress>, delivery: OrderProductSet ->
        // Resolve the game of every product, then pair the first address with the products
        delivery.orders?.forEach {
            // When orders is null this step is skipped and the product set is still published.
            it.game = GameHelper.findGame(it.gameKey, it.gameSubKey)
        }
        // An empty address list gives null here, so addressLive is cleared rather than the call
        // throwing.
        addressList.getOrNull(0) to delivery
    }
        .toRequest()
        .resultIn { pair ->
            deliveryState.update(pair?.second)
            addressLive.setData(pair?.first)
        }
        .launch(viewModelScope)

    fun confirm(orderId: Int?, sellerList: String?): RequestHandle<OrderConfirmResult> {

        val api = ApiFactory.create(OrderRequestApi::class.java, true, false, false, true, 60L, true)
        // Both ids come from values stored by initData. Until it has delivered, they are null and
        // are sent as null.
        val delivery = deliveryState.value?.id
        val address = addressLive.value?.id
        return api.confirmOrder(delivery, orderId, address, sellerList)
            .toRequest()
            .resultIn {
                resultLive.value = it
            }
            .launch(viewModelScope)
    }
}
