package com.talronex.ui.page.detail

import com.talronex.model.CardDetailInfo
import com.talronex.viewmodel.detail.CardDetailViewModel

class ToggleLikeAction(
    private val activity: CardDetailActivity
) : () -> Unit {
    /**
     * The current detail is changed in place, then notifyChanged tells observers about the new
     * like state and count.
     */
    override fun invoke() {
        // A null detail is not equal to false, so it takes the unlike branch. The count moves by
        // one: 5 becomes 6 or 4.
        if ((activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.isLike == false) {
            (activity.getViewModel() as CardDetailViewModel).likeCard((activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.id ?: 0)
            (activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.isLike = true
            (activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.likeCount = (activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.likeCount?.plus(1) ?: 0
        } else {
            (activity.getViewModel() as CardDetailViewModel).unlikeCard((activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.id ?: 0)
            (activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.isLike = false
            (activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.likeCount = (activity.getViewModel() as CardDetailViewModel).getCardDetail().value?.likeCount?.minus(1) ?: 0
        }
        (activity.getViewModel() as CardDetailViewModel).getCardDetail().notifyChanged()
    }
}
