/*
 * Builds a list divider decoration whose settings come from DeckDetailDividerInit.
 */
package com.talronex.ui.page.deck

import app.decoration.ListDividerDecoration

object DeckDetailDivider : () -> ListDividerDecoration {
    override fun invoke() =
        ListDividerDecoration.create(DeckDetailDividerInit)
}
