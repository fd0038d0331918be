/*
 * Loads pages of followed users or followers into users through one shared PageLoader. loadUsers
 * picks the endpoint from page, applies the load-more state, asks the pager for the next page
 * number and reshapes the response. bindListItem is told whether this is the first page, and the
 * pager records the load start when the binder is subscribed. On the first follower page, new
 * followers from the response headers are merged in, and the count and last old follow id are
 * saved; later follower requests send that id back.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.UserApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader

class RelationshipViewModel : BaseViewModel() {
    private val loadMorePager = PageLoader()
    val users = NLive<List<User>>()
    var newFollowerCount: String = ""
    var keyword:String? = null
    private var lastFollowId: Int? = null

    // page 0 lists the followed users, any other value the followers
    fun loadUsers(page: Int, position: Int, loadMore: LoadMore.State? = null): Binder<out PageData<User>?> {
        // Both branches call applyState and nextPage once, so the pager advances the same way for
        // either list.
        val binder =  if (page == 0) {
            ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
                .getFollowings(position, keyword, loadMorePager.applyState(loadMore).nextPage())
                .map { data ->
                    data.list?.forEach { user -> user.setFollowed(true) }
                    data
                }
                .asBinder()
        } else {
            ApiClient.create(UserApi::class.java, false, false, false, true, 60L, true)
                .getFollowers(position, 1, lastFollowId, loadMorePager.applyState(loadMore).nextPage())
                .map { data ->
                    // On the first page the new followers from the response headers come before the rest
                    if (loadMorePager.isFirstPage()) {
                        val result = ArrayList<User>()
                        // A parse failure is swallowed, so the page holds only the regular list,
                        // and newFollowerCount and lastFollowId keep their earlier values.
                        runCatching {
                            val list = JsonUtils.parseList(data.header?.get("new_follower_users"), User::class.java)
                            list.forEach { it.setNewFans(true) }
                            result.addAll(list)
                            newFollowerCount = data.header?.get("new_follower_user_count") ?: ""
                            // toIntOrNull turns "42" into 42, and a missing or non-numeric value
                            // into null.
                            lastFollowId = data.header?.get("last_old_follow_id")?.toIntOrNull()
                        }
                        // New followers go first: 2 header users and 10 listed users give 12, with
                        // the header users at the top.
                        result.addAll(data.data?.list ?: emptyList())
                        data.data?.list = result
                    }
                    // A response without data counts as an empty page.
                    data.data ?: PageData()
                }
                .asBinder()
        }
        // isFirstPage is read here, when the binder is built after nextPage, not when the request
        // finishes.
        return binder.bindListItem(users, loadMorePager.isFirstPage())
            .doOnSubscribe { loadMorePager.onLoadStart() }
            .bind(viewModelScope)
    }
}
