/*
 * Supplies a linear layout manager type, in LayoutManagers' default orientation, each time it is
 * invoked.
 */
package com.talronex.ui.page.dynamic

import com.vector.util.LayoutManagers

internal object DefaultLayoutManagerProvider : () -> LayoutManagers.LayoutManagerType {
    override fun invoke(): LayoutManagers.LayoutManagerType = LayoutManagers.createLinear()
}
