/*
 * Opens or closes the seller page's cart panel when invoked, through the view model's cartVisible
 * flag.
 */
package com.talronex.ui.page.user

import com.talronex.base.ext.bindMessage

/** 开关商品购物车列表 */
internal class CartToggleAction(private val activity: SellerDetailActivity) : () -> Unit {
    fun toggleCart() {
        val isCartOpen = activity.viewModel.cartVisible.value == true
        if (isCartOpen) {
            activity.viewModel.cartVisible.value = false
            return
        }
        // The panel opens only if the cart summary exists and its count is above 0; a null summary
        // or zero count leaves it closed.
        activity.viewModel.shopCarInfo.value?.let { info ->
            if (info.count > 0) {
                activity.viewModel.getMyShopCar(activity.sellerId)?.apply {
                    bindMessage(this)
                }
                activity.viewModel.cartVisible.value = true
            }
        }
    }

    override fun invoke() = toggleCart()
}
