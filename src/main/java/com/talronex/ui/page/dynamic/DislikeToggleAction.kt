/*
 * Toggles the dislike flag on the loaded detail locally, fires the matching request, then redraws
 * the detail and broadcasts an ITEM refresh; disliking a liked post also clears the like.
 */
package com.talronex.ui.page.dynamic

import com.talronex.base.ext.bindMessage
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh

class DislikeToggleAction(private val activity: DynamicDetailsActivity) : () -> Unit {
  override fun invoke() {
    toggleDislike()
  }

  private fun toggleDislike() {
    val dcId = activity.dcId ?: return
    // True only when the flag is exactly false, so a null flag takes the cancel branch.
    val originDislike = activity.viewModel.detail.value?.isDislike == false
    if (originDislike) {
      activity.viewModel.detail.value?.isDislike = true
      activity.viewModel.requestDislike(dcId).onSuccess(block = DislikeTracker(activity)).bindMessage()
      // Like and dislike are exclusive here: a like count of 5 drops to 4 when a dislike replaces
      // the like.
      if (activity.viewModel.detail.value?.isLike == true) {
        activity.viewModel.detail.value?.isLike = false
        activity.viewModel.detail.value?.run {
          likeCount = activity.viewModel.detail.value?.likeCount?.dec()
        }
      }
    } else {
      activity.viewModel.requestCancelDislike(dcId).bindMessage()
      activity.viewModel.detail.value?.isDislike = false
    }
    activity.viewModel.detail.notifyChanged()
    activity.sendEventDynamicRefresh(
      type = RefreshType.ITEM,
      id = dcId,
      isLike = activity.viewModel.detail.value?.isLike,
      likeCount = activity.viewModel.detail.value?.likeCount)
  }
}
