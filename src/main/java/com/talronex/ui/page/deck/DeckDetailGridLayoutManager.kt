/*
 * Supplies a layout factory for a vertical grid, with 2 passed as the grid count.
 */
package com.talronex.ui.page.deck

import android.widget.LinearLayout
import com.vector.util.LayoutManagers

/**
 * 网格布局样式
 */
object DeckDetailGridLayoutManager : () -> LayoutManagers.Factory {
    override fun invoke() = LayoutManagers.grid(2, LinearLayout.VERTICAL)
}
