/*
 * Supplies a linear layout manager type, with the library's default orientation, on each call.
 */
package com.talronex.ui.page.user

import com.vector.util.LayoutManagers

/** 创建默认线性布局 */
internal object GridLayoutFactory : () -> LayoutManagers.LayoutManagerType by {
    LayoutManagers.linear()
}
