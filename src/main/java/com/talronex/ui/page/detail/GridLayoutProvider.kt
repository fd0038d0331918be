/*
 * Returns a horizontal linear layout manager type rather than a grid, the same as
 * HorizontalLayoutProvider.
 */
package com.talronex.ui.page.detail

import com.vector.util.LayoutManagers

object GridLayoutProvider : () -> LayoutManagers.LayoutManagerType {
    override fun invoke(): LayoutManagers.LayoutManagerType {
        return LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }
}
