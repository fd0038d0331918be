/*
 * Toggles the like state optimistically. It calls the view model, changes isLike and likeCount on
 * the loaded detail in place, then notifies the detail's observers.
 */
package com.talronex.ui.page.detail

import com.talronex.model.CardDetailInfo

class ToggleLikeAction(
    private val activity: CardDetailActivity
) : () -> Unit {
    override fun invoke() {
        // Only an explicit false leads to a like; true or a missing detail leads to an unlike,
        // with id 0 when the detail or its id is absent.
        if (activity.getViewModel().getCardDetail().value?.isLike == false) {
            activity.getViewModel().likeCard(activity.getViewModel().getCardDetail().value?.id ?: 0)
            activity.getViewModel().getCardDetail().value?.isLike = true
            // A null likeCount becomes 0 instead of being incremented.
            activity.getViewModel().getCardDetail().value?.likeCount = activity.getViewModel().getCardDetail().value?.likeCount?.plus(1) ?: 0
        } else {
            activity.getViewModel().unlikeCard(activity.getViewModel().getCardDetail().value?.id ?: 0)
            activity.getViewModel().getCardDetail().value?.isLike = false
            // A null likeCount likewise becomes 0 instead of being decremented.
            activity.getViewModel().getCardDetail().value?.likeCount = activity.getViewModel().getCardDetail().value?.likeCount?.minus(1) ?: 0
        }
        // This call is needed because the fields were changed on the existing value rather than by
        // setting a new one.
        activity.getViewModel().getCardDetail().notifyChanged()
    }
}
