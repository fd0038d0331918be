/*
 * Loads pages of posts into one observable list and picks the endpoint from the sorting value. One
 * entry of Constants.DYNAMIC_SORTING asks for followed users' posts, another for favorites, and
 * any other value goes to the general query with keyword, location and pageState. Every branch
 * takes its page number from the shared PageLoader, binds results into dynamicDetails, reports
 * failures through that loader and runs in viewModelScope. fetchDynamics reduces a user's list to
 * a single sorting value before calling in.
 */
package com.talronex.viewmodel.main.home

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.DynamicApi
import app.livedata.ObservableString
import app.livedata.ObservableValue
import com.braritor.ext.asFlow
import com.talronex.base.ext.bindListItem
import com.talronex.model.Constants
import com.talronex.model.DynamicDetail
import com.talronex.model.isHideUnusedIcon
import com.talronex.net.ApiClient
import com.talronex.utils.ConfigManager
import com.talronex.viewmodel.main.trend.TrendViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageLoader

open class HomeRecommendViewModel : TrendViewModel() {
    /**
     * Shared by all three branches: each takes its page from load(state), gives isFirstLoad to
     * bindListItem and calls showError on failure.
     */
    val loadingState = PageLoader()

    val dynamicDetails = ObservableValue<List<DynamicDetail>>()

    /** The list under the names the layouts bind. */
    val listData get() = dynamicDetails
    /**
     * A second name for the same ObservableValue, so a write through either name is seen through
     * both.
     */
    val dynamicList get() = dynamicDetails
    /**
     * Read once when the view model is built; it is null if globalConfig() returns null.
     */
    val offlineShopState = ConfigManager.globalConfig()?.showNearbyOrganizer
    val isOfflineEntryHidden: Boolean = isHideUnusedIcon(ConfigManager.globalConfig())

    fun getDynamicContents(
        keyword: String,
        userId: Int?,
        sorting: String,
        topic: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        state: LoadMore.State? = null
    ) = when (sorting) {
        // Followed users' posts come from BanUserRequest, not DynamicApi; only topic and page are
        // sent.
        Constants.DYNAMIC_SORTING[6] ->
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .getFollowDynamics(
                    topic = topic,
                    page = loadingState.load(state).pageNumber()
                ).asFlow()
                .bindListItem(dynamicDetails, loadingState.isFirstLoad)
                .catch { loadingState.showError() }
                .launchIn(viewModelScope)
        // The favorites query sends userId as authorId and ignores keyword, sorting and location.
        Constants.DYNAMIC_SORTING[5] -> ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
            .getFavoriteDynamics(
                authorId = userId,
                topic = topic,
                page = loadingState.load(state).pageNumber()
            ).asFlow()
            .bindListItem(dynamicDetails, loadingState.isFirstLoad)
            .catch {
                loadingState.showError()
            }
            .launchIn(viewModelScope)
        else -> ApiClient.create(DynamicApi::class.java, false, false, false, true, 60L, true)
            .getDynamicContents(
                keyword = keyword,
                userId = userId,
                sorting = sorting,
                topic = topic,
                latitude = latitude,
                longitude = longitude,
                page = loadingState.load(state).pageNumber(),
                pageState = pageState.value
            ).map {
                // Only this branch unwraps the response to its data field before binding.
                it.data
            }.asFlow()
            .bindListItem(dynamicDetails, loadingState.isFirstLoad)
            .catch {
                loadingState.showError()
            }.launchIn(this.viewModelScope)
    }

    /**
     * A user's post list (the trend list pages): their type picks the order and endpoint, a sort
     * key chosen on the page stands in when no type is given.
     */
    fun fetchDynamics(
        keyword: String,
        userId: Int?,
        type: String?,
        state: LoadMore.State? = null,
        sortKey: String? = null
    ) = getDynamicContents(keyword, userId, type ?: sortKey ?: Constants.DYNAMIC_SORTING[0], state = state)

    /**
     * The current value goes out with each general query; the follow and favorite branches never
     * send it.
     */
    val pageState = ObservableString()
}
