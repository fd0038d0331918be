/*
 * Returns a linear layout manager type with horizontal orientation, for lists that scroll
 * sideways.
 */
package com.talronex.ui.page.detail

import com.vector.util.LayoutManagers

object HorizontalLayoutProvider : () -> LayoutManagers.LayoutManagerType {
    override fun invoke(): LayoutManagers.LayoutManagerType {
        return LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }
}
