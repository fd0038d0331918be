/*
 * Sets up a three-column grid divider with edges and header included and 3 dp gaps and row
 * spacing, both scaled by the fitter.
 */
package com.talronex.ui.page.user

import com.vector.fitter.FitterFactory
import app.decoration.GridDividerDecoration

/** 配置三列网格分隔线 */
internal object StyleConfigurer : (GridDividerDecoration) -> Unit by { style ->
    style.apply {
        setSpanCount(3)
        setIncludeEdge(true)
        setTotalGap(FitterFactory.fitter().dp(3))
        setRowSpacing(FitterFactory.fitter().dp(3))
        setIncludeHeader(true)
    }
}
