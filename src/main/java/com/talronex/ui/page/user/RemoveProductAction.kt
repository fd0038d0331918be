/*
 * Drops the removed product from the local cart list and reloads this seller's cart; the result
 * argument is not read.
 */
package com.talronex.ui.page.user

import com.talronex.model.CardProduct
import com.talronex.model.ShopCarResult

/** 从购物车移除商品后处理 */
internal class RemoveProductAction(
    private val activity: SellerDetailActivity,
    private val product: CardProduct,
) : (ShopCarResult) -> Unit {
    fun removeProduct(result: ShopCarResult) {
        // Works on a mutable copy; a null list returns with no change.
        val currentItems = activity.viewModel.shopCarProducts.value?.toMutableList() ?: return
        for (item in currentItems) {
            if (item.pid == product.pid) {
                currentItems.remove(item)
                activity.viewModel.shopCarProducts.value = currentItems
                activity.viewModel.getMyShopCar(activity.sellerId)
                // Only the first pid match is removed. Breaking right after remove stops the loop
                // from hitting a ConcurrentModificationException, and no match means no update and
                // no reload.
                break
            }
        }
    }

    override fun invoke(result: ShopCarResult) = removeProduct(result)
}
