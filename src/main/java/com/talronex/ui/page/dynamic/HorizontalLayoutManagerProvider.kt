/*
 * Supplies a horizontally oriented linear layout manager type from LayoutManagers each time it is
 * invoked.
 */
package com.talronex.ui.page.dynamic

import com.vector.util.LayoutManagers

internal object HorizontalLayoutManagerProvider : () -> LayoutManagers.LayoutManagerType {
    override fun invoke(): LayoutManagers.LayoutManagerType = LayoutManagers.createLinear(
        LayoutManagers.Orientation.HORIZONTAL
    )
}
