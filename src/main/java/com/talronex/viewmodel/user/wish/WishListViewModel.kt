/*
 * Loads a paged list of wished or collected products into an observable list, and lets the user
 * add or remove a product from the wish list. getWishItem picks the collection or wish-list
 * request by type, flags each returned product as wished, attaches its game, and feeds the page
 * into products through the pager. toggleWishList flips a product's flag at once, sends the
 * matching add or remove call, and keeps the running call per product id so a newer toggle cancels
 * it.
 */
package com.talronex.viewmodel.user.wish

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.Product
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.UseDialog
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res
import kotlinx.coroutines.flow.map
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader
import app.state.BaseViewModel

open class WishListViewModel : BaseViewModel() {
    /**
     * Its key and sub key are sent with every list request; when it is null, nulls are sent.
     */
    var game: Game? = null

    /**
     * Supplies the page number for each request and the load-more state, and is told when a page
     * load fails.
     */
    val pager = PageLoader()

    var products = ObservableValue<List<Product>>()

    // Pending add/remove requests, keyed by product id
    private val wishBinders = hashMapOf<Int, Binder<*>>()

    fun getWishItem(
        id: Int?,
        name: String?,
        sort: String?,
        type: Int,
        page: LoadMore.State? = null
    ): Binder<PageData<Product>> {
        return (
                if (type == Constants.TYPE_COLLECTION) {
                    // Only the collection request takes the id argument.
                    ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                        .collectionList(
                            id,
                            name,
                            game?.gameKey,
                            game?.gameSubKey,
                            sort,
                            pager.request(page).pageNumber()
                        )
                } else {
                    ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                        .wishList(
                            name,
                            game?.gameKey,
                            game?.gameSubKey,
                            sort,
                            pager.request(page).pageNumber()
                        )
                })
            .map {
                // When items() is null the page passes through unchanged; otherwise every product
                // is flagged as wished, in collection lists too.
                it.items()
                    ?.forEach { product ->

                        with(product) {
                            inWishList = true
                            game = findGameByKeyAndSubKey(product.gameKey, product.gameSubKey)
                        }
                    }
                it
            }
            .toBinder()
            .bindListItem(products, pager.loadMore())
            .onError {
                // Tells the pager this page failed.
                pager.loadFailed()
            }
            .bind(viewModelScope)
    }

    fun toggleWishList(
        context: Context,
        product: Product,
        done: () -> Unit
    ) {
        // Removing asks for confirmation first; adding does not.
        if (product.inWishList) {
            UseDialog(context).apply {
                setContent(Res.string(R.string.desire_confirm_remove_list))
                setOnClickRightButton {
                    // Cancels any running call for this product, so only the latest toggle's call
                    // stays live; a null id looks up the -1 key.
                    wishBinders[product.id ?: -1]?.cancel()
                    // The flag flips before the request and is not restored on error.
                    product.inWishList = false

                    ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                        .removeWish(
                            product.type,
                            if (product.type == Constants.TYPE_CARD) product.id else null,
                            if (product.type == Constants.TYPE_PACK) product.id else null,
                            product.gameKey,
                            product.gameSubKey,
                        )
                        .toBinder()
                        .onSuccess { wishBinders.remove(product.id) }
                        .onError { wishBinders.remove(product.id) }
                        .bind(viewModelScope).also {
                            // Stored after bind so a later toggle can cancel it; products with a
                            // null id are not tracked.
                            product.id?.let { id -> wishBinders[id] = it }
                        }

                    // Runs only after confirmation, as soon as the request starts and not when it
                    // finishes.
                    done()
                }
            }.showDialog()

        } else {
            wishBinders[product.id ?: -1]?.cancel()
            product.inWishList = true
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .addWish(
                    product.type,
                    if (product.type == Constants.TYPE_CARD) product.id else null,
                    if (product.type == Constants.TYPE_PACK) product.id else null,
                    product.gameKey,
                    product.gameSubKey,
                )
                .toBinder()
                .onSuccess { wishBinders.remove(product.id) }
                .onError { wishBinders.remove(product.id) }
                .bind(viewModelScope).also {
                    product.id?.let { id -> wishBinders[id] = it }
                }

            // Runs at once, before the add call completes.
            done()
        }


    }


}
