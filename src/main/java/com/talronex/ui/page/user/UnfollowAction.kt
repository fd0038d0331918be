/*
 * Toggles the follow state for this seller through the view model. It is the confirm step when the
 * seller is already followed, with an empty success callback and the activity loading and message
 * bindings.
 */
package com.talronex.ui.page.user

import com.talronex.base.ext.bindActivityLoading
import com.talronex.base.ext.bindMessage

/** 取消关注卖家 */
internal class UnfollowAction(private val activity: SellerDetailActivity) : () -> Unit {
    fun unfollow() {
        activity.viewModel.toggleFollow(activity.sellerId)
            .then(onSuccess = EmptyResultCallback)
            .apply { bindMessage(bindActivityLoading(this, activity)) }
    }

    override fun invoke() = unfollow()
}
