/*
 * Sets the help screen's description string on a text nav item.
 */
package com.talronex.ui.page.user

import com.talronex.R
import com.vector.design.ui.nav.TextNavItem

internal object HelpDescriptionConfigurer {
    fun applyDescription(item: TextNavItem) {
        item.setTextRes(R.string.me_help_desc)
    }
}
