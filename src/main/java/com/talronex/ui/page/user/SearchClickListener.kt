/*
 * On click, opens search with type 3, scoped to Constants.WAREHOUSE_SELLER_USER_ID rather than the
 * activity's sellerId.
 */
package com.talronex.ui.page.user

import android.view.View
import com.talronex.model.Constants
import com.talronex.ui.page.search.SearchActivityCreator

/** 搜索按钮点击监听器 */
internal class SearchClickListener(private val activity: SellerDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        SearchActivityCreator.create(3)
            .uid(Constants.WAREHOUSE_SELLER_USER_ID)
            .start(activity)
    }
}
