/*
 * Binds replies and routes row clicks back to the owning ReplyListActivity and ReplyListViewModel.
 * Each click command reads its reply, or a user id, from the view's tag keyed by the view's own
 * id. It then does one of four things: likes or dislikes the reply through the view model and
 * redraws that row, opens the comment actions, opens a user profile, or turns the activity's input
 * into a reply to that reply.
 */
package com.talronex.adapter

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.ext.ensureExamPassed
import com.talronex.model.ReplyDetailInfo
import com.talronex.ui.page.detail.ReplyListActivity
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.viewmodel.detail.ReplyListViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import app.image.CircleShaper

class ReplyListAdapter(
    val activity: ReplyListActivity, val viewModel: ReplyListViewModel
) : SingleTypeAdapter<ReplyDetailInfo>() {

    override fun onBind(item: ReplyDetailInfo, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    val insets = CircleShaper()

    val avatarClickHandler = OnBindHelper.createCommand(ReplyAvatarClickHandler)

    val likeClickHandler = OnBindHelper.createCommand { view ->
        (view.getTag(view.id) as? ReplyDetailInfo)?.let {
            viewModel.likeReply(it)
            // The row is found by its position in items. If items is null or no longer holds this
            // reply, the whole list is refreshed instead.
            val index = items?.indexOf(it)
            if (index != null && index >= 0) {
                notifyItemChanged(index)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    val dislikeClickHandler = OnBindHelper.createCommand { view ->
        (view.getTag(view.id) as? ReplyDetailInfo)?.let {
            viewModel.dislikeReply(it)
            val index = items?.indexOf(it)
            if (index != null && index >= 0) {
                notifyItemChanged(index)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The imageView is captured when the command is built and passed to showCommentActions,
     * whatever view was actually clicked.
     */
    fun createImageClickListener(imageView: ImageView) = OnBindHelper.createCommand { view ->
        (view.getTag(view.id) as? ReplyDetailInfo)?.let {
            activity.showCommentActions(it, imageView)
        }
    }

    val contentClickHandler = OnBindHelper.createCommand { view ->
        val info = (view.getTag(view.id) as? ReplyDetailInfo) ?: return@createCommand

        // The block runs only if ensureExamPassed lets it through. It sets submitting to true only
        // when it is currently false, so a null value stays null. It then puts the username into
        // the input hint and stores the reply as activity.replyInfo. Views that are not TextViews
        // skip the selection check.
        ensureExamPassed {
            // a click that ends a text selection does not start a reply
            if (view is TextView) {
                if (view.selectionStart == -1 && view.selectionEnd == -1) {
                    if (activity.reviewViewModel.submitting.value == false) {
                        activity.reviewViewModel.submitting.value = true
                    }
                    activity.remarkView.editText.hint = "回复 @" + info.username
                    activity.replyInfo = info
                }
            } else {
                if (activity.reviewViewModel.submitting.value == false) {
                    activity.reviewViewModel.submitting.value = true
                }
                activity.remarkView.editText.hint = "回复 @" + info.username
                activity.replyInfo = info
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_reply_list

    /**
     * Opens the user detail screen for an Int user id stored in the avatar view's tag. Any other
     * tag type does nothing.
     */
    private object ReplyAvatarClickHandler : (View) -> Unit {
        override fun invoke(view: View) {
            (view.getTag(view.id) as? Int)?.let { userId ->
                UserDetailActivityCreator.create(userId).start(view.context)
            }
        }
    }
}
