/*
 * Sets the app bar title of the recommended want-card list from the wantbuy_recomment_list string
 * resource.
 */
package com.talronex.ui.page.user

import com.talronex.R
import com.vector.design.ui.nav.TextNavItem
import com.vector.util.Res

object RecommendWantCardListTitleConfig : (TextNavItem) -> Unit {

    override fun invoke(item: TextNavItem) {
        item.setText(Res.string(R.string.wantbuy_recomment_list))
    }
}
