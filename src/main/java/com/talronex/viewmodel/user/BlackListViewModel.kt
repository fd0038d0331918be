/*
 * Runs a blocked-users screen: paged requests fill banUsers, while ban and unban each send one
 * request. Every call builds the API through ApiFactory with the same arguments, runs it through
 * flowOnIo and launches it in viewModelScope.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import com.braritor.ext.flowOnIo
import com.braritor.model.NLive
import com.talronex.base.ext.bindList
import com.talronex.model.BanUser
import com.vector.design.ui.delegate.LoadMore
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import paging.PageData as PagedData
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.braritor.binder.Binder as RequestHandle

class BlackListViewModel : BaseViewModel() {

    /**
     * Kept across loadBanUsers calls; it supplies the page params for each request and is told
     * when one fails.
     */
    private val loader = PagingHelper()
    val banUsers = NLive<List<BanUser>>()

    /**
     * The given state goes to the loader before params() is read, and a failed request calls
     * onLoadFailed.
     */
    fun loadBanUsers(state: LoadMore.State? = null): RequestHandle<PagedData<BanUser>> = RequestHandle.launch(
        RequestHandle.onError(
            bindList(
                flowOnIo(
                    ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
                        .getBanUsers(loader.withState(state).params())
                ),
                banUsers,
                loader.loadState()
            )
        ) { loader.onLoadFailed() },
        viewModelScope
    )

    fun banUserById(id: Int) = RequestHandle.launch(
        flowOnIo(
            ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
                .ban(id)
        ),
        viewModelScope
    )

    /**
     * Unlike ban, this sends the id as a string.
     */
    fun unbanUser(id: Int): RequestHandle<Unit> = RequestHandle.launch(
        flowOnIo(
            ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
                .unban(id.toString())
        ),
        viewModelScope
    )

}
