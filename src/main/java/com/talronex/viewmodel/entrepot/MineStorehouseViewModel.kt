/*
 * Backs a warehouse screen: it loads four paged product lists, a delivery trace and a selected
 * tab, and sends shelving and pricing commands to a remote service. Each paged load asks its own
 * PageLoader for the page number via forState(state).pageNumber(), converts the response with
 * asPageFlow, writes items into an NLive list with that loader's pageConfig, and calls the same
 * loader's onError on failure. Every request is launched in viewModelScope, so it runs only while
 * the ViewModel is alive.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import app.livedata.ObservableInt2
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as asPageFlow
import com.braritor.ext.bindTo as bindToLive
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.CardConsignmentInfo
import com.talronex.model.CardProductNew
import com.talronex.model.ExpressData
import com.talronex.model.FailProductInfo
import com.talronex.model.SoldProductInfo
import com.talronex.model.WarehouseProductInfo
import com.talronex.net.ApiClient
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader

class MineStorehouseViewModel : BaseViewModel() {
    /**
     * Each of the four paged queries uses its own instance for the page number, the page config
     * and the error reset.
     */
    private val loadMoreHelper = PageLoader()
    private val failPageLoader = PageLoader()
    private val soldPageLoader = PageLoader()
    private val warehousePageLoader = PageLoader()
    /**
     * Filled by getCardListData through bindListItem, using loadMoreHelper's page config.
     */
    val cardConsignments: NLive<List<CardConsignmentInfo>?> = NLive()

    /**
     * Holds the first consignment of the most recent non-empty page; an empty or null page leaves
     * the previous value in place.
     */
    val cardConsignment: NLive<CardConsignmentInfo?> = NLive()

    val warehouseProducts: NLive<List<WarehouseProductInfo>?> = NLive()

    val failProducts = NLive<List<FailProductInfo>?>()
    val soldProducts: NLive<List<SoldProductInfo>?> = NLive()

    /**
     * Starts at 1; changed only by commands from createTabBinder.
     */
    val tabSelection: ObservableInt2 = ObservableInt2(1)
    val expressData: NLive<List<ExpressData>?> = NLive()


    /**
     * Each call returns a separate command that writes its own tab value into tabSelection
     * whenever the bound view fires it.
     */
    fun createTabBinder(tab: Int): BindingCommand {
        return OnBindHelper.create { tabSelection.value = tab }
    }

    //我的仓库代销列表
    fun getCardListData(
        keyword: String,
        loadState: LoadMore.State? = null,
    ): Binder<PageData<CardConsignmentInfo>> {
        // Every request in this class builds the service with this same argument list.
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getCardConsignmentList(
                keyword,
                loadMoreHelper.forState(loadState).pageNumber()
            )
            .map {
                // takeIf guards the [0] index, so an empty list never throws. The page passes
                // through unchanged for paging.
                it.list?.takeIf { it.isNotEmpty() }?.apply { cardConsignment.value = this[0] }
                it
            }
            .asPageFlow()
            .bindListItem(cardConsignments, loadMoreHelper.pageConfig())
            .catchError(error = { loadMoreHelper.onError() })
            .launchIn(viewModelScope)
    }

    //快递查询
    fun loadExpressData(orderId: Int): Binder<List<ExpressData>?> {
        // The order type is fixed to "warehouse_order". A null data field becomes an empty list,
        // so expressData receives an empty list rather than null. Errors are not caught here,
        // unlike the paged loads.
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .queryTrace(null, orderId, null, orderType = "warehouse_order")
            .map {
                (it.data ?: listOf()).toMutableList()
            }.bindToLive(expressData)
            .launchIn(viewModelScope)
    }


    //失败商品列表查询
    fun loadFailProducts(
        loadMoreLoad: LoadMore.State? = null,
        orderId: Int? = null,
        cardId: String? = null,

        ): Binder<PageData<FailProductInfo>> {
        // cardId and orderId are both optional and are passed through as-is. The second query
        // argument is always null.
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getFailProductList(
                cardId,
                null,
                orderId,
                failPageLoader.forState(loadMoreLoad)
                    .pageNumber()
            )
            .asPageFlow()
            .bindListItem(failProducts, failPageLoader.pageConfig())
            .catchError(error = { failPageLoader.onError() })
            .launchIn(viewModelScope)
    }

    //商品信息装换函数
    fun toCardProduct(warehouseProductInfo: WarehouseProductInfo): CardProductNew {
        // Builds a CardProductNew from a warehouse entry. Fields the entry lacks get fixed
        // defaults: needPublishLocation is false and the product lists are empty.
        return CardProductNew().apply {
            this.gameKey = warehouseProductInfo.gameKey
            this.price = warehouseProductInfo.price
            // A null or "" avgPrice becomes 0.00f, and "12.5" becomes 12.5f. A non-numeric string
            // makes toFloat throw NumberFormatException.
            this.avgPrice =
                if (warehouseProductInfo.avgPrice != null && warehouseProductInfo.avgPrice != "") warehouseProductInfo.avgPrice!!.toFloat() else 0.00f
            this.cardId = warehouseProductInfo.cardId
            this.cardNameCn = warehouseProductInfo.cardName
            this.cardNames = warehouseProductInfo.cardNames?.toMutableList()
            this.cardVersionImage = warehouseProductInfo.cardVersionImageUrl
            this.cardVersionNumber = warehouseProductInfo.cardVersionNumber
            this.cardVersionRarity = warehouseProductInfo.cardVersionRarity
            // Follows the same rule as avgPrice: a null or empty minPrice gives 0.00f, and any
            // other value is parsed with toFloat.
            this.minPrice =
                if (warehouseProductInfo.minPrice != null && warehouseProductInfo.minPrice!!.isNotEmpty()) warehouseProductInfo.minPrice!!.toFloat() else 0.00f
            this.needPublishLocation = false
            this.products = mutableListOf()
            this.warehousePendingProducts = listOf()
            this.warehouseProducts = listOf()
        }

    }

    //已售商品列表查询
    fun loadSoldProducts(
        cardVersionId: Int? = null,
        loadMoreLoad: LoadMore.State? = null
    ): Binder<PageData<SoldProductInfo>> {
        // cardVersionId may be null. The second query argument is always null, and the page number
        // comes from soldPageLoader.
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getSoldProductList(
                cardVersionId, null, soldPageLoader.forState(loadMoreLoad).pageNumber()
            ).asPageFlow()
            .bindListItem(soldProducts, soldPageLoader.pageConfig())
            .catchError(error = { soldPageLoader.onError() }).launchIn(viewModelScope)

    }

    //仓库商品列表
    fun loadWarehouseProducts(
        cardName: String,
        loadMoreLoad: LoadMore.State? = null,
        gameKey: String? = null,
        setKey: String? = null,
        cardVersionRarity: String? = null,
        condition: String? = null
    ): Binder<PageData<WarehouseProductInfo>> {
        // Filters are passed in this order, and null filters are forwarded unchanged. Paging state
        // lives only in warehousePageLoader.
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getWarehouseProductList(
                cardName,
                gameKey,
                setKey,
                cardVersionRarity,
                condition,
                warehousePageLoader.forState(loadMoreLoad).pageNumber()
            ).asPageFlow().bindListItem(warehouseProducts, warehousePageLoader.pageConfig())
            .catchError(error = { warehousePageLoader.onError() }).launchIn(viewModelScope)
    }

    /**
     * The command calls from here down return Binder<Unit>, write to no NLive and attach no
     * catchError, so callers observe the result through the returned Binder.
     */
    fun shelveProducts(id: Int, price: Float): Binder<Unit> {

        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .shelveProduct(id, price).asPageFlow().launchIn(viewModelScope)
    }

    /**
     * Takes no arguments and applies to all products in one request.
     */
    fun delistAllProducts(): Binder<Unit> {
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .delistAllProducts().asPageFlow().launchIn(viewModelScope)
    }

    /**
     * Takes the same id and price pair as shelveProducts but calls unshelveProduct.
     */
    fun unshelveProducts(id: Int, price: Float): Binder<Unit> {
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .unshelveProduct(id, price).asPageFlow().launchIn(viewModelScope)
    }

    /**
     * Like delistAllProducts, it sends a single request with no arguments.
     */
    fun cancelAllListings(): Binder<Unit> {
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .cancelAllListings().asPageFlow().launchIn(viewModelScope)
    }

    /**
     * Sends the new price for one product id.
     */
    fun repriceProducts(id: Int, price: Float): Binder<Unit> {
        return ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .repriceProduct(id, price).asPageFlow().launchIn(viewModelScope)
    }
}
