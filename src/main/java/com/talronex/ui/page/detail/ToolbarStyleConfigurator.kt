/*
 * Styles the divider used by ToolbarStyleProvider; its width goes through the fitter, unlike the
 * tab spacer, which uses dp2px.
 */
package com.talronex.ui.page.detail

import com.talronex.R
import com.vector.fitter.Fitter
import app.decoration.ListDividerDecoration as DividerStyle

// 1 个适配单位宽的浅灰色分割线
object ToolbarStyleConfigurator : (DividerStyle) -> Unit {
    override fun invoke(decoration: DividerStyle) {
        decoration.lineWidth = Fitter.fitterForMode().dp(1)
        decoration.setColorRes(R.color.black_f8f8fa)
    }
}
