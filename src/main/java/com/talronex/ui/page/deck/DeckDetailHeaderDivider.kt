/*
 * Builds the header's list divider, with settings from DeckDetailHeaderDividerInit.
 */
package com.talronex.ui.page.deck

import app.decoration.ListDividerDecoration

object DeckDetailHeaderDivider : () -> ListDividerDecoration {
    override fun invoke() =
        ListDividerDecoration.create(DeckDetailHeaderDividerInit)
}
