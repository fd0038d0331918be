/*
 * Creates a grid divider decoration styled by StyleConfigurer on each call.
 */
package com.talronex.ui.page.user

import app.decoration.GridDividerDecoration

/** 创建分隔线装饰器 */
internal object StyleFactory : () -> GridDividerDecoration by {
    GridDividerDecoration.create(StyleConfigurer)
}
