package com.talronex.ui.page.detail

import android.graphics.Color
import com.talronex.ext.dp2px
import app.decoration.ListDividerDecoration as DividerStyle

// 透明的间隔线
object TabStyleConfigurator : (DividerStyle) -> Unit {
    override fun invoke(decoration: DividerStyle) {
        decoration.lineWidth = dp2px(9)
        // The transparent 9 dp line only adds space.
        decoration.setColor(Color.TRANSPARENT)
    }
}
