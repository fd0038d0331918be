/*
 * Asks the view model to flip follow state from its current followed flag; when it returns a
 * request, a tracking callback and a message binding are attached to it.
 */
package com.talronex.ui.page.dynamic

import com.talronex.base.ext.bindMessage

class FollowToggleAction(private val activity: DynamicDetailsActivity) : () -> Unit {

  override fun invoke() {
    toggleFollowState()
  }

  private fun toggleFollowState() {
    activity.viewModel.toggleFollow(activity.viewModel.followed)?.onSuccess(
      block = UnfollowTracker(
        activity
      )
    )?.bindMessage()
  }
}
