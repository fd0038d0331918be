/*
 * Holds paged user search results and follow toggling, both sent through ApiClient and launched in
 * viewModelScope. Search results land in users, which searchUsers exposes as the same object.
 * Paging state lives in a PageLoader that is rolled back when a search fails.
 */
package com.talronex.viewmodel.search.globals

import androidx.lifecycle.viewModelScope
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.toFlow
import com.talronex.base.ext.bindListItem
import paging.PageData
import paging.PageLoader
import com.talronex.model.SearchUser
import com.talronex.net.ApiClient
import api.UserFollowApi
import api.UserSearchApi
import com.vector.design.ui.delegate.LoadMore

class SearchUserViewModel : BaseViewModel() {
    private val binder = PageLoader()
    val users = ObservableValue<List<SearchUser>>()
    val searchUsers: ObservableValue<List<SearchUser>> get() = users
    /**
     * Chooses follow or unfollow from the current flag and flips user.followed only on success; a
     * null id is sent as 0.
     */
    fun toggleFollow(user: SearchUser): Binder<Unit> {
        return if (!user.followed) {
            ApiClient.create(UserFollowApi::class.java, true, false, false, true, 60L, true)
                .follow(user.id ?: 0).toFlow().onSuccess {
                    user.followed = true
                }
        } else {
            ApiClient.create(UserFollowApi::class.java, true, false, false, true, 60L, true)
                .unfollow(user.id ?: 0).toFlow().onSuccess {
                    user.followed = false
                }
        }.launchIn(viewModelScope)
    }

    fun searchUsers(keyword: String, state: LoadMore.State? = null): Binder<PageData<SearchUser>> {
        val observable = ApiClient.create(UserSearchApi::class.java, true, false, false, true, 60L, true)
            .matchSearchUsers(keyword, binder.request(state).page())
        // request(state) in the statement above runs first, so binder.loadMore() reads the loader
        // after the page has been taken.
        return observable.toFlow().bindListItem(users, binder.loadMore()).onError { binder.rollback() }
            .launchIn(viewModelScope)
    }

}
