/*
 * Loads a review's replies page by page and sends like, dislike, reply and report requests. Every
 * request builds a ReviewApi client through ApiClient.create, wraps the call as a Binder and
 * starts it in viewModelScope. For the list, requestParams turns the load-more state into query
 * parameters. The replied item's detail is read from a response header, and results go to the view
 * through replyList, replyDetail, replyCount and loading. Like and dislike change the flags on the
 * passed reply before the request is sent.
 */
package com.talronex.viewmodel.detail

import androidx.lifecycle.viewModelScope
import api.ReviewApi
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.talronex.base.ext.bindListItem
import com.talronex.model.ReplyDetailInfo
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader

class ReplyListViewModel : UploadViewModel() {
    /**
     * Paging state for getReplyList: it supplies each request's parameters and the load-more state
     * bound to replyList, and it is told when a load fails.
     */
    val requestParams = PageLoader()
    /**
     * Turns true only after a header detail has been parsed, and contentVisible returns this same
     * object.
     */
    val loading = ObservableBoolean2(false)
    val replyList = ObservableValue<List<ReplyDetailInfo>>()
    val replyDetail = ObservableValue<ReplyDetailInfo>()
    val replyCount = ObservableInt2(0)
    val refreshing = ObservableBoolean2(false)

    /** Set when the reply asked for is gone (the server says so); the page then shows that. */
    val isDeleted = ObservableBoolean2(false)

    /** The reply's text and actions show once its detail has come. */
    val contentVisible get() = loading

    fun loadReplyList(reviewId: Int, source: String?, loadMore: LoadMore.State? = null) = getReplyList(reviewId, source, loadMore)

    fun likeReply(reply: ReplyDetailInfo) = toggleLike(reply)

    fun dislikeReply(reply: ReplyDetailInfo) = toggleDislike(reply)

    /** A report of a reply: the reason, the text and the pictures' urls. */
    fun reportReply(replyId: Int, reason: String, content: String?, images: List<String>?): Binder<Unit> =
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .report(replyId, reason, content, images)
            .toBinder()
            .start(viewModelScope)

    fun getReplyList(
        reviewId: Int,
        source: String?,
        loadMore: LoadMore.State? = null
    ): Binder<PageData<ReplyDetailInfo>?> {
        // The fourth constructor flag is false only here, unlike the other five calls in this
        // class.
        return ApiClient.create(ReviewApi::class.java, false, false, false, true, 60L, true)
            .getReplyList(reviewId, source, this.requestParams.withState(loadMore).toParams())
            .map { result ->
                var detail: ReplyDetailInfo? = null
                // The replied item itself arrives as JSON in a response header
                runCatching {
                    // The header is parsed inside runCatching, so a malformed header only leaves
                    // detail null, and the list is still mapped and bound.
                    val json = result.header?.get("review_detail")
                    if (!json.isNullOrEmpty()) {
                        detail = JsonUtils.getInstance().fromJson(json, ReplyDetailInfo::class.java)
                    }
                }
                // The observable fields are updated on the main thread, while the list formatting
                // below stays on the flow's own context.
                withContext(Dispatchers.Main) {
                    // A response without data shows a count of 0.
                    replyCount.value = result.data?.total ?: 0
                    detail?.let {
                        it.handleContent = StringUtil.formatContent(it.content)
                        replyDetail.update(it)
                        loading.value = true
                    }
                }
                // Each item's text is formatted from getCContent with the replied item's userID,
                // or null when no header detail came.
                result.data?.apply {
                    list?.forEachIndexed { _, info ->
                        info.handleContent = StringUtil.formatContent(info.getCContent(detail?.userID))
                    }
                }
            }.toBinder().bindListItem(this.replyList, this.requestParams.loadMoreState()).onError {
                // On error, the paging loader is told the page failed.
                this.requestParams.onFailure()
            }.start(viewModelScope)
    }

    /**
     * Flips the like state locally before sending. For example, a disliked reply with likeCount 3
     * loses its dislike and becomes liked with count 4, and only the like request is sent.
     */
    fun toggleLike(reply: ReplyDetailInfo): Binder<*> {
        return if (!reply.isLike) {
            if (reply.isDisLike) {
                reply.isDisLike = false
            }
            reply.isLike = true
            reply.likeCount = reply.likeCount + 1
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .like(reply.id)
                .toBinder()
                .start(viewModelScope)
        } else {
            reply.isLike = false
            // The max keeps the count from going below 0, so a count of 0 stays 0.
            reply.likeCount = max(0, reply.likeCount - 1)
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .cancelLike(reply.id)
                .toBinder()
                .start(viewModelScope)
        }
    }

    /**
     * A dislike has no count of its own. Disliking a liked reply removes the like and lowers
     * likeCount, and only the dislike request is sent.
     */
    fun toggleDislike(reply: ReplyDetailInfo): Binder<*> {
        return if (!reply.isDisLike) {
            if (reply.isLike) {
                reply.isLike = false
                reply.likeCount = max(0, reply.likeCount - 1)
            }
            reply.isDisLike = true
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .dislike(reply.id)
                .toBinder()
                .start(viewModelScope)
        } else {
            reply.isDisLike = false
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .cancelDislike(reply.id)
                .toBinder()
                .start(viewModelScope)
        }
    }

    /**
     * Only sends the new reply and returns its Binder. replyList is not reloaded here.
     */
    fun submitReply(
        reviewId: Int,
        content: String,
        image: String?,
        reviewImg: List<String>?
    ): Binder<Unit> {
        return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .addReply(reviewId, content, image, reviewImg)
            .toBinder()
            .start(viewModelScope)
    }
}
