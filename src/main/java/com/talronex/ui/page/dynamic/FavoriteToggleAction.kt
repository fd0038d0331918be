/*
 * Flips the favorite flag and count on the loaded detail before the server call, then redraws the
 * detail and broadcasts an ITEM refresh carrying the favorite fields.
 */
package com.talronex.ui.page.dynamic

import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh

class FavoriteToggleAction(private val activity: DynamicDetailsActivity) : () -> Unit {
  override fun invoke() {
    toggleFavorite()
  }

  private fun toggleFavorite() {
    val dcId = activity.dcId ?: return
    // Only an exact false adds a favorite; a null flag falls into the remove branch. For example,
    // a count of 4 becomes 5 on add and 3 on remove.
    if (activity.viewModel.detail.value?.isFavorite == false) {
      activity.viewModel.detail.value?.run {
        isFavorite = true
      }
      activity.viewModel.detail.value?.run {
        favoriteCount = activity.viewModel.detail.value?.favoriteCount?.inc()
      }
      activity.viewModel.requestAddFavorite(dcId).onSuccess(block = FavoriteTracker(activity))
    } else {
      activity.viewModel.detail.value?.run {
        isFavorite = false
      }
      activity.viewModel.detail.value?.run {
        favoriteCount = activity.viewModel.detail.value?.favoriteCount?.dec()
      }
      activity.viewModel.requestRemoveFavorite(dcId)
    }
    activity.viewModel.detail.notifyChanged()
    // The like fields are sent as null here, since only favorite state changed.
    activity.sendEventDynamicRefresh(
      type = RefreshType.ITEM,
      id = dcId,
      isLike = null,
      likeCount = null,
      null,
      null,
      isFavorite = activity.viewModel.detail.value?.isFavorite,
      favoriteCount = activity.viewModel.detail.value?.favoriteCount)
  }
}
