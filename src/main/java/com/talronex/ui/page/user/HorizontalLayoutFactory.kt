/*
 * Supplies a horizontal linear layout manager type on each call.
 */
package com.talronex.ui.page.user

import com.vector.util.LayoutManagers

/** 创建水平线性布局 */
internal object HorizontalLayoutFactory :
    () -> LayoutManagers.LayoutManagerType by {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }
