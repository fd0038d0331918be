package com.talronex.viewmodel.entrepot

import androidx.lifecycle.viewModelScope
import api.ConsignmentApi
import api.SearchApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.bindTo
import com.braritor.ext.toBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.ApplyForItem
import com.talronex.model.ApplyForOrder
import com.talronex.model.CardProductNew
import com.talronex.model.GameCard
import com.talronex.net.ApiClient
import com.vector.design.ui.delegate.LoadMore
import paging.PageLoader

/**
 * The user's open consignment to the warehouse (the apply page, and the recommended-cards and
 * add-card pages that put cards in it): the order, its items a page at a time, and the cards the
 * warehouse recommends consigning.
 */
class ApplyForViewModel : BaseViewModel() {
    private val itemPaging = PageLoader()

    val order = NLive<ApplyForOrder>()
    val items = NLive<List<ApplyForItem>>()
    val recommendCards = NLive<List<GameCard>>()

    /** [recommendCards] under the name the apply page's header reads them by. */
    val selectedCards: NLive<List<GameCard>> get() = recommendCards

    /** The last [refresh]'s order request, whose answer may carry why the user can't consign. */
    lateinit var refresher: Binder<ApplyForOrder>
        private set

    private fun api() = ApiClient.create(ConsignmentApi::class.java, true, false, false, true, 60L, true)

    fun loadOrder(): Binder<ApplyForOrder> = api().getCurrentOrder().bindTo(order).launch(viewModelScope)

    /** The order again and the recommended cards. */
    fun refresh(): Binder<ApplyForOrder> {
        ApiClient.create(SearchApi::class.java, true, false, false, true, 60L, true)
            .recommendCards(0, 1)
            .toBinder()
            .bindListItem(recommendCards, true)
            .launch(viewModelScope)
        return loadOrder().also { refresher = it }
    }

    /** A page of the order's items; a null id is the order loaded last, or, before one is, the order itself (whose items then load). */
    fun loadItems(orderId: Int?, state: LoadMore.State? = null): Binder<*> {
        val id = orderId ?: order.value?.warehouseOrderId ?: return loadOrder()
        return api().getConsignmentItems(id, itemPaging.update(state).page)
            .toBinder()
            .bindListItem(items, itemPaging.loadMore())
            .onError { itemPaging.rollback() }
            .andThen { itemPaging.finish() }
            .launch(viewModelScope)
    }

    fun updatePrice(id: Int, price: Float, quantity: Int) =
        api().updateItemPrice(id, price, quantity).toBinder().launch(viewModelScope)

    fun cancelApply(id: Int) = api().cancelItem(id).toBinder().launch(viewModelScope)

    /** [cancelApply] under the name the apply page's item dialog calls it by. */
    fun submitProduct(id: Int) = cancelApply(id)

    /** An item of the order as the consignment dialog shows it. */
    fun toCardProduct(item: ApplyForItem) = CardProductNew(
        cardVersionId = item.cardVersionId,
        gameKey = item.gameKey,
        gameSubKey = item.gameSubKey,
        cardNames = item.cardNames?.toMutableList(),
        cardVersionNumber = item.cardVersionNumber,
        cardVersionRarity = item.cardVersionRarity,
        cardVersionImage = item.cardVersionImageUrl,
        price = item.price,
        quantity = item.quantity,
    )

    /** [toCardProduct] under the name the apply page calls it by. */
    fun getRecommendCards(item: ApplyForItem) = toCardProduct(item)
}
