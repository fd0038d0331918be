/*
 * Binds each ReviewListInfo row of item_review_list and supplies the per-item click listeners that
 * the layout receives through the bound adapter variable. Every listener is built with
 * OnBindHelper.onClick and branches on the host activity's concrete type (ReviewListActivity,
 * DynamicDetailsActivity or DeckDetailActivity), calling that screen's view model or its own
 * methods; any other host type skips the host-specific call. The like and dislike listeners send
 * the change through the host first, then update the item and the two TextViews in place, so the
 * row shows the new state without a rebind. The more-menu listener offers reporting for other
 * users' reviews and deletion for the signed-in user's own, and reloads the host after a delete.
 */
package com.talronex.adapter

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.image.CircleShaper
import com.braritor.binder.bind
import com.talronex.BR
import com.talronex.R
import com.talronex.ext.ensureExamPassed
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.ReplyListInfo
import com.talronex.model.ReviewListInfo
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.ReplyListActivityCreator
import com.talronex.ui.page.detail.ReviewListActivity
import com.talronex.ui.page.dynamic.DynamicDetailsActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.widget.ConfirmPopupWindow
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.Res

/**
 * The activity passed in is both the navigation context and the target of every action, so the
 * adapter must be created by the screen that shows the list.
 */
class ReviewListAdapter(val activity: AppCompatActivity) : SingleTypeAdapter<ReviewListInfo>() {

    override fun getLayoutId(): Int = R.layout.item_review_list

    /**
     * One LinkMovementMethod singleton shared by every row instead of one per bind.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * A single CircleShaper instance, handed to every row in onBind under the numeric variable id.
     */
    val itemSpacing = CircleShaper()

    /**
     * Evaluated once at construction; because activity is a val, the result never changes for this
     * adapter.
     */
    val isReviewList = activity is ReviewListActivity

    /**
     * Navigates only when the host is ReviewListActivity, since campaignId and activeId are read
     * from that activity; on the other hosts a tap on the card does nothing.
     */
    fun cardClickListener(info: ReviewListInfo) = OnBindHelper.onClick {
        if (activity is ReviewListActivity) {
            CardDetailActivityCreator
                .create(info.cvId, activity.campaignId, activity.activeId)
                .start(activity)
        }
    }

    /**
     * Opens the author's profile from any host type, unlike the card listener.
     */
    fun userClickListener(info: ReviewListInfo) = OnBindHelper.onClick {
        UserDetailActivityCreator.create(info.userID).start(activity)
    }

    /**
     * Runs its body inside ensureExamPassed. For a TextView, both selection ends equal -1 only
     * when the text has no selection, and only then is the reply input opened; any other view goes
     * straight to the same host-specific steps.
     */
    fun replyClickListener(info: ReviewListInfo) = OnBindHelper.onClick { view ->
        ensureExamPassed {
            // A tap that ends a text selection must not open the reply input
            if (view is TextView) {
                if (view.selectionStart == -1 && view.selectionEnd == -1) {
                    when (activity) {
                        is ReviewListActivity -> {
                            // ReviewListActivity shows the input by hiding bottomView and setting
                            // showInput, while the other two hosts run their replyCommand action.
                            // In all three branches the hint is set after the input is shown, and
                            // replyTo is called last so the reply targets this review.
                            activity.bottomView.visibility = View.GONE
                            activity.viewModel.showInput.value = true
                            // The hint is a fixed prefix, then @ and the username; a null username
                            // is concatenated as the text null.
                            activity.inputBar.editText.hint = "\u56de\u590d @" + info.username
                            activity.replyTo(info)
                        }
                        is DynamicDetailsActivity -> {
                            activity.replyCommand.action.invoke(view)
                            activity.inputBar.editText.hint = "\u56de\u590d @" + info.username
                            activity.replyTo(info)
                        }
                        is DeckDetailActivity -> {
                            activity.replyCommand.action.invoke(view)
                            activity.inputBar.editText.hint = "\u56de\u590d @" + info.username
                            activity.replyTo(info)
                        }
                    }
                }
            } else {
                when (activity) {
                    is ReviewListActivity -> {
                        activity.bottomView.visibility = View.GONE
                        activity.viewModel.showInput.value = true
                        activity.inputBar.editText.hint = "\u56de\u590d @" + info.username
                        activity.replyTo(info)
                    }
                    is DynamicDetailsActivity -> {
                        activity.replyCommand.action.invoke(view)
                        activity.inputBar.editText.hint = "\u56de\u590d @" + info.username
                        activity.replyTo(info)
                    }
                    is DeckDetailActivity -> {
                        activity.replyCommand.action.invoke(view)
                        activity.inputBar.editText.hint = "\u56de\u590d @" + info.username
                        activity.replyTo(info)
                    }
                }
            }
        }
    }

