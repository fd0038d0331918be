/*
 * View model for a return application screen: it holds the appearance and function inspection
 * choices, paged return cards and the user's addresses, each fetched through the same ApiClient
 * request chain launched in viewModelScope. The click helpers write the two status fields, which
 * computeCheckResult turns into "fail" or "pass" for the filtered card query. loadAddresses sets
 * selectedAddress before publishing the list, and submitReturnOrder reads that selection's id, so
 * addresses should load before a submit.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.ext.toBinder as toRequestFlow
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.ReturnCardInfo
import com.talronex.model.ReturnOrderResult
import com.talronex.model.UserAddress
import com.talronex.net.ApiClient
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageLoader

class ApplyForReturnViewModel : BaseViewModel() {
    val appearanceStatus = ObservableInt2(0)
    val functionStatus = ObservableInt2(1)
    val returnCards = NLive<List<ReturnCardInfo>>()
    val pendingStatus = ObservableInt2(0)
    val loadMoreController = PageLoader()

    val addresses = NLive<List<UserAddress>>()
    private val selectedAddress = ObservableValue<UserAddress>(null)
    fun getSelectedAddress() = selectedAddress
    /**
     * With nothing loaded, this builds an address whose fields are all empty strings instead of
     * returning null; otherwise it gives the first loaded address.
     */
    val firstAddress get() = if (addresses.value.isNullOrEmpty()) {
        UserAddress().apply {
            name = ""
            phone = ""
            address = ""
            province = ""
            city = ""
            district = ""
            address = ""
            postCode = ""
        }
    } else {
        addresses.value!![0]
    }
    
    /**
     * A function status of 2 or an appearance status of 1 gives "fail"; the starting values,
     * appearance 0 and function 1, give "pass".
     */
    private fun computeCheckResult() = if (functionStatus.value == 2 || appearanceStatus.value == 1) {
        "fail"
    } else "pass"

    /**
     * The address id is sent as null when no address is selected, for example when none is marked
     * default.
     */
    fun submitReturnOrder(
        returnSendWay : Int? = null,
        logisticsCompanyId: Int? = null,
        customerBriefing: String? = null,
        freightMoney: Int? = 1
    ) = ApiClient
        .create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .submitReturnOrder(selectedAddress.value?.id, returnSendWay, logisticsCompanyId, customerBriefing, freightMoney)
        .toRequestFlow()
        .launchIn(viewModelScope)

    fun appearanceClick(status: Int) = OnBindHelper {
        appearanceStatus.value = status
    }

    fun functionClick(status: Int) = OnBindHelper {
        functionStatus.value = status
    }

    /**
     * Shares loadMoreController and returnCards with loadReturnCards, so both loaders write the
     * same paging state; on error the controller's refresh is called.
     */
    fun loadReturnCardsByStatus(
        loadMore: LoadMore.State? = null,
    ) = ApiClient
        .create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getReturnCardsByStatus(computeCheckResult(), loadMoreController.page(loadMore).toParams())
        .toRequestFlow()
        .bindListItem(returnCards, loadMoreController.canLoadMore())
        .onError { loadMoreController.refresh() }
        .launchIn(viewModelScope)

    fun loadReturnCards(
        loadMore: LoadMore.State? = null,
    ) = ApiClient
        .create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getReturnCards(loadMoreController.page(loadMore).toParams())
        .toRequestFlow()
        .bindListItem(returnCards, loadMoreController.canLoadMore())
        .onError { loadMoreController.refresh() }
        .launchIn(viewModelScope)

    fun loadAddresses() = ApiClient
        .create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getAddresses(null)
        .map {
            // The default address becomes the selected one
            selectedAddress.value = it.find { address -> address.isDefault == 1 }
            it
        }
        .toRequestFlow()
        .onSuccess { addresses.value = it }
        .launchIn(viewModelScope)
}
