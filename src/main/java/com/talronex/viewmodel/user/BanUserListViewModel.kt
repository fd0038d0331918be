/*
 * Runs the ban-list requests for a user screen. Each call builds a BanUserRequest client, wraps
 * the request in a Binder and binds it to viewModelScope, so it ends with the view model.
 * loadBanUsers pages through banned users with a PageLoader and feeds the results into banUsers.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.BanUser
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import paging.PageData
import paging.PageLoader

class BanUserListViewModel : BaseViewModel() {
    private val loader = PageLoader()
    val banUsers = NLive<List<BanUser>>()

    fun banUser(userId: Int) = ApiClient.get(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .banUser(userId.toString())
        .asBinder()
        .bindScope(viewModelScope)

    /**
     * update(loadMoreState) moves the page state before page() and isRefresh() are read, so both
     * describe this request. withCatch rolls the page back on failure, so a retry asks for the
     * same page again.
     */
    fun loadBanUsers(
        loadMoreState: LoadMore.State? = null,
    ): Binder<PageData<BanUser>> = ApiClient.get(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getBanUsers(loader.update(loadMoreState).page())
        .asBinder()
        .bindListItem(banUsers, loader.isRefresh())
        .withCatch { loader.rollback() }
        .bindScope(viewModelScope)


    fun unbanUser(userId: Int) = ApiClient.get(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .unbanUser(userId)
        .asBinder()
        .bindScope(viewModelScope)
}
