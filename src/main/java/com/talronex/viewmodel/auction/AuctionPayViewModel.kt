/*
 * Backs the auction payment page: loads the user's first address, fetches buyer tips and creates a
 * payment for an order. Each request is attached to the view model scope; except for
 * loadAddresses, the binder is returned for the caller to observe.
 */
package com.talronex.viewmodel.auction

import androidx.lifecycle.viewModelScope
import api.IAuctionApi
import api.IUserApi
import com.braritor.ext.toBinder
import com.talronex.model.UserAddress
import com.talronex.net.ApiClient
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel

class AuctionPayViewModel : BaseViewModel() {

    val addressesLive = ObservableValue<UserAddress>()
    val payMessage = ObservableString()

    fun loadAddresses() {
        ApiClient.create(IUserApi::class.java, true, false, false, true, 60L, true)
            .addressList(1)
            .toBinder()
            .onSuccess {
                // Only the first address in the returned list is kept; an empty or null list
                // stores null.
                addressesLive.update(it?.firstOrNull())
            }.attach(viewModelScope)
    }

    fun fetchBuyerTips() = ApiClient.create(IAuctionApi::class.java, true, false, false, true, 60L, true)
        .auctionTips()
        .toBinder()
        .attach(viewModelScope)

    fun createPayment(isAlipay: Boolean, orderId: Int, addressId: Int?) =
        ApiClient.create(IAuctionApi::class.java, true, false, false, true, 60L, true)
            .run {
                // The Alipay path calls prepay with the order alone; the other path calls pay and
                // also sends the address id, which may be null.
                if (isAlipay) {
                    prepay(orderId)
                } else {
                    pay(orderId, addressId)
                }
            }
            .toBinder()
            .attach(viewModelScope)
}
