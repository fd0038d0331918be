package com.talronex.ui.page.detail

import com.vector.design.ui.nav.NavTitle
import com.vector.fitter.Fitter
import com.vector.util.Screen

object NavBarConfigurator : (NavTitle) -> Unit {
    override fun invoke(p1: NavTitle) {
        p1.setMarquee(true)
        // The maximum width is the screen width minus Fitter's value for 96 dp.
        p1.setMaxWidth(Screen.screenWidth() - Fitter.fitterForMode().dp(96))
        p1.setText("")
        p1.setBold(true)
    }
}
