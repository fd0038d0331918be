package com.talronex.viewmodel.order

import androidx.lifecycle.viewModelScope

import com.braritor.ext.toRequest
import com.braritor.model.NLive
import com.talronex.model.OrderConfirmResult
import com.talronex.model.UserAddress

import kotlinx.coroutines.flow.zip

import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import api.OrderPreview as OrderProductSet
import api.OrderApi as OrderRequestApi
import app.state.BaseViewModel
import com.talronex.ext.findGameByKeyAndSubKey
import app.livedata.ObservableValue as LiveState
import com.braritor.binder.Binder as RequestHandle

class OrderConfirmViewModel : BaseViewModel() {

    val deliveryState = LiveState<OrderProductSet>()
    val addressLive = NLive<UserAddress>()
    val resultLive = NLive<OrderConfirmResult>()

    // The same state under the names the screen and its binding read it by.
    val address: NLive<UserAddress> get() = addressLive
    val previewData: LiveState<OrderProductSet> get() = deliveryState
    val orderItemsLive: LiveState<OrderProductSet> get() = deliveryState
    val confirmResult: NLive<OrderConfirmResult> get() = resultLive

    fun initData(orderId: Int): RequestHandle<*> = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .getAddressList(1)
        .zip(
            ApiFactory.create(OrderRequestApi::class.java, true, false, false, true, 60L, true)
                .getOrderPreview(orderId, null)
        ) { addressList: List<UserAddress>, delivery: OrderProductSet ->
        // Resolve the game of every product, then pair the first address with the products
        delivery.carts?.forEach {
            // When carts is null this step is skipped and the product set is still published.
            it.game = findGameByKeyAndSubKey(it.gameKey, it.gameSubKey)
        }
        // An empty address list gives null here, so addressLive is cleared rather than the call
        // throwing.
        addressList.getOrNull(0) to delivery
    }
        .toRequest()
        .onSuccess { pair ->
            deliveryState.update(pair?.second)
            addressLive.value = pair?.first
        }
        .launch(viewModelScope)

    fun confirm(orderId: Int?, sellerList: String?): RequestHandle<OrderConfirmResult> {

        val api = ApiFactory.create(OrderRequestApi::class.java, true, false, false, true, 60L, true)
        // Both ids come from values stored by initData. Until it has delivered, they are null and
        // are sent as null.
        val delivery = deliveryState.value?.orderPreviewId
        val address = addressLive.value?.id
        return api.makeOrder(delivery, orderId, address, sellerList)
            .toRequest()
            .onSuccess {
                resultLive.value = it
            }
            .launch(viewModelScope)
    }

    /** The order as it would be made with the seller's products in the cart. */
    fun loadPreview(sellerId: Int) = initData(sellerId)

    /** The preview again with another address, whose shipping it prices. */
    fun changeAddress(sellerId: Int, addressId: Int): RequestHandle<OrderProductSet> =
        ApiFactory.create(OrderRequestApi::class.java, true, false, false, true, 60L, true)
            .getOrderPreview(sellerId, addressId)
            .toRequest()
            .onSuccess { deliveryState.update(it) }
            .launch(viewModelScope)

    fun submitOrder(sellerId: Int, remark: String?) = confirm(sellerId, remark)
}
