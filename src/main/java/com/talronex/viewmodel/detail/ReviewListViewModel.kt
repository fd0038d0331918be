/*
 * Loads, posts and moderates reviews through ReviewApi. Every request is built by ApiClient.create
 * with the same arguments, wrapped with toFlow and bound to viewModelScope. The two paged loaders
 * share pager, update totalCount, and format review and reply text with StringUtil.formatContent
 * before bindListItem puts the page into reviews. The viewer's own review is kept in mineInfo,
 * with loading reporting whether one was found. The like and unlike calls change mineInfo in place
 * and then notify observers.
 */
package com.talronex.viewmodel.detail

import androidx.lifecycle.viewModelScope
import api.ReviewApi
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import paging.PageLoader
import com.braritor.ext.toFlow
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.ReviewListInfo
import com.talronex.model.ReviewMineInfo
import com.talronex.net.ApiClient
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map

class ReviewListViewModel : UploadViewModel() {
    /**
     * Shared by loadTargetReviews and loadReviews. On error the first calls rollback and the
     * second calls loadFailed.
     */
    val pager = PageLoader()

    /**
     * Despite its name, the shown code sets this to whether the viewer's own review was found, not
     * to request progress.
     */
    val loading = ObservableBoolean2(false)
    /**
     * Also exposed as showInput, so the reply input and submitting read and write the same flag.
     */
    val submitting = ObservableBoolean2(false)
    val refreshing = ObservableBoolean2(false)
    val reviews = NLive<List<ReviewListInfo>>()
    val totalCount = ObservableInt2()
    val mineInfo = NLive<ReviewMineInfo>()

    val sortTypes = ObservableValue(Constants.SORT_TYPE_REVIEW)
    /**
     * Starts at the first entry of sortTypes. Its second component is the sort value
     * loadTargetReviews sends.
     */
    val sortType = ObservableValue(Constants.SORT_TYPE_REVIEW[0])

    val page = ObservableInt2(1)

    /** Whether the reply input is open, under the name the review adapter sets. */
    val showInput: ObservableBoolean2 get() = submitting

    /**
     * A page of the ratings of a card version ([cardId]), of all versions of a card ([targetId]),
     * of a pack or of a deck, in the chosen sort. The viewer's own rating, when on the page, goes
     * to [mineInfo]; [loading] says whether there is one.
     */
    fun loadTargetReviews(
        type: String?,
        cardId: Int?,
        packId: Int?,
        targetId: Int?,
        uuid: String?,
        gameKey: String?,
        gameSubKey: String?,
        state: LoadMore.State? = null
    ) = ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
        .queryReviews(type, cardId, packId, targetId?.toString(), sortType.value?.second, null, null, null,
            pager.load(state).page, null, uuid)
        .map {
            // Overwritten on every page, including appended ones, so it always holds the latest
            // server total.
            totalCount.value = it.total
            it.list?.forEach { info ->
                info.handleContent = StringUtil.formatContent(info.content)
                info.replyLists?.forEach { reply -> reply.handleContent = StringUtil.formatContent(reply.content) }
            }
            // A null state marks a first load. Later pages leave mineInfo and loading as they
            // were, so the own review is only found when it is on the first page.
            if (state == null) {
                // Takes the first entry whose userID equals UserSession.userId.
                val mine = it.list?.firstOrNull { info -> info.userID == UserSession.userId }
                // When there is no match this assigns null, which clears any own review from an
                // earlier load.
                mineInfo.value = mine?.let { info ->
                    ReviewMineInfo(info.reviewID, info.score, info.content, info.isLike).apply {
                        reviewId = info.reviewID
                        likeCount = info.likeCount
                        handleContent = info.handleContent
                    }
                }
                loading.value = mine != null
            }
            it
        }
        .toFlow()
        .bindListItem(reviews, state == null)
        .onError { pager.rollback() }
        .bind(viewModelScope)

    /** Rates a card or a pack. */
    fun postReview(type: String?, cardId: Int?, packId: Int?, score: String?, content: String?, gameKey: String?, gameSubKey: String?) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .postReview(cardId, packId, type, score?.toIntOrNull() ?: 0, content ?: "", gameKey, gameSubKey)
            .toFlow()
            .bind(viewModelScope)

