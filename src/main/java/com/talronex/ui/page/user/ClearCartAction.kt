/*
 * Resets the local cart state after the cart has been cleared, then reloads this seller's cart.
 */
package com.talronex.ui.page.user

/** 清空购物车后处理 */
internal class ClearCartAction(private val activity: SellerDetailActivity) : (Unit) -> Unit {
    fun onCartCleared(value: Unit) {
        activity.viewModel.shopCarProducts.value = ArrayList()
        activity.viewModel.shopCarInfo.update(null)
        activity.viewModel.cartVisible.value = false
        // Fetches again after the local reset, so cart data is reloaded from the view model.
        activity.viewModel.getMyShopCar(activity.sellerId)
    }

    override fun invoke(value: Unit) = onCartCleared(value)
}
