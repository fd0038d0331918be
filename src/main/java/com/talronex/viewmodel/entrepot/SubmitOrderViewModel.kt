/*
 * Loads courier names for the order form and submits a warehouse order, building on
 * UploadViewModel. Both requests create their own API instance and run on viewModelScope.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import com.braritor.ext.request
import com.talronex.mmkv.UserSession as UserKV
import com.talronex.model.WareCache
import com.talronex.viewmodel.UploadViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import api.WarehouseOrderApi
import app.livedata.ObservableValue as LiveState

class SubmitOrderViewModel : UploadViewModel() {
    val expressNames = LiveState<List<String>>()
    /**
     * Starts from the stored UserKV.ware value, or from a new WareCache when none is saved.
     */
    val wareCache = LiveState(UserKV.ware ?: WareCache())

    /**
     * If the response or its data is null, expressNames is set to null.
     */
    fun getExpressList() = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).getExpressList()
        .request().onSuccess { expressNames.value = it?.data }.start(viewModelScope)

    /**
     * Sends the form fields in the order given, with expressType defaulting to 0, and no success
     * or error handler is attached here.
     */
    fun submitOrder(
        expressType: Int = 0,
        username: String,
        mobile: String,
        company: String
    ) = ApiFactory.create(WarehouseOrderApi::class.java, true, false, false, true, 60L, true).submitOrder(
        expressType,
        username,
        mobile,
        company
    ).request().start(viewModelScope)
}
