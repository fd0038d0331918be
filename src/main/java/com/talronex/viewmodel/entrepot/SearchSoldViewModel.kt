package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import com.braritor.ext.request
import com.braritor.model.NLive
import com.talronex.base.ext.bindList
import com.talronex.model.SoldProductInfo
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi

class SearchSoldViewModel : BaseViewModel() {

    private val loader = PagingHelper()
    private val soldProductList = NLive<List<SoldProductInfo>>()

    /**
     * The API takes gameId, gameKey, then the page from loader, with the sold tab's type and the
     * search's keyword. A failed request calls loader.loadFailed() so paging can retry.
     */
    fun getSoldProducts(
        gameId: Int? = null, gameKey: String? = null, state: LoadMore.State? = null, type: Int? = null, keyword: String? = null
    ) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .getSoldProducts(gameId, gameKey, loader.getPageable(state).page, type, keyword)
        .request().bindList(soldProductList, loader.status()).onError { loader.loadFailed() }.start(viewModelScope)

    fun getSoldProductList() = soldProductList


}
