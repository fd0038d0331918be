/*
 * After a successful delete, posts the current deck on the app bus, then finishes the screen.
 */
package com.talronex.ui.page.deck

import com.talronex.base.bus.AppBus

/**
 * 删除套牌
 */
class DeckDetailDeleteSuccess(
    private val activity: DeckDetailActivity,
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        // The deck is read from the view model before finish, while it is still available.
        AppBus.post("delete_deck_success", activity.viewModel.deck.value)
        activity.finish()
    }
}
