/*
 * Creates a list divider decoration that DecorationConfigurator styles, used lazily by the
 * fragment.
 */
package com.talronex.ui.page.main.trend

import app.decoration.ListDividerDecoration

object DecorationFactory : () -> ListDividerDecoration {

    override fun invoke(): ListDividerDecoration {
        return ListDividerDecoration.create(DecorationConfigurator)
    }
}
