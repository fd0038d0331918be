/*
 * Loads a consignment order, a return order, their paged item lists and an express trace, and
 * publishes each result into the live holders and observable flags declared here. Each loader
 * builds a WarehouseApi or ConsignmentApi client, maps the response, binds it to its holder and
 * launches in viewModelScope. Both paged loaders share one PageLoader, so they advance the same
 * page counter. Both detail loaders write statusLabel and actionEnabled, so whichever finishes
 * last sets them.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope

import api.ConsignmentApi
import api.WarehouseApi

import app.state.BaseViewModel

import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.braritor.ext.toLive
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.model.ApplyForItem
import com.talronex.model.CardConsignmentInfo
import com.talronex.model.ExpressData
import com.talronex.model.OrderReturnDetail
import com.talronex.model.OrderReturnInfo
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res

import kotlinx.coroutines.flow.map

import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2

import paging.PageData
import paging.PageLoader

class ConOrderDetailsViewModel : BaseViewModel() {
    /**
     * Shared by getOrderProducts and getApplyForPage; applyState must run before currentPage so
     * the requested page follows the LoadMore state.
     */
    private val productPager: PageLoader = PageLoader()
    val warehouseOrder: NLive<CardConsignmentInfo?> = NLive()
    val applyForItems: NLive<List<ApplyForItem>?> = NLive()

    /**
     * Filled from the total_quantity response header, not from counting the loaded rows.
     */
    val productCount = ObservableInt2(0)
    val returnOrderDetail: NLive<OrderReturnDetail?> = NLive()
    val returnOrderInfos: NLive<List<OrderReturnInfo>?> = NLive()

    // 状态
    val statusLabel: NLive<Pair<String, String>?> = NLive()

    /**
     * Starts false; set true by the consignment detail and by any return detail whose status is
     * not pending.
     */
    val actionEnabled = ObservableBoolean2(false)
    val expressDataList: NLive<List<ExpressData>?> = NLive()
    val traceExpandable = ObservableBoolean2(false)

    fun getExpressData(orderId: Int, express: String): Binder<List<ExpressData>?> =
        ApiClient
            .create(WarehouseApi::class.java, true, false, false, true, 60L, true)
            .getExpressTrace(null, orderId, orderId, express)
            .map {
                // A null body becomes an empty list, so the flag below ends false and the holder
                // gets an empty list rather than null.
                val data = it.data ?: emptyList()
                // True only for three or more entries: 3 gives true, 2 gives false.
                traceExpandable.value = data.isNotEmpty() && data.size > 2
                // The list is shown in the reverse of the order the server sent it.
                data.reversed()
            }
            .toLive(expressDataList)
            .launch(viewModelScope)

    fun getOrderProducts(
        orderId: Int,
        state: LoadMore.State? = null
    ): Binder<PageData<OrderReturnInfo>?> =
        ApiClient
            .create(WarehouseApi::class.java, false, false, false, true, 60L, true)
            .getReturnOrders(orderId, productPager.applyState(state).currentPage())
            .map {
                // 总数取自响应头，解析失败时忽略
                runCatching {
                    // A non-numeric header throws inside runCatching, which swallows it, so the
                    // previous count stays.
                    productCount.value = it.header?.get("total_quantity")?.toInt()
                }
                it.data
            }
            .toBinder()
            .bindListItem(
                returnOrderInfos,
                productPager.isFirstPage()
            )
            .onError {
                // Tells the shared pager this page failed to load.
                productPager.onLoadFailed()
            }
            .launch(viewModelScope)

    fun getReturnOrdersDetails(orderId: Int): Binder<OrderReturnDetail?> =
        ApiClient
            .create(WarehouseApi::class.java, true, false, false, true, 60L, true)
            .getReturnOrderDetail(orderId)
            .map {
                // For example "sent" or a null status gives true, while "pending" gives false.
                actionEnabled.value = it.status != "pending"
                it
            }
            .toLive(returnOrderDetail)
            .onSuccess {
                // Runs after the detail is stored; any status other than pending or sent shows an
                // empty title and description.
                statusLabel.value = when (it?.status) {
                    "pending" -> Res.getString(R.string.to_be_sent) to Res.getString(R.string.to_be_sent_desc)
                    "sent" -> Res.getString(R.string.order_mailed) to Res.getString(R.string.order_mailed_desc)
                    else -> "" to ""
                }
            }
            .launch(viewModelScope)

    fun getWarehouseOrderDetail(orderId: Int): Binder<CardConsignmentInfo?> =
        ApiClient
            .create(WarehouseApi::class.java, true, false, false, true, 60L, true)
            .getConsignmentDetail(orderId)
            .map {
                // A consignment detail always enables the action, whatever its status.
                actionEnabled.value = true
                it
            }
            .toLive(warehouseOrder)
            .onSuccess {
                // Statuses other than waiting_receive or complete produce an empty label pair.
                statusLabel.value = when (it?.status) {
                    "waiting_receive" -> Res.getString(R.string.pending_review) to Res.getString(R.string.pending_review_desc)
                    "complete" -> Res.getString(R.string.order_completed) to Res.getString(R.string.order_completed_desc)
                    else -> "" to ""
                }
            }
            .launch(viewModelScope)

    fun getApplyForPage(
        orderId: Int,
        state: LoadMore.State? = null
    ): Binder<PageData<ApplyForItem>> =
        ApiClient
            .create(ConsignmentApi::class.java, true, false, false, true, 60L, true)
            .getConsignmentItems(orderId, productPager.applyState(state).currentPage())
            .toBinder()
            .bindListItem(
                applyForItems,
                productPager.isFirstPage()
            )
            .onError {
                // Shares the pager with getOrderProducts, so a failure here also affects that
                // list's paging.
                productPager.onLoadFailed()
            }
            .launch(viewModelScope)
}
