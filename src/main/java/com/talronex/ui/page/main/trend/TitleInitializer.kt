/*
 * Sets the app bar title item to the nearby shops string resource.
 */
package com.talronex.ui.page.main.trend

import com.talronex.R
import com.vector.design.ui.nav.TextNavItem

object TitleInitializer : (TextNavItem) -> Unit {

    override fun invoke(item: TextNavItem) {
        item.setTextRes(R.string.home_nearby_shops)
    }
}
