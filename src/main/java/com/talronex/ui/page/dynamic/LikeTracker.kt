/*
 * Success callback that reports a like with the post's game name and id, or -1 without a loaded
 * detail.
 */
package com.talronex.ui.page.dynamic

import com.talronex.utils.ShareTracker

class LikeTracker(private val activity: DynamicDetailsActivity) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    ShareTracker.track(
      activity.viewModel.detail.value?.gameName,
      activity.viewModel.detail.value?.dynamicContentID ?: -1,
      "点赞"
    )
  }
}
