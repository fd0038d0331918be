/*
 * Closes the activity's loading dialog if there is one, and returns null otherwise.
 */
package com.talronex.ui.page.deck

class DeckDetailDismissLoading(
    private val activity: DeckDetailActivity,
) {
    fun dismiss(): Unit? = activity.getLoadingDialog()?.dismiss()
}
