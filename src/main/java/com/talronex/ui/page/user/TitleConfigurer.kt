package com.talronex.ui.page.user

import com.talronex.R
import com.vector.design.ui.nav.TextNavItem

/** 配置导航标题 */
internal object TitleConfigurer : (TextNavItem) -> Unit by { nav ->
    nav.setTextRes(R.string.common_card_shop)
}
