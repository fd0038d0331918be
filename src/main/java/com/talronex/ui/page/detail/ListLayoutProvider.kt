/*
 * Returns a linear layout manager type with the library's default orientation.
 */
package com.talronex.ui.page.detail

import com.vector.util.LayoutManagers

object ListLayoutProvider : () -> LayoutManagers.LayoutManagerType {
    override fun invoke(): LayoutManagers.LayoutManagerType {
        return LayoutManagers.linear()
    }
}
