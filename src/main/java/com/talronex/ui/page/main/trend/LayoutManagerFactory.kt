/*
 * Returns the layout manager type that LayoutManagers.create() gives, for a lazy property of the
 * nearby store fragment.
 */
package com.talronex.ui.page.main.trend

import com.vector.util.LayoutManagers
import com.vector.util.LayoutManagers.LayoutManagerType

object LayoutManagerFactory : () -> LayoutManagerType {

    override fun invoke(): LayoutManagerType {
        return LayoutManagers.create()
    }
}
