/*
 * Calls scrollStickyView with -2 on the deck detail page.
 */
package com.talronex.ui.page.deck

internal class SelectTabAction(private val activity: DeckDetailActivity) : () -> Unit {

    override fun invoke() = activity.scrollStickyView(-2)
}
