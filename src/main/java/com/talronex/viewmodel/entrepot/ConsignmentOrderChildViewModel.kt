/*
 * Loads paged card lists for one consignment-order tab into a single observable list. Both fetch
 * methods take the page number from the shared loader and bind the response into cardList together
 * with loader's status. When a request fails, they call loader.loadFailed(). Both requests run on
 * viewModelScope.
 */
package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import com.braritor.ext.request
import com.braritor.model.NLive
import com.talronex.base.ext.bindList
import com.talronex.model.CardConsignmentInfo
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi

class ConsignmentOrderChildViewModel : BaseViewModel() {
    private val loader = PagingHelper()
    /**
     * Both fetch methods bind into this same list, so observers see results from whichever request
     * ran.
     */
    private val cardList = NLive<List<CardConsignmentInfo>>()
    fun getCardListData(type: String, loadState: LoadMore.State? = null) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .getConsignmentCards(type, loader.getPageable(loadState).page).request().bindList(cardList, loader.status())
        .onError { loader.loadFailed() }.start(viewModelScope)
    fun getCardList() = cardList

    /**
     * Same flow as getCardListData but calls getReturnCards, and it shares the same loader, so its
     * paging state is not kept apart from the consignment list.
     */
    fun getReturnCardListData(type: String, loadState: LoadMore.State? = null) = ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
        .getReturnCards(type, loader.getPageable(loadState).page).request().bindList(cardList, loader.status())
        .onError { loader.loadFailed() }.start(viewModelScope)

}
