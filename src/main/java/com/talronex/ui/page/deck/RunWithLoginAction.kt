/*
 * Sets the view model's login-required state from inside the ensureExamPassed block.
 */
package com.talronex.ui.page.deck

import com.talronex.ext.ensureExamPassed

class RunWithLoginAction(private val activity: DeckDetailActivity) : () -> Unit {
  override fun invoke() {
    ensureExamPassed { activity.viewModel.loginRequiredState.update(true) }
  }
}
