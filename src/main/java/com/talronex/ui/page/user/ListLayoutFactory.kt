package com.talronex.ui.page.user

import com.vector.util.LayoutManagers

/** 创建三列网格布局 */
internal object ListLayoutFactory :
    () -> LayoutManagers.LayoutManagerType by { LayoutManagers.grid(3) }
