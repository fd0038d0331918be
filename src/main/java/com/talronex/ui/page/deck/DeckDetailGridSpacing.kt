/*
 * Creates grid spacing of 9 fitter-scaled units, with false as the second argument.
 */
package com.talronex.ui.page.deck

import com.talronex.base.ui.widget.GridSpacingDecoration
import com.vector.fitter.FitterFactory

/**
 * 网格间距
 */
object DeckDetailGridSpacing : () -> GridSpacingDecoration {
    override fun invoke() = GridSpacingDecoration(FitterFactory.get().fit(9), false)
}
