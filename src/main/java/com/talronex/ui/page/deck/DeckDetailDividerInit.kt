/*
 * Makes the divider a transparent gap 12 units wide, scaled through the fitter, so items get
 * spacing but no visible line.
 */
package com.talronex.ui.page.deck

import android.graphics.Color
import com.vector.fitter.FitterFactory
import app.decoration.ListDividerDecoration

object DeckDetailDividerInit : (ListDividerDecoration) -> Unit {
    override fun invoke(decoration: ListDividerDecoration) {
        decoration.setLineWidth(FitterFactory.get().fit(12))
        decoration.color = Color.TRANSPARENT
    }
}
