/*
 * Sets up the nav title as bold, scrolling as a marquee, starting empty and limited in width.
 */
package com.talronex.ui.page.detail

import com.vector.design.ui.nav.NavTitle
import com.vector.fitter.Fitter
import com.vector.util.Screen

object NavBarConfigurator : (NavTitle) -> Unit {
    override fun invoke(title: NavTitle) {
        title.setMarquee(true)
        // The maximum width is the screen width minus 96 dp converted by the fitter, so a longer
        // title scrolls.
        title.setMaxWidth(Screen.screenWidth() - Fitter.fitterForMode().dp(96))
        title.setText("")
        title.setBold(true)
    }
}
