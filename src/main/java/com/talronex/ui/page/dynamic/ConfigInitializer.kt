/*
 * Sets up a transparent list divider that is drawn before the first item and after the last, with
 * a width of 9 scaled by the fitter, so it only adds spacing.
 */
package com.talronex.ui.page.dynamic

import com.talronex.R
import com.vector.fitter.FitterFactory
import app.decoration.ListDividerDecoration

internal object ConfigInitializer : (ListDividerDecoration) -> Unit {
    override fun invoke(decoration: ListDividerDecoration) {
        decoration.setIncludeFirstEdge(true)
        decoration.setDrawLastDivider(true)
        decoration.lineWidth = FitterFactory.create().scale(9)
        decoration.colorRes = R.color.transparent
    }
}
