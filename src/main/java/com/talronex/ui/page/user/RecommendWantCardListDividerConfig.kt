/*
 * Configures the want-card list divider as a Fitter-scaled one-unit line in Color.TRANSPARENT, so
 * it spaces items without drawing a visible rule.
 */
package com.talronex.ui.page.user

import android.graphics.Color
import com.vector.fitter.Fitter
import app.decoration.ListDividerDecoration

object RecommendWantCardListDividerConfig : (ListDividerDecoration) -> Unit {

    override fun invoke(divider: ListDividerDecoration) {
        divider.setLineWidth(Fitter.get().px(1))
        divider.setColor(Color.TRANSPARENT)
    }
}
