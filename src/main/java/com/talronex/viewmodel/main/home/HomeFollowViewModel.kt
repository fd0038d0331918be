/*
 * Loads a paged feed of dynamic content into dynamicDetails and splices in an extra entry that
 * carries only recommended users, at a position taken from the response headers. That entry's
 * combined-list position is stored in currentIndex, which refreshRecommendFollowUsers later reads
 * to swap in new users. So a feed page carrying the recommendation should load before a refresh,
 * or currentIndex still holds its initial 0. The PageLoader supplies the page number for each
 * request, says whether the response is the first page, and is told when a load fails.
 */
package com.talronex.viewmodel.main.home

import androidx.lifecycle.viewModelScope
import api.DynamicApi
import api.UserApi2
import api.UserFollowApi
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import com.braritor.binder.Binder
import com.braritor.ext.wrap
import com.talronex.base.ext.bindListItem
import com.talronex.model.DynamicDetail
import com.talronex.model.DynamicFollowRefresh
import com.talronex.model.User
import com.talronex.model.UserNumber
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.talronex.viewmodel.dynamic.DynamicDetailViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader

class HomeFollowViewModel : DynamicDetailViewModel() {
    /**
     * Shared by getDynamicContents for page numbers, first-page checks and failure reporting.
     */
    val loader = PageLoader()

    val dynamicDetails = ObservableValue<List<DynamicDetail>>()

    /** The feed under the name the page's layout binds. */
    val list get() = dynamicDetails
    /**
     * Filled by loadUserNumber; stays unset until that call succeeds.
     */
    val followingCount = ObservableInt2()

    /**
     * 推荐关注用户所在动态列表中的位置
     */
    val currentIndex = ObservableInt2(0)

    fun refreshRecommendFollowUsers(): Binder<DynamicFollowRefresh> {
        return ApiClient.createApi(DynamicApi::class.java, true, false, false, true, 60L, true)
            .getRecommendedUsers()
            .wrap()
            .onSuccess { refresh ->
                if (currentIndex.value != null) {
                    // 更新推荐的用户到列表中
                    dynamicDetails.value?.get(currentIndex.value!!)?.apply {
                        users = refresh?.users
                    }

                    dynamicDetails.notifyChanged()
                }
            }
            .launchIn(viewModelScope)
    }

    fun getDynamicContents(
        type: String,
        gameId: Int? = null,
        sortBy: String,
        region: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        state: LoadMore.State? = null
    ): Binder<PageData<DynamicDetail>?> {
        // The page number comes from loader.load(state), so the state passed in decides which page
        // is fetched.
        return ApiClient.createApi(DynamicApi::class.java, true, false, false, true, 60L, true)
            .getDynamicContents(
                type,
                gameId,
                sortBy,
                region,
                latitude,
                longitude,
                loader.load(state)
                    .pageNumber()
            )
            .map { it.run {
                // Any exception in this block is discarded and the page's data is returned as is,
                // including a non-numeric after_dynamic_content_id or items that cannot be cast to
                // a mutable list. An insertion made before the failure stays in place.
                runCatching {
                    // json格式错误的话，只返回正常的数据
                    // 取出推荐的关注用户
                    val afterId = this.header?.get("after_dynamic_content_id")
                    val users = JsonUtils.parseList(this.header?.get("recommend_follow_users"), User::class.java)
                    // A value of "0" means top of the page, and any non-empty user list is
                    // accepted. Every other value, including a missing header, only inserts when
                    // exactly three users came back.
                    if (afterId?.toInt() == 0) {
                        // 位置在第1个动态最开始
                        if (users.isNotEmpty()) {
                            val follow = DynamicDetail().apply {
                                this.users = users
                            }

                            (this.data?.items as MutableList<DynamicDetail>).let { items ->
                                // 动态列表最开始插入"关注用户列表"
                                currentIndex.value = 0
                                items.add(0, follow)
                            }

                        }
                    } else if (users.size == 3) {
                        // 位置在after_dynamic_content_id对应的动态之后

                        data?.items?.forEachIndexed { index, dynamic ->
                            // 找到对应的动态，并将"关注用户列表"插入之后
                            if (dynamic.dynamicContentID == afterId?.toInt()) {
                                // On later pages the page-local index is offset by the current
                                // list size. Example: a match at index 4 of page two, with 20
                                // items already shown, gives 4 + 1 + 20 = 25.
                                currentIndex.value = index + 1 + (if (loader.isFirstPage()) 0 else (dynamicDetails.value?.size ?: 0))
                                (data?.items as MutableList<DynamicDetail>).add(index + 1, DynamicDetail().apply {
                                    this.users = users
                                })
                            }
                        }
                    }
                }

                // The page data is returned whether or not an entry was inserted.
                data
            } }
            .wrap()
            .bindListItem(dynamicDetails, loader.isFirstPage())
            .onError {
                // Reports the failed load to the loader.
                loader.onFailed()
            }
            .launchIn(viewModelScope)
    }

    fun setUserFollowed(
        followed: Boolean?,
        userId: Int
    ): Binder<Unit> {
        // A null or false value sends follow; only true sends unfollow.
        return if (followed != null && followed) {
            ApiClient.createApi(UserFollowApi::class.java, true, false, false, true, 60L, true)
                .unfollow(userId)
                .wrap()
        } else {
            ApiClient.createApi(UserFollowApi::class.java, true, false, false, true, 60L, true)
                .follow(userId)
                .wrap()
        }.launchIn(viewModelScope)
    }

    fun loadUserNumber(): Binder<UserNumber> {
        return ApiClient.createApi(UserApi2::class.java, true, false, false, true, 60L, true)
            .getUserNumber()
            .wrap()
            .onSuccess {
                // Copies following even when it is null, which clears the count.
                followingCount.value = it?.following
            }
            .launchIn(viewModelScope)
    }

}
