/*
 * Opens the deck editor for the current deck with its uuid, game key and language. Each value is
 * null when no deck is loaded.
 */
package com.talronex.ui.page.deck

/**
 * 编辑
 */
class DeckDetailEditAction(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        val deckId = activity.viewModel.deck.value?.uuid
        val gameKey = activity.viewModel.deck.value?.gameKey
        val lan = activity.viewModel.deck.value?.lan
        EditDeckActivityCreator.create(deckId, gameKey, lan).start(activity)
    }
}
