/*
 * Click handler that passes a ReplyEditAction for the tapped view through ensureExamPassed instead
 * of opening the editor directly.
 */
package com.talronex.ui.page.dynamic

import android.view.View
import com.talronex.ext.ensureExamPassed

class ReplyClickHandler(
  private val activity: DynamicDetailsActivity,
  private val view: View
) : () -> Unit {
  override fun invoke() {
    startReply()
  }

  private fun startReply() {
    ensureExamPassed(ReplyEditAction(activity, view))
  }
}
