/*
 * Shows the products of the current card as a list bound to an inflated view stub, keeping a
 * shared list view model in step with the auction view model. Each new card product has its items
 * tagged with the game, split by condition, then filtered by the condition held in the shipping
 * rate view model, and that filter runs again whenever the selection changes. A bus event removes
 * a deleted product, and a tap opens the edit screen for that product. The view models come from
 * the host activity, so other components of that activity get the same instances.
 */
package com.talronex.ui.page.shop.components.editproduct

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talronex.adapter.ProductListAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.databinding.ProductEditBinding
import com.talronex.databinding.ViewstubProductListBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.GameCard
import com.talronex.ui.BaseComponent
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.shop.ProductEditActivityCreator
import com.talronex.viewmodel.shop.AuctionViewModel
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel
import com.talronex.viewmodel.shop.components.editproduct.GameCardListViewModel
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.removeLastWhere

class ProductListComponent(private val hostActivity: ProductEditActivity, private val contentBinding: ProductEditBinding) :
    BaseComponent<AuctionViewModel, ProductEditBinding>(hostActivity, hostActivity, contentBinding) {

    /**
     * Scoped to the host activity, like the two view models below, so its data is shared with
     * sibling components.
     */
    val listViewModel: GameCardListViewModel by lazy {
        ViewModelProvider(hostActivity).get(GameCardListViewModel::class.java)
    }

    val editViewModel: AuctionCardVersionViewModel by lazy {
        ViewModelProvider(hostActivity).get(AuctionCardVersionViewModel::class.java)
    }

    val selectionViewModel: ShippingRateViewModel by lazy {
        ViewModelProvider(hostActivity).get(ShippingRateViewModel::class.java)
    }

    private var listBinding: ViewstubProductListBinding? = null

    val adapter: ProductListAdapter by lazy { ProductListAdapter() }

    /**
     * getOrNull ignores taps on a position past the end of the list or while the list is null.
     * Otherwise a new edit screen opens for that item's version and product id.
     */
    val itemClickBinding = OnBindHelper.ItemClickBinder.command<View, Int> { _, position ->
        listViewModel.gameCardsLive.value?.getOrNull(position)?.let {
            ProductEditActivityCreator
                .create(it.versionId, hostActivity.gameKey, hostActivity.subKey)
                .productId(it.productId)
                .start(hostActivity)
        }
    }

    override fun onHostReady(lifecycleOwner: LifecycleOwner) {
        contentBinding.viewStub6.setOnInflateListener { _, view ->
            listBinding = DataBindingUtil.bind(view)
            listBinding?.component = this
            listBinding?.lifecycleOwner = lifecycleOwner
        }
        if (!contentBinding.viewStub6.isInflated) {
            contentBinding.viewStub6.viewStub?.inflate()
        }
        viewModel.cardProductLive.observe(lifecycleOwner) {
            // Every product is tagged with the game looked up from the host's keys before the
            // split sees it.
            it.products?.forEach { card ->
                card.game = findGameByKeyAndSubKey(hostActivity.gameKey, hostActivity.subKey)
            }
            listViewModel.splitByCondition(it)
            // The list shows the copies just split, under the condition picked.
            listViewModel.filterByCondition(selectionViewModel.zeroCounter.value ?: 0)
        }
        // Only filters again, so the split data stays as last computed, and an unset value falls
        // back to 0.
        selectionViewModel.zeroCounter.observe(lifecycleOwner) { it ->
            listViewModel.filterByCondition(it ?: 0)
        }
        // The bus is bound to this lifecycle owner, and the observer reacts only to events whose
        // flag matches the delete key.
        val bus = AppBus.bind(lifecycleOwner)
        val observer = BusEventObserver(bus, "delete_product_suc", this)
        bus.observe(bus.owner, bus.events, observer)
    }

    override fun createViewModel(): AuctionViewModel {
        return ViewModelProvider(hostActivity).get(AuctionViewModel::class.java)
    }

    /**
     * Removes the last item with this product id. If the held value is not a MutableList, nothing
     * is removed.
     */
    private fun removeProduct(productId: Int) {
        (listViewModel.gameCardsLive.value as? MutableList<GameCard>)?.removeLastWhere { it.productId == productId }
        listViewModel.gameCardsLive.refresh()
    }

    private class BusEventObserver(
        private val bus: Bus,
        private val key: String,
        private val component: ProductListComponent
    ) : Observer<Event> {
        override fun onChanged(event: Event) {
            // Events that arrive after the owner is destroyed are dropped.
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            event.let {
                if (it.flagText == key) {
                    (it.anyValue as? Int)?.let { productId ->
                        component.removeProduct(productId)
                        component.listViewModel.run {
                            // When both lists are empty after the removal, a no_selling message
                            // carries the host's sell type.
                            if (allGameCards.isEmpty() && filteredGameCards.isEmpty()) {
                                AppBus.send("no_selling", component.hostActivity.sellType)
                            }
                        }
                    }
                }
            }
        }
    }
}
