/*
 * Provides a linear layout manager factory for the relationship list.
 */
package com.talronex.ui.page.user

import com.vector.util.LayoutManagers

object RelationshipLayoutProvider : () -> LayoutManagers.Factory {

    override fun invoke(): LayoutManagers.Factory = LayoutManagers.linear()
}
