/*
 * Builds a divider decoration styled by TabStyleConfigurator, which makes a transparent 9 dp
 * spacer.
 */
package com.talronex.ui.page.detail

import app.decoration.ListDividerDecoration as DividerStyle

object TabStyleProvider : () -> DividerStyle {
    override fun invoke(): DividerStyle {
        return DividerStyle.build(TabStyleConfigurator)
    }
}
