/*
 * Provides a linear layout manager factory for the recommended want-card list.
 */
package com.talronex.ui.page.user

import com.vector.util.LayoutManagers

object RecommendWantCardListLayoutProvider : () -> LayoutManagers.Factory {

    override fun invoke(): LayoutManagers.Factory {
        return LayoutManagers.linear()
    }
}
