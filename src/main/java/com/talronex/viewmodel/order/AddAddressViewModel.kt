/*
 * Each call builds the order API client, starts its request in viewModelScope and returns the
 * Binder, so the caller can follow the result.
 */
package com.talronex.viewmodel.order

import androidx.lifecycle.viewModelScope
import api.OrderListApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.toRequest
import com.talronex.model.UserAddress
import com.talronex.net.ApiClient

/**
 * Saves an address of the user: a new one (id 0) is added, an existing one updated; or deletes one.
 */
class AddAddressViewModel : BaseViewModel() {

    fun save(address: UserAddress): Binder<UserAddress> {
        val api = ApiClient.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        // The server gives the new address its id, so addAddress gets none; any other id, e.g. 12,
        // goes first to updateAddress.
        val flow = if (address.id == 0) {
            api.addAddress(address.name, address.phone, address.province, address.city, address.district, address.address, address.isDefault)
        } else {
            api.updateAddress(address.id, address.name, address.phone, address.province, address.city, address.district, address.address, address.isDefault)
        }
        // Launched in viewModelScope, so the request is cancelled once this ViewModel is cleared.
        return flow.toRequest().launch(viewModelScope)
    }

    /**
     * Only the id is sent.
     */
    fun delete(address: UserAddress): Binder<Unit> =
        ApiClient.create(OrderListApi::class.java, true, false, false, true, 60L, true).deleteAddress(address.id).toRequest().launch(viewModelScope)
}
