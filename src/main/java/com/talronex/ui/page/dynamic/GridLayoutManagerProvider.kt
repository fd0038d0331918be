/*
 * Supplies a grid layout manager type from LayoutManagers each time it is invoked.
 */
package com.talronex.ui.page.dynamic

import com.vector.util.LayoutManagers

internal object GridLayoutManagerProvider : () -> LayoutManagers.LayoutManagerType {
    override fun invoke(): LayoutManagers.LayoutManagerType = LayoutManagers.createGrid()
}
