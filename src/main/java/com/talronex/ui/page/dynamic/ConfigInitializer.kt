package com.talronex.ui.page.dynamic

import com.talronex.R
import com.vector.fitter.FitterFactory
import app.decoration.ListDividerDecoration

internal object ConfigInitializer : (ListDividerDecoration) -> Unit {
    override fun invoke(d: ListDividerDecoration) {
        // Dividers are drawn before the first item and after the last one as well.
        d.setIncludeFirstEdge(true)
        d.setDrawLastDivider(true)
        d.lineWidth = FitterFactory.create().scale(9)
        // With a transparent color, dividers act only as spacing.
        d.colorRes = R.color.transparent
    }
}
