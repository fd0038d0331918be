/*
 * Builds a new ListDividerDecoration set up by ConfigInitializer each time it is invoked.
 */
package com.talronex.ui.page.dynamic

import app.decoration.ListDividerDecoration

internal object ConfigProvider : () -> ListDividerDecoration {
    override fun invoke(): ListDividerDecoration = ListDividerDecoration.create(
        ConfigInitializer
    )
}
