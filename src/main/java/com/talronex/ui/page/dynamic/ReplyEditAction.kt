/*
 * Prepares the reply editor: it sets the loading flag, and for the header, the edit field or the
 * review button it resets the hint and clears reviewInfo.
 */
package com.talronex.ui.page.dynamic

import android.view.View
import com.talronex.R
import com.vector.util.Res

class ReplyEditAction(
  private val activity: DynamicDetailsActivity,
  private val view: View
) : () -> Unit {
  override fun invoke() {
    updateReplyHint()
  }

  private fun updateReplyHint() {
    activity.viewModel.loading.set(true)
    // Any other view keeps its current hint and reviewInfo.
    if (view.id == activity.editHeader.id || view.id == activity.edit.id || view.id == R.id.tvReview) {
      activity.remarkView.editText.setHint(Res.getString(R.string.comment_edit_hint))
      activity.reviewInfo = null
    }
  }
}
