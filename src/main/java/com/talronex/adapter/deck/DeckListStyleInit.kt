/*
 * Styles a list divider. The line width is one unit scaled by the current fitter mode and
 * truncated to an Int, and the color comes from a resource.
 */
package com.talronex.adapter.deck

import app.decoration.ListDividerDecoration
import com.talronex.R
import com.vector.fitter.FitterFactory
import com.vector.util.Res

internal object DeckListStyleInit : (ListDividerDecoration) -> Unit {
    override fun invoke(decoration: ListDividerDecoration) {
        decoration.lineWidth = FitterFactory.fitterForMode().fit(1).toInt()
        decoration.color = Res.color(R.color.black_f8f8fa)
    }
}
