/*
 * Toggles like on the loaded detail before the server call, adjusting likeCount, sends like or
 * unlike, then redraws the detail and broadcasts an ITEM refresh with the new like state.
 */
package com.talronex.ui.page.dynamic

import com.talronex.base.ext.bindMessage
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh

class LikeToggleAction(private val activity: DynamicDetailsActivity) : () -> Unit {
  override fun invoke() {
    toggleLike()
  }

  private fun toggleLike() {
    val dcId = activity.dcId ?: return
    // True only for an exact false, so a null flag takes the unlike branch. For example, 7 likes
    // become 8 here, or 6 when unliking.
    val originLike = activity.viewModel.detail.value?.isLike == false
    if (originLike) {
      activity.viewModel.detail.value?.isLike = true
      activity.viewModel.detail.value?.run {
        likeCount = activity.viewModel.detail.value?.likeCount?.inc()
      }
      activity.viewModel.requestLike(dcId).onSuccess(block = LikeTracker(activity)).bindMessage()
      // Liking clears an existing dislike, matching how disliking clears a like.
      if (activity.viewModel.detail.value?.isDislike == true) {
        activity.viewModel.detail.value?.isDislike = false
      }
    } else {
      activity.viewModel.detail.value?.isLike = false
      activity.viewModel.detail.value?.run {
        likeCount = activity.viewModel.detail.value?.likeCount?.dec()
      }
      activity.viewModel.requestUnlike(dcId).bindMessage()
    }
    activity.viewModel.detail.notifyChanged()
    activity.sendEventDynamicRefresh(
      type = RefreshType.ITEM,
      id = dcId,
      isLike = activity.viewModel.detail.value?.isLike,
      likeCount = activity.viewModel.detail.value?.likeCount)
  }
}
