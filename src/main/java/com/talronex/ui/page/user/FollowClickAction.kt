package com.talronex.ui.page.user

import com.talronex.base.ext.bindActivityLoading
import com.talronex.base.ext.bindMessage
import com.vector.util.Res
import com.talronex.R
import com.talronex.ui.dialog.UseDialog

/** 点击关注按钮时执行 */
internal class FollowClickAction(private val activity: SellerDetailActivity) : () -> Unit {
    fun onFollowClick() {
        // When isFollowed() is true, the toggle runs only from the dialog's right button.
        // Otherwise toggleFollow runs at once.
        if (activity.viewModel.followedLive.isFollowed()) {
            UseDialog(activity).apply {
                setContent(Res.getString(R.string.common_unfollow_confirm))
                setOnClickRightButton(UnfollowAction(activity))
            }.show()
        } else {
            // The loading indicator and result message are bound to the toggle request.
            bindMessage(bindActivityLoading(activity.viewModel.toggleFollow(activity.sellerId), activity))
        }
    }

    override fun invoke() = onFollowClick()
}
