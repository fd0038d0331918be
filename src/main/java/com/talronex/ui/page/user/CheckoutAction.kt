/*
 * Goes from the seller page to order confirmation for this seller, but only once the cart holds
 * products.
 */
package com.talronex.ui.page.user

import com.talronex.ui.page.order.OrderConfirmActivityCreator

/** 结算购物车 */
internal class CheckoutAction(private val activity: SellerDetailActivity) : () -> Unit {
    fun checkout() {
        // 非空判断
        activity.viewModel.shopCarProducts.value?.takeIf { it.isNotEmpty() }?.apply {
            // The cart panel is hidden before the screen starts; a null or empty product list does
            // nothing.
            activity.viewModel.cartVisible.value = false
            OrderConfirmActivityCreator.create(activity.sellerId).start(activity)
        }
    }

    override fun invoke() = checkout()
}
