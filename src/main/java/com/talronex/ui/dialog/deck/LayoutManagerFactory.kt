/*
 * Each invocation returns a fresh value from LayoutManagers.create, serving as the lazy
 * initializer for GameSelectDialog's layoutManager.
 */
package com.talronex.ui.dialog.deck

import com.vector.util.LayoutManagers

object LayoutManagerFactory :
    () -> LayoutManagers.LayoutManagerType {

    override fun invoke(): LayoutManagers.LayoutManagerType {
        return LayoutManagers.create()
    }
}
