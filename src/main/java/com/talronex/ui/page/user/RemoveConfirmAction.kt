/*
 * Removes the given product through SellerDetailActivity.removeFromCart when invoked, as the
 * confirm step of the removal dialog.
 */
package com.talronex.ui.page.user

import com.talronex.model.CardProduct

/** 确认移除商品 */
internal class RemoveConfirmAction(
    private val activity: SellerDetailActivity,
    private val product: CardProduct,
) : () -> Unit {
    fun removeConfirmed() {
        SellerDetailActivity.removeFromCart(activity, product)
    }

    override fun invoke() = removeConfirmed()
}
