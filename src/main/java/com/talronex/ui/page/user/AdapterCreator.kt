/*
 * Supplies a new SellerDetailCardAdapter each time the object is invoked.
 */
package com.talronex.ui.page.user

import com.talronex.adapter.SellerDetailCardAdapter

/** 创建适配器实例 */
internal object AdapterCreator : () -> SellerDetailCardAdapter by {
    SellerDetailCardAdapter()
}
