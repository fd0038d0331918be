/*
 * Makes the header divider a transparent gap of one fitter-scaled unit, so rows are only slightly
 * separated and no line is drawn.
 */
package com.talronex.ui.page.deck

import android.graphics.Color
import com.vector.fitter.FitterFactory
import app.decoration.ListDividerDecoration

object DeckDetailHeaderDividerInit : (ListDividerDecoration) -> Unit {
    override fun invoke(decoration: ListDividerDecoration) {
        decoration.setLineWidth(FitterFactory.get().fit(1))
        decoration.color = Color.TRANSPARENT
    }
}
