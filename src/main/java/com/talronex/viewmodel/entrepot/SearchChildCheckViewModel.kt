/*
 * Runs the paged warehouse product search for a check tab and sends price edits for single
 * products. getWarehouseProducts takes its page from the shared loader and binds the results into
 * productList, which getProductList exposes. When the request fails, it calls loader.loadFailed().
 * toCardProduct converts one result row into a CardProductNew.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import com.braritor.ext.request
import com.braritor.model.NLive
import com.talronex.base.ext.bindList
import com.talronex.model.CardProductNew
import com.talronex.model.WarehouseProductInfo
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi

class SearchChildCheckViewModel : BaseViewModel() {

    private val loader = PagingHelper()
    private val productList = NLive<List<WarehouseProductInfo>>()
    fun getProductList() = productList

    /**
     * Maps a warehouse search row into the card-product shape, with cardName going into cardNameCn
     * and the image URL going into cardVersionImage.
     */
    fun toCardProduct(it: WarehouseProductInfo): CardProductNew {
        return CardProductNew().also { cp ->
            cp.gameKey = it.gameKey
            // An avgPrice of null or "" becomes 0f and "12.5" becomes 12.5f, while a non-numeric
            // string makes toFloat() throw NumberFormatException.
            cp.avgPrice = it.avgPrice?.takeIf { p -> p != "" }?.toFloat() ?: 0f
            cp.cardId = it.cardId
            cp.cardNameCn = it.cardName
            cp.cardVersionImage = it.cardVersionImageUrl
            cp.cardVersionNumber = it.cardVersionNumber
            cp.cardVersionRarity = it.cardVersionRarity
            // Same rule as avgPrice, so a null or empty minPrice gives 0f.
            cp.minPrice = it.minPrice?.takeIf { p -> p.isNotEmpty() }?.toFloat() ?: 0f
            // These fields are not copied from the input, and every conversion sets them to false
            // and to fresh empty lists.
            cp.needPublishLocation = false
            cp.products = mutableListOf()
            cp.warehousePendingProducts = listOf()
            cp.warehouseProducts = listOf()
        }
    }

    /**
     * Null filters are passed through unchanged; the search's keyword goes along. The page comes
     * from loader, and a failed request calls loader.loadFailed().
     */
    fun getWarehouseProducts(
        orderType: String, loadState: LoadMore.State? = null, checkState: String? = null,
        goodsType: String? = null, hasOrder: String? = null, hasOnSale: String? = null, keyword: String? = null
    ) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .getWarehouseProducts(orderType, checkState, goodsType, hasOrder, hasOnSale, loader.getPageable(loadState).page, keyword)
        .request().bindList(productList, loader.status()).onError { loader.loadFailed() }.start(viewModelScope)

    /**
     * Each price update creates its own API instance and starts on viewModelScope without binding
     * a result or touching loader or productList.
     */
    fun updateSalePrice(productId: Int, price: Float) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .updateSalePrice(productId, price).request().start(viewModelScope)
    fun updateMarketPrice(productId: Int, price: Float) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .updateMarketPrice(productId, price).request().start(viewModelScope)
    fun updateCostPrice(productId: Int, price: Float) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .updateCostPrice(productId, price).request().start(viewModelScope)
}
