/*
 * Builds a list divider decoration on each call, styled by ToolbarStyleConfigurator.
 */
package com.talronex.ui.page.detail

import app.decoration.ListDividerDecoration as DividerStyle

object ToolbarStyleProvider : () -> DividerStyle {
    override fun invoke(): DividerStyle {
        return DividerStyle.build(ToolbarStyleConfigurator)
    }
}
