/*
 * Holds the current user and a paged coin log, and runs every request in viewModelScope. loadUser
 * and both withdraw paths write to the same user holder, so a withdraw edits whatever the last
 * load put there. getLog keeps its page position in one PagingHelper across calls.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import com.braritor.ext.toBinder as convert
import com.braritor.ext.handle
import com.braritor.model.NLive
import com.talronex.base.ext.binder
import com.talronex.model.CoinLog
import com.talronex.model.User
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import api.UserApi
import core.flow.request.asRequest
import core.flow.request.attachArgs
import core.flow.request.axLoad

open class CoinViewModel : BaseViewModel() {
    val user = NLive<User>()

    /**
     * Type 0 asks OrderListApi for the balance; any other value fetches the profile from UserApi.
     * Both results go to user.
     */
    fun loadUser(type: Int) =
        if (type == 0)
            ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).getUserBalance()
                .handle(user).asRequest(viewModelScope)
        else
            ApiFactory.create(UserApi::class.java, true, false, false, true, 60L, true).getInfo()
                .handle(user).asRequest(viewModelScope)

    val logs = NLive<List<CoinLog>>()
    private val loadHelper = PagingHelper()
    /**
     * loadHelper first takes in wrapState to build the page parameters, and its first-page flag
     * goes to binder with logs. moveOn is attached so the helper can advance once this page is
     * bound.
     */
    fun getLog(wrapState: LoadMore.State? = null) =
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .getCoinHistory(loadHelper.update(wrapState).getParams())
            .convert().binder(logs, loadHelper.isFirstPage).attachArgs { loadHelper.moveOn() }
            .asRequest(viewModelScope)

    fun withDraw(type: Int) =
        if (type == 0)
            ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).withDraw2PandoraCoin()
                .convert().axLoad {
                    // The balance is set in place on the held User, falling back to 0 when the
                    // reply has none. If no user is loaded yet, nothing changes, though notifySelf
                    // still runs.
                    user.value?.balance = it?.balance ?: 0F
                    user.notifySelf()
                }.asRequest(viewModelScope)
        else
            ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).withDraw2Fcoin()
                .convert().axLoad {
                    user.value?.balance = it?.balance ?: 0F
                    user.notifySelf()
                }.asRequest(viewModelScope)
}
