package com.talronex.ui.page.user

import android.graphics.Color
import com.vector.fitter.FitterFactory
import app.decoration.ListDividerDecoration

/** 配置列表分隔线 */
internal object PaddingConfigurer : (ListDividerDecoration) -> Unit by { line ->
    line.apply {
        // The 9 dp width is scaled by the fitter, and the colour is transparent.
        setLineWidth(FitterFactory.fitter().dp(9))
        setColor(Color.TRANSPARENT)
    }
}
