/*
 * Backs a seller's order detail screen: it loads the order, its express trace and the shipping
 * company list, and sends the seller's actions on the order. getDetail fills detail and turns the
 * order status into a step index kept in selectedIndex, which getStepScale and getStepColor read
 * to draw the progress bar, so before a detail loads every step gets the normal scale and the grey
 * colour. getExpressData fills expressData and sets hasTrace in the same pass. Every request is
 * built with the same ApiClient settings and bound to viewModelScope.
 */
package com.talronex.viewmodel.order

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.SellerOrderApi
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.state.BaseViewModel
import com.braritor.ext.bindFlow
import com.braritor.ext.collectInto
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.ExpressData
import com.talronex.model.OrderDetailInfo
import com.talronex.net.ApiClient
import com.talronex.utils.StringUtil
import com.vector.util.Res
import kotlinx.coroutines.flow.map

class SellerOrderDetailViewModel : BaseViewModel() {

    // Step index of the first loaded detail; later reloads leave it unchanged
    var statusCode: Int? = null
    val detail = NLive<OrderDetailInfo>()

    /**
     * Holds the current step index, or -1 when no detail has loaded or the status is not in the
     * list; every reload overwrites it.
     */
    var selectedIndex = ObservableInt2(-1)

    val defaultTab = ObservableInt2(1)

    var expressNumber = ObservableString()

    /**
     * loadExpressCompanies only appends, so calling it twice lists each company twice.
     */
    var expressCompanies = mutableListOf<String>()

    val expressData = NLive<List<ExpressData>>()

    val hasTrace = ObservableBoolean2(false)

    /**
     * Built once at construction, marking "*" in the title with the red colour.
     */
    val expressTitle = StringUtil.highlightSpan(
        Res.getString(R.string.order_detail_express_title), "*", Res.getColor(R.color.jhs_red)
    )

    /**
     * Each product gets its game looked up from its key and sub-key before the detail reaches
     * detail, so observers see the filled-in games.
     */
    fun getDetail(id: Int) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .getOrderDetail(id)
        .map {
            // A null goods list is skipped and the detail is stored as is.
            it.goods?.forEach { product ->
                product.game = findGameByKeyAndSubKey(product.gameKey, product.gameSubKey)
            }
            it
        }
        .collectInto(detail)
        .onSuccess {
            // Maps the order status to its step in the progress bar
            val index = when (it?.status) {
                "waiting_to_confirm" -> 0
                "waiting_to_pay" -> 1
                "waiting_to_send" -> 2
                "waiting_to_receive" -> 3
                "complete" -> 4
                "waiting_to_refund" -> 5
                "waiting_to_return_goods" -> 6
                else -> -1
            }
            if (statusCode == null) statusCode = index
            selectedIndex.value = index
        }
        .bind(viewModelScope)

    fun getStepScale(index: Int): Float {
        // Only the current step is enlarged, for example with selectedIndex 3 only step 3 gets
        // 1.25.
        return if (index == selectedIndex.value) 1.25f else 1.0f
    }

    fun getStepColor(index: Int): Int {
        // A null index counts as -1, so no step is earlier. With selectedIndex 2, steps 0 and 1
        // take the done colour, step 2 the current colour and steps 3 onward grey.
        return if (index < (selectedIndex.value ?: -1)) {
            Res.getColor(R.color.jhs_lv_1)
        } else if (index == selectedIndex.value) {
            Res.getColor(R.color.common_color_1)
        } else {
            Res.getColor(R.color.black_b5b5b7)
        }
    }

    fun loadExpressCompanies() = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getExpressCompanyList()
        .bindFlow()
        .onSuccess {
            // A null response or data list adds nothing.
            expressCompanies.addAll(it?.data.orEmpty())
        }
        .bind(viewModelScope)

    fun getExpressData(id: Int) = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getExpressTrace(id)
        .map {
            val data = it.data ?: emptyList()
            // Set inside the mapping, so it changes when the trace arrives. It is true only for
            // more than two entries: three gives true, two gives false.
            hasTrace.value = !data.isNullOrEmpty() && data.size > 2
            data.toList()
        }
        .collectInto(expressData)
        .bind(viewModelScope)

    /**
     * These action calls change no field of this view model; a caller that needs fresh data must
     * call getDetail again.
     */
    fun confirmOrder(id: Int) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .confirmOrder(id)
        .bindFlow()
        .bind(viewModelScope)

    fun cancelOrder(id: Int, reason: String) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .cancelSellerOrder(id, reason)
        .bindFlow()
        .bind(viewModelScope)

    fun returnGoods(rid: Int) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .agreeReturnGoods(rid)
        .bindFlow()
        .bind(viewModelScope)

    fun refundOrder(rid: Int) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .agreeRefund(rid)
        .bindFlow()
        .bind(viewModelScope)

    fun disagreeReturnGoods(rid: Int) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .disagreeReturnGoods(rid)
        .bindFlow()
        .bind(viewModelScope)

    fun disagreeRefund(rid: Int) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .disagreeRefund(rid)
        .bindFlow()
        .bind(viewModelScope)

    fun loadSellerOrder(id: Int) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .getSellerOrder(id)
        .bindFlow()
        .bind(viewModelScope)

    fun updateOrderLogistics(
        id: Int,
        shipType: Int,
        shippingCompany: String?,
        shippingNumber: String?
    ) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .deliverOrder(id, shipType, shippingCompany, shippingNumber)
        .bindFlow()
        .bind(viewModelScope)

    /**
     * Sends the logistics fee together with the shipping company and number to modifyExpress.
     */
    fun updateOrderPrice(
        orderId: Int,
        logisticsFee: Int,
        shippingCompany: String?,
        shippingNumber: String?
    ) = ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true)
        .modifyExpress(orderId, logisticsFee, shippingCompany, shippingNumber)
        .bindFlow()
        .bind(viewModelScope)
}
