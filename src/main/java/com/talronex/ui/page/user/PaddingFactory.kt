/*
 * Creates a list divider decoration styled by PaddingConfigurer on each call.
 */
package com.talronex.ui.page.user

import app.decoration.ListDividerDecoration

/** 创建垂直列表分隔线装饰器 */
internal object PaddingFactory : () -> ListDividerDecoration by {
    ListDividerDecoration.create(PaddingConfigurer)
}
