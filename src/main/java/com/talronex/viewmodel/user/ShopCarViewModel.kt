/*
 * Loads the shopping cart page by page into carts and deletes single items. loadCarts applies the
 * load-more state to the shared PageLoader, requests the next page, and looks up each cart entry's
 * game from its key and sub key before the page is bound. bindListItem is told whether this is the
 * first page, and the pager records the load start on subscribe.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.CartApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.ShopCartItem
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageData
import paging.PageLoader

class ShopCarViewModel : BaseViewModel() {
    private val loadMorePager = PageLoader()
    //购物车数组(界面绑定)
    val carts = NLive<List<ShopCartItem>>()

    fun loadCarts(loadMore: LoadMore.State? = null): Binder<PageData<ShopCartItem>> =
        ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
            .getCarts(loadMorePager.applyState(loadMore).nextPage())
            .map { data ->
                data.list?.forEach { shop ->
                    shop.carts?.forEach { cart ->
                        cart.game = findGameByKeyAndSubKey(cart.gameKey, cart.gameSubKey)
                    }
                }
                data
            }
            .asBinder()
            .bindListItem(carts,loadMorePager.isFirstPage())
            .doOnSubscribe { loadMorePager.onLoadStart() }
            .bind(viewModelScope)


    /** The cart from its first page (pull to refresh). */
    fun refreshPager(): Binder<PageData<ShopCartItem>> = loadCarts(null)

    /**
     * Sends only the delete request; carts and the pager are unchanged, so the item stays in carts
     * until the cart is loaded again.
     */
    fun deleteCartItem(id:Int) = ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
        .deleteCart(id)
        .asBinder()
        .bind(viewModelScope)

}
