package com.talronex.ui.page.detail

import com.talronex.ext.dp2px
import app.decoration.ListDividerDecoration as DividerStyle

// 透明的间隔线
object TabStyleConfigurator : (DividerStyle) -> Unit {
    override fun invoke(p1: DividerStyle) {
        p1.lineWidth = dp2px(9)
        // Color 0 is transparent ARGB, so the 9 dp line only adds space.
        p1.setColor(0)
    }
}
