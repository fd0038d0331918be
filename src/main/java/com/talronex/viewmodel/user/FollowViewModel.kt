/*
 * Loads a paged list of users from FollowApi into users, passing type and the optional query q
 * straight to getFollows.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import com.braritor.ext.toBinder as convert
import com.braritor.model.NLive
import com.talronex.base.ext.binder
import com.talronex.model.User
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.FollowApi
import core.flow.request.asRequest
import core.flow.request.attachArgs

class FollowViewModel : BaseViewModel() {
    val users = NLive<List<User>>()
    private val loadHelper = PagingHelper()
    /**
     * loadHelper takes in wrapState to build the page parameters, and its first-page flag goes to
     * binder with users. moveOn is attached so the next call asks for the following page.
     */
    fun getUser(type: Int, q: String? = null, wrapState: LoadMore.State? = null) =
        ApiFactory.create(FollowApi::class.java, true, false, false, true, 60L, true)
            .getFollows(type, q, loadHelper.update(wrapState).getParams())
            .convert().binder(users, loadHelper.isFirstPage).attachArgs { loadHelper.moveOn() }
            .asRequest(viewModelScope)
}
