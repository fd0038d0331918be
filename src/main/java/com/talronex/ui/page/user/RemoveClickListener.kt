/*
 * Handles a click to remove a cart product. At quantity 1 or less it first asks for confirmation;
 * otherwise it removes the product straight away.
 */
package com.talronex.ui.page.user

import android.view.View
import com.talronex.R
import com.talronex.model.CardProduct
import com.talronex.ui.dialog.UseDialog
import com.vector.util.Res

/** 移除商品点击监听器 */
internal class RemoveClickListener(
    private val product: CardProduct,
    private val activity: SellerDetailActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (product.quantity <= 1) {
            // 显示确认弹窗
            UseDialog(activity).apply {
                setContent(Res.getString(R.string.common_remove_product))
                // The right button runs RemoveConfirmAction, which calls the same removeFromCart
                // as the else branch.
                setOnClickRightButton(RemoveConfirmAction(activity, product))
            }.show()
        } else {
            SellerDetailActivity.removeFromCart(activity, product)
        }
    }
}
