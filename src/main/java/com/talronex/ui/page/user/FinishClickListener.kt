/*
 * Closes the seller detail activity when the attached view is clicked.
 */
package com.talronex.ui.page.user

import android.view.View

/** 关闭按钮点击监听器 */
internal class FinishClickListener(private val activity: SellerDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.finish()
}
