package com.talronex.ui.page.detail

import com.talronex.R
import com.vector.fitter.Fitter
import app.decoration.ListDividerDecoration as DividerStyle

// 1 个适配单位宽的浅灰色分割线
object ToolbarStyleConfigurator : (DividerStyle) -> Unit {
    override fun invoke(p1: DividerStyle) {
        // Fitter scales this width, so it follows the active fit mode.
        p1.lineWidth = Fitter.fitterForMode().dp(1)
        p1.setColorRes(R.color.black_f8f8fa)
    }
}
