/*
 * Builds the want-card list's ListDividerDecoration and applies RecommendWantCardListDividerConfig
 * to it; it is used as the activity's lazy initializer.
 */
package com.talronex.ui.page.user

import app.decoration.ListDividerDecoration

object RecommendWantCardListDividerProvider : () -> ListDividerDecoration {

    override fun invoke() =
        ListDividerDecoration.create(RecommendWantCardListDividerConfig)
}
