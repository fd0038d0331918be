/*
 * Asks the view model to clear this seller's cart; on success, ClearCartAction resets and reloads
 * the local cart state.
 */
package com.talronex.ui.page.user

import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage

/** 清空购物车 */
internal class ObserveCartAction(private val activity: SellerDetailActivity) : () -> Unit {
    fun clearCart() {
        activity.viewModel.clearShopCar(activity.sellerId)
            .onSuccess(ClearCartAction(activity))
            .bindActivity(activity).bindMessage()
    }

    override fun invoke() = clearCart()
}
