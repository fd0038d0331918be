/*
 * Backs a post's detail screen. It requests the post and its comments, formats each comment page
 * on the way, and publishes the results into observable holders that the screen reads. The first
 * load zips the post with the first comment page. Later calls can reload either part alone, page
 * more comments through reviewPager, post or report comments, and switch following of the author.
 * Requests built here launch in viewModelScope, so they end when the model is cleared.
 */
package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import com.braritor.ext.toBinder as toStandardBinder
import com.braritor.model.NLive
import paging.PageLoader
import com.talronex.base.ext.bindListItem
import com.talronex.model.Constants
import com.talronex.model.DynamicDetail
import com.talronex.model.ReviewListInfo
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import api.DynamicApi
import api.ReviewApi
import api.UserFollowApi
import app.livedata.ObservableBoolean2 as ObservableBoolean
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableValue
import kotlinx.coroutines.flow.zip
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class DynamicDetailsViewModel : DynamicDetailViewModel() {
    /**
     * Holds the paging position for comments: initData and loadReviews take their page query from
     * it, and both reset it when their request fails.
     */
    val reviewPager: PageLoader = PageLoader()

    private val _detail = ObservableValue<DynamicDetail>()

    val detail: ObservableValue<DynamicDetail>
        get() = _detail

    private val _user = ObservableValue<User>()

    val user: ObservableValue<User>
        get() = _user

    private val _followed = ObservableBoolean()

    val followed: ObservableBoolean
        get() = _followed

    private val _reviews = NLive<List<ReviewListInfo>?>()

    val reviews: NLive<List<ReviewListInfo>?>
        get() = _reviews

    private val _reviewCount = ObservableInt(0)

    val reviewCount: ObservableInt
        get() = _reviewCount

    private val _sortTypes = ObservableValue(Constants.SORT_TYPE_REVIEW)

    val sortTypes = _sortTypes

    /**
     * Starts at the first entry of Constants.SORT_TYPE_REVIEW; initData sends the second part of
     * this pair as the sort for the first comment page.
     */
    private val _selectedSortType = ObservableValue(Constants.SORT_TYPE_REVIEW[0])

    val selectedSortType = _selectedSortType

    private val _hasError = ObservableBoolean(false)

    val hasError: ObservableBoolean
        get() = _hasError

    private val _loading = ObservableBoolean(false)

    val loading: ObservableBoolean
        get() = _loading

    /**
     * Runs the post request and the first comment page together; zip waits for one value from each
     * and yields them as a pair, so both must arrive before onSuccess runs. The comment flow
     * passes through InitDataFlow, which sets reviewCount and formats the text first.
     */
    fun initData(dynamicId: Int) = ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
        .getDynamicDetail(dynamicId)
        .zip(
            InitDataFlow(
                ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true).getReviews(
                    Constants.TYPE_DYNAMIC, null, null, _selectedSortType.value?.second,
                    null, null, null, null, reviewPager.from(null).query(), dynamicId
                ),
                this
            )
        ) { dynamicDetail, reviews ->
            return@zip dynamicDetail to reviews
        }.toStandardBinder()
        .onSuccess {
            _followed.value = it?.first?.followed
            _detail.value = it?.first
            // Copies the author fields into a fresh User, with id 0 when the post or its userID is
            // absent.
            _user.value = User().apply {
                id = it?.first?.userID ?: 0
                avatar = it?.first?.avatar
                name = it?.first?.username
            }
            _reviews.value = it?.second?.items
        }.onError {
            // If either request fails, the pager is reset and hasError is raised for the screen.
            reviewPager.reset()
            _hasError.value = true
        }.launchIn(viewModelScope)

    /**
     * Reloads only the post and its author and leaves the comments as they are; a failure raises
     * hasError but leaves the pager alone.
     */
    fun loadDetail(dynamicId: Int) =
        ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
            .getDynamicDetail(dynamicId)
            .toStandardBinder()
            .onSuccess {
                _followed.value = it?.followed
                _detail.value = it
                _user.value = User().apply {
                    id = it?.userID ?: 0
                    avatar = it?.avatar
                    name = it?.username
                }
            }.onError { _hasError.value = true }
            .launchIn(viewModelScope)


    /**
     * Fetches one comment page, where the load-more state picks the page through reviewPager.
     * ReviewsFlow updates reviewCount and formats the text before bindListItem stores the items in
     * reviews. Unlike initData, a failure here only resets the pager and leaves hasError
     * unchanged.
     */
    fun loadReviews(commodityType: String, sort: String?, commodityId: Int, state: LoadMore.State? = null) =
        ReviewsFlow(
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .getReviews(
                    commodityType, null, null, sort,
                    null, null, null, null, reviewPager.from(state).query(), commodityId
                ),
            this
        ).toStandardBinder()
            .bindListItem(_reviews, reviewPager.loadingEnabled())
            .onError { reviewPager.reset() }
            .launchIn(viewModelScope)

    /**
     * Posts a comment with an image url; no holder here records the result.
     */
    fun postReview(content: String, commodityId: Int, imageUrl: String) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .postReview(null, null, content, null, imageUrl, null, null, commodityId)
            .toStandardBinder()
            .launchIn(viewModelScope)

    /**
     * Follows the author when status.inverted is true and unfollows otherwise, setting followed
     * only after the call succeeds. With no loaded post or no userID, both branches yield null,
     * and the ?. before launchIn then launches nothing.
     */
    fun toggleFollow(status: ObservableBoolean) = (if (status.inverted) {
        _detail.value?.userID?.let {
            ApiClient.create(UserFollowApi::class.java, true, false, false, true, 60L, true)
                .follow(it)
                .toStandardBinder()
                .onSuccess { _followed.value = true }
        }

    } else {
        _detail.value?.userID?.let {
            ApiClient.create(UserFollowApi::class.java, true, false, false, true, 60L, true)
                .unfollow(it)
                .toStandardBinder()
                .onSuccess { _followed.value = false }
        }
    })?.launchIn(viewModelScope)

    /** Whether the comment bar is open; the bottom action bar shows while it is closed. */
    val inputVisible = ObservableBoolean(false)
    val showRemark: ObservableBoolean get() = inputVisible
    /**
     * Maps inputVisible so that false or null gives true and true gives false; for example,
     * opening the comment bar (true) yields false here.
     */
    val showBottomLayout: LiveData<Boolean> = inputVisible.map { it != true }

    /** The post and its first page of comments, as the screen first loads them. */
    fun loadDynamic(dynamicId: Int) = initData(dynamicId)

    fun refreshDetail(dynamicId: Int) = loadDetail(dynamicId)

    /**
     * likeReview and replyReview pass straight through to the inherited likeRemark and
     * replyRemark.
     */
    fun likeReview(reviewId: Int) = likeRemark(reviewId)

    fun replyReview(reviewId: Int, content: String) = replyRemark(reviewId, content)

    /** A comment on the post, with no image. */
    fun sendComment(commodityType: String, commodityId: Int, content: String) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .postReview(null, null, content, null, null, null, null, commodityId)
            .toStandardBinder()
            .launchIn(viewModelScope)

    /** A report of a comment: the reason, the text and the pictures' urls. */
    fun reportReview(reviewId: Int, reason: String, content: String?, images: List<String>?) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .report(reviewId, reason, content, images)
            .toStandardBinder()
            .launchIn(viewModelScope)
}
