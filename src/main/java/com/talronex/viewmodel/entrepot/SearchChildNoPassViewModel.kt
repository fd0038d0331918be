/*
 * Loads the paged list of failed products into failProductList. It takes page numbers from a
 * single loader and reports a failed request back through loader.loadFailed().
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import com.braritor.ext.request
import com.braritor.model.NLive
import com.talronex.base.ext.bindList
import com.talronex.model.FailProductInfo
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi

class SearchChildNoPassViewModel : BaseViewModel() {

    private val loader = PagingHelper()
    private val failProductList = NLive<List<FailProductInfo>>()

    /**
     * The API receives orderCode first, then gameKey, gameId, the page and keyword, which is not
     * the order of this method's own parameters, so callers should pass arguments by name.
     */
    fun getFailProducts(
        gameKey: String? = null, state: LoadMore.State? = null,
        gameId: Int? = null, orderCode: String? = null, keyword: String? = null
    ) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .getFailProducts(orderCode, gameKey, gameId, loader.getPageable(state).page, keyword)
        .request().bindList(failProductList, loader.status()).onError { loader.loadFailed() }.start(viewModelScope)

    /**
     * Observers read the results here, since this getter is the only public way to reach the list.
     */
    fun getFailProductList() = failProductList
}
