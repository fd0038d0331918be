/*
 * Styles a list divider decoration with a transparent color and a width of one scaled unit, giving
 * an invisible divider.
 */
package com.talronex.ui.page.main.trend

import app.decoration.ListDividerDecoration
import com.talronex.R
import com.vector.fitter.FitterFactory

object DecorationConfigurator : (ListDividerDecoration) -> Unit {

    override fun invoke(decoration: ListDividerDecoration) {
        decoration.setLineWidth(FitterFactory.get().scale(1))
        decoration.setColorRes(R.color.transparent)
    }
}
