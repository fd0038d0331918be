/*
 * Toggles the like state of one post, calling the view model and updating the local flag and count
 * right away without waiting for the reply. The list is then refreshed and an ITEM refresh event
 * carries the new like state and count.
 */
package com.talronex.ui.page.main.home

import android.view.View
import com.talronex.base.ext.bindMessage
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.DynamicDetail
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh

class LikeClickListener(
    private val detail: DynamicDetail,
    private val fragment: HomeFollowFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        ensureLoggedIn {
            val id = detail.dynamicContentID ?: return@ensureLoggedIn
            if (detail.isLike == false) {
                fragment.viewModel.likeDynamic(id).subscribe {

                }.bindMessage()
                detail.isLike = true
                // For example, 4 likes becomes 5; a null count stays null.
                detail.likeCount = detail.likeCount?.plus(1)
                // Liking clears any dislike, so both flags are never true together after this
                // branch.
                if (detail.isDislike == true) {
                    detail.isDislike = false
                }
            } else {
                // Unliking lowers the count by one, for example 5 to 4.
                fragment.viewModel.unlikeDynamic(id).bindMessage()
                detail.isLike = false
                detail.likeCount = detail.likeCount?.minus(1)
            }
            fragment.viewModel.dynamicDetails.refresh()
            fragment.sendEventDynamicRefresh(RefreshType.ITEM, id, detail.isLike, detail.likeCount)
        }
    }

}