    /**
     * On success the result is formatted and stored as mineInfo, and loading becomes true even if
     * the body is null. On error loading becomes false.
     */
    fun loadMineReview(userId: String, page: Int?, pageSize: Int?, keyword: String?, sort: String?) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .mine(userId, page, pageSize, keyword, sort).toFlow()
            .onSuccess {
                loading.value = true
                it?.apply {
                    handleContent = StringUtil.formatContent(content)
                }
                mineInfo.value = it
            }.onError { loading.value = false }
            .bind(viewModelScope)

    /**
     * Sends both the caller's page and pager.pageFor(state).index. A null state is also passed to
     * bindListItem as a first load.
     */
    fun loadReviews(
        userId: String,
        page: Int?,
        pageSize: Int?,
        keyword: String?,
        star: Int?,
        rate: Int?,
        sort: String?,
        order: String?,
        state: LoadMore.State? = null
    ) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .reviews(userId, page, pageSize, keyword, star, rate, sort, order, pager.pageFor(state).index)
            .map {
                // Pre-format review and reply content before the page is bound to the list
                totalCount.value = it.total
                it.list?.forEach { info ->
                    info.handleContent = StringUtil.formatContent(info.content)
                    // Replies are formatted from getCContent called with the parent review's
                    // userID, not from their raw content as in loadTargetReviews.
                    info.replyLists?.forEach { replyInfo ->
                        replyInfo?.handleContent =
                            StringUtil.formatContent(replyInfo?.getCContent(info.userID))
                    }
                }
                it
            }
            .toFlow()
            .bindListItem(reviews, state == null)
            .onError { pager.loadFailed() }
            .bind(viewModelScope)

    /**
     * The success handler is empty, so the only reaction comes from bind.
     */
    fun submitReview(orderId: Int, score: Int, content: String, type: Int, extra: String) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .submit(orderId, score, content, type, extra).toFlow()
            .onSuccess { }
            .bind(viewModelScope)

    fun reportReview(reviewId: Int, reason: String) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .report(reviewId, reason).toFlow()
            .bind(viewModelScope)

    fun acceptReview(reviewId: Int) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .accept(reviewId).toFlow()
            .bind(viewModelScope)

    fun rejectReview(reviewId: Int) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .reject(reviewId).toFlow()
            .bind(viewModelScope)

    /**
     * Always sends like for reviewId. The liked flag only decides whether mineInfo is updated
     * locally, and that update does not check reviewId against mineInfo. For example, a likeCount
     * of 4 becomes 5, while a null count stays null.
     */
    fun setReviewLiked(reviewId: Int, liked: Boolean) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .like(reviewId).toFlow()
            .onSuccess {
                if (liked) {
                    mineInfo.value?.like = true
                    mineInfo.value?.likeCount = mineInfo.value?.likeCount?.plus(1)

                    // The fields were changed in place, with no new value assigned, so observers
                    // only hear of it through this call.
                    mineInfo.notifyChange()
                }
            }
            .bind(viewModelScope)


    /**
     * Mirrors setReviewLiked with unlike. When disliked is true, like is cleared and a likeCount
     * of 5 becomes 4.
     */
    fun setReviewDisliked(reviewId: Int, disliked: Boolean) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .unlike(reviewId).toFlow()
            .onSuccess {
                if (disliked) {
                    mineInfo.value?.like = false
                    mineInfo.value?.likeCount = mineInfo.value?.likeCount?.minus(1)

                    mineInfo.notifyChange()
                }
            }
            .bind(viewModelScope)

    /**
     * images is passed through unchanged and may be null.
     */
    fun replyToReview(reviewId: Int, content: String, replyTo: String?, images: List<String>?) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .reply(reviewId, content, replyTo, images).toFlow()
            .bind(viewModelScope)

    /**
     * Deletes on the server only. The reviews list and mineInfo are not updated here.
     */
    fun deleteReview(reviewId: Int) =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .delete(reviewId).toFlow()
            .bind(viewModelScope)
}