    /**
     * The reply may be null, in which case a null user id is passed to the creator.
     */
    fun replyUserClickListener(info: ReplyListInfo?) = OnBindHelper.onClick {
        UserDetailActivityCreator.create(info?.userID).start(activity)
    }

    /**
     * A null content returns before any check, so a row with no reply text ignores taps. For a
     * TextView the reply list opens only when no text is selected; other views open it directly.
     */
    fun replyContentClickListener(content: CharSequence?, info: ReviewListInfo) = OnBindHelper.onClick {
        if (content == null) return@onClick
        if (it is TextView) {
            if (it.selectionStart == -1 && it.selectionEnd == -1) {
                when (activity) {
                    is ReviewListActivity -> {
                        // sortIndex is 1 when the host's current sort pair has the same second
                        // value as SORT_TYPE_REVIEW[1], else 0. For example, a host sorted by that
                        // entry opens the reply list on index 1. Each host reads a different
                        // LiveData: sortType, selectedSortType or followed.
                        ReplyListActivityCreator.create(info.reviewID)
                            .sortIndex(if (activity.viewModel.sortType.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                            .start(activity)
                    }
                    is DynamicDetailsActivity -> {
                        // The dynamic and deck hosts pass isShowStar(false); the
                        // ReviewListActivity branch leaves the creator's default.
                        ReplyListActivityCreator.create(info.reviewID)
                            .isShowStar(false)
                            .sortIndex(if (activity.viewModel.selectedSortType.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                            .start(activity)
                    }
                    is DeckDetailActivity -> {
                        ReplyListActivityCreator.create(info.reviewID)
                            .isShowStar(false)
                            .sortIndex(if (activity.viewModel.followed.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                            .start(activity)
                    }
                }
            }
        } else {
            when (activity) {
                is ReviewListActivity -> {
                    ReplyListActivityCreator.create(info.reviewID)
                        .sortIndex(if (activity.viewModel.sortType.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                        .start(activity)
                }
                is DynamicDetailsActivity -> {
                    ReplyListActivityCreator.create(info.reviewID)
                        .isShowStar(false)
                        .sortIndex(if (activity.viewModel.selectedSortType.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                        .start(activity)
                }
                is DeckDetailActivity -> {
                    ReplyListActivityCreator.create(info.reviewID)
                        .isShowStar(false)
                        .sortIndex(if (activity.viewModel.followed.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                        .start(activity)
                }
            }
        }
    }

    /**
     * Uses the same sortIndex rule as replyContentClickListener but has no content or selection
     * check, and no branch calls isShowStar.
     */
    fun replyListClickListener(info: ReviewListInfo) = OnBindHelper.onClick {
        when (activity) {
            is ReviewListActivity -> {
                ReplyListActivityCreator.create(info.reviewID)
                    .sortIndex(if (activity.viewModel.sortType.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                    .start(activity)
            }
            is DynamicDetailsActivity -> {
                ReplyListActivityCreator.create(info.reviewID)
                    .sortIndex(if (activity.viewModel.selectedSortType.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                    .start(activity)
            }
            is DeckDetailActivity -> {
                ReplyListActivityCreator.create(info.reviewID)
                    .sortIndex(if (activity.viewModel.followed.value?.second == Constants.SORT_TYPE_REVIEW[1].second) 1 else 0)
                    .start(activity)
            }
        }
    }

    /**
     * Toggles the like on isLike; a null isLike counts as not liked. The host request is sent
     * first and the local state is updated right away without waiting for a result. A missing
     * reviewID is sent as 0. On ReviewListActivity the second argument tells whether the review
     * belongs to the signed-in user.
     */
    fun likeClickListener(like: TextView, dislike: TextView, info: ReviewListInfo) = OnBindHelper.onClick {
        if (info.isLike != true) {
            when (activity) {
                is ReviewListActivity -> {
                    activity.viewModel.setReviewLiked(info.reviewID ?: 0, info.userID == UserSession.userId)
                }
                is DynamicDetailsActivity -> {
                    activity.likeReview(info.reviewID ?: 0)
                }
                is DeckDetailActivity -> {
                    activity.viewModel.likeRemark(info.reviewID ?: 0)
                }
            }
            // likeCountStr is read after the increment so the text shows the new count. For
            // example, 4 unliked becomes 5 with the svg_favour_16_32_ drawable, and a dislike, if
            // set, is cleared and its drawable is reset.
            info.likeCount = info.likeCount.inc()
            like.text = info.likeCountStr
            like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_favour_16_32_, 0, 0, 0)
            info.isLike = true
            if (info.isDislike == true) {
                info.isDislike = false
                dislike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_tread_16_32, 0, 0, 0)
            }
        } else {
            // Undoing a like calls the host's reverse action, then decrements the count, so 5
            // becomes 4, and restores the svg_favour_16_32 drawable.
            when (activity) {
                is ReviewListActivity -> {
                    activity.viewModel.setReviewDisliked(info.reviewID ?: 0, info.userID == UserSession.userId)
                }
                is DynamicDetailsActivity -> {
                    activity.viewModel.unlikeRemark(info.reviewID ?: 0)
                }
                is DeckDetailActivity -> {
                    activity.viewModel.unlikeRemark(info.reviewID ?: 0)
                }
            }
            info.likeCount = info.likeCount.dec()
            like.text = info.likeCountStr
            like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_favour_16_32, 0, 0, 0)
            info.isLike = false
        }
    }

    /**
     * Toggles isDislike. Setting a dislike sends only the dislike request and clears an existing
     * like locally. For example, a liked review with 5 likes drops to 4 and its like drawable is
     * reset. Undoing a dislike does not restore an earlier like.
     */
    fun dislikeClickListener(like: TextView, dislike: TextView, info: ReviewListInfo) = OnBindHelper.onClick {
        if (info.isDislike != true) {
            when (activity) {
                is ReviewListActivity -> {
                    activity.viewModel.rejectReview(info.reviewID ?: 0)
                }
                is DynamicDetailsActivity -> {
                    activity.viewModel.dislikeRemark(info.reviewID ?: 0)
                }
                is DeckDetailActivity -> {
                    activity.viewModel.dislikeRemark(info.reviewID ?: 0)
                }
            }
            dislike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_tread_16_32_, 0, 0, 0)
            info.isDislike = true
            if (info.isLike == true) {
                info.likeCount = info.likeCount.dec()
                like.text = info.likeCountStr
                like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_favour_16_32, 0, 0, 0)
                info.isLike = false
            }
        } else {
            when (activity) {
                is ReviewListActivity -> {
                    activity.viewModel.acceptReview(info.reviewID ?: 0)
                }
                is DynamicDetailsActivity -> {
                    activity.viewModel.cancelDislikeRemark(info.reviewID ?: 0)
                }
                is DeckDetailActivity -> {
                    activity.viewModel.cancelDislikeRemark(info.reviewID ?: 0)
                }
            }
            // The dislike count is not tracked, so only the drawable and the flag change here.
            dislike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_tread_16_32, 0, 0, 0)
            info.isDislike = false
        }
    }

    /**
     * Compares the review's author with UserSession.userId to choose between a report popup and a
     * delete popup. Both popups hang below v, shifted left by 55 dp converted through
     * FitterFactory.
     */
    fun moreClickListener(info: ReviewListInfo, v: ImageView) = OnBindHelper.onClick {
        if (info.userID != UserSession.userId) {
            // Each of the three hosts handles the report through its own showReportDialog with the
            // same info.
            ConfirmPopupWindow(activity, Res.string(R.string.common_report), OnBindHelper.onClick {
                when (activity) {
                    is ReviewListActivity -> {
                        activity.showReportDialog(info)
                    }
                    is DynamicDetailsActivity -> {
                        activity.showReportDialog(info)
                    }
                    is DeckDetailActivity -> {
                        activity.showReportDialog(info)
                    }
                }
            }).showAsDropDown(v, -FitterFactory.get().dp(55), 0)
        } else {
            // Delete differs by host. ReviewListActivity deletes the reviewId from its view
            // model's mineInfo, not from info, and does nothing while mineInfo is null. The other
            // two convert info.reviewID with toInt and skip a null id.
            ConfirmPopupWindow(activity, Res.string(R.string.common_delete), OnBindHelper.onClick {
                when (activity) {
                    is ReviewListActivity -> {
                        activity.viewModel.run { mineInfo.value }?.also {
                            activity.viewModel.deleteReview(it.reviewId)
                                .bind {
                                    activity.onRetry()
                                }
                        }
                    }
                    is DynamicDetailsActivity -> {
                        info.reviewID?.toInt()?.also {
                            activity.viewModel.deleteRemark(it)
                                .bind {
                                    activity.onRetry()
                                    activity.loadReviews()
                                }
                        }
                    }
                    is DeckDetailActivity -> {
                        info.reviewID?.toInt()?.also {
                            activity.viewModel.deleteRemark(it)
                                .bind {
                                    activity.loadReviews()
                                }
                        }
                    }
                }
            }).showAsDropDown(v, -FitterFactory.get().dp(55), 0)
        }
    }

    /**
     * The data-binding variable ids must match the variables declared in item_review_list, or the
     * wrong object is bound.
     */
    override fun onBind(item: ReviewListInfo, binding: ViewDataBinding) {
        // The adapter, the activity and the shaper are the same objects for every row; only the
        // item changes between binds.
        binding.run {
            setVariable(BR.adapter, this@ReviewListAdapter)
            setVariable(BR.owner, activity)
            setVariable(23, itemSpacing)
            setVariable(BR.item, item)
        }
    }
}
