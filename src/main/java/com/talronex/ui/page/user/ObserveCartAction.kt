package com.talronex.ui.page.user

import com.talronex.base.ext.bindActivityLoading
import com.talronex.base.ext.bindMessage

/** 清空购物车 */
internal class ObserveCartAction(private val activity: SellerDetailActivity) : () -> Unit {
    fun observeCart() {
        // This clears this seller's whole cart. On success, ClearCartAction resets the local cart
        // state, and both loading and messages are bound.
        activity.viewModel.removeFromShopCar(activity.sellerId)
            .then(onSuccess = ClearCartAction(activity))
            .apply { bindMessage(bindActivityLoading(this, activity)) }
    }

    override fun invoke() = observeCart()
}
