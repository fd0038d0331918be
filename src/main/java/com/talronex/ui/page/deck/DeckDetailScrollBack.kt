/*
 * Scrolls the list back by 2 on the vertical axis through its scrollable view.
 */
package com.talronex.ui.page.deck

class DeckDetailScrollBack(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.listView5.scrollable.scrollBy(0, -2)
    }
}
