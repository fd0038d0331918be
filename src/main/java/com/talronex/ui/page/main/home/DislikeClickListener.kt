/*
 * Toggles the dislike state of one post when the user taps dislike, calling the view model and
 * updating the post's local fields straight away. The list is then refreshed and an ITEM refresh
 * event carries the new like state and count to other listeners.
 */
package com.talronex.ui.page.main.home

import android.view.View
import com.talronex.base.ext.bindMessage
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.DynamicDetail
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.utils.ShareTracker

class DislikeClickListener(
    private val detail: DynamicDetail,
    private val fragment: HomeFollowFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        ensureLoggedIn {
            val id = detail.dynamicContentID ?: return@ensureLoggedIn
            // A null isDislike counts as not disliked, so the first tap on a post with no recorded
            // state sends a dislike.
            if (detail.isDislike != true) {
                fragment.viewModel.dislikeDynamic(id).subscribe {
                    ShareTracker.track(detail.gameName, detail.dynamicContentID, "踩")
                }.bindMessage()
                // These local changes run right after subscribing, without waiting for the server
                // reply; the tracker call above runs only when the request emits.
                detail.isDislike = true
                // Disliking clears any like: a liked post with 10 likes becomes unliked with 9,
                // while a null count stays null.
                if (detail.isLike == true) {
                    detail.isLike = false
                    detail.likeCount = detail.likeCount?.minus(1)
                }
            } else {
                fragment.viewModel.undislikeDynamic(id).bindMessage()
                detail.isDislike = false
            }
            fragment.viewModel.dynamicDetails.refresh()
            fragment.sendEventDynamicRefresh(RefreshType.ITEM, id, detail.isLike, detail.likeCount)
        }
    }

}
