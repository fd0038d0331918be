/*
 * Supplies a linear layout factory, the list counterpart to the grid style.
 */
package com.talronex.ui.page.deck

import com.vector.util.LayoutManagers

/**
 * 列表布局样式
 */
object DeckDetailLinearLayoutManager : () -> LayoutManagers.Factory {
    override fun invoke() = LayoutManagers.linear()
}
