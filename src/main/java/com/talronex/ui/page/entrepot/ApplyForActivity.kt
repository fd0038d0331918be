/*
 * Shows one warehouse order's apply-for list with a header, a paged item list and recommended
 * cards, and lets the user edit, submit or add items. Each value emitted by viewModel.order
 * triggers an item load bound to listView, while onRetry refreshes the view model and watches
 * viewModel.refresher for a message that ends the page. Price edits and submissions made through
 * AddCardConsignmentDialog reload through onRetry or through the "store-order-product" bus event,
 * which this page also observes. A "ware_submit_orders_suc" event closes the page, and onDestroy
 * clears the ware data kept in UserSession.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding

import com.braritor.binder.onEach
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.adapter.ApplyForAdapter
import com.talronex.adapter.RecommendAdapter2 as ApplyForProductAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.ApplyForHeaderBinding
import com.talronex.databinding.ApplyForBinding2
import com.talronex.model.ApplyForItem
import com.talronex.model.PendingProduct
import com.talronex.model.WantCard
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddCardConsignmentDialog
import com.talronex.ui.dialog.TipDialog
import com.talronex.ui.page.shop.AddCardActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.entrepot.ApplyForViewModel
import com.talronex.mmkv.UserSession
import com.vector.databinding.onBind.OnBind
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import com.vector.view.scrollable.ListBindTarget
import com.vector.util.Res
import com.vector.fitter.Fitter

import app.decoration.ListDividerDecoration as Divider

import app.livedata.ObservableValue
import app.livedata.ObservableBoolean2 as ObservableBoolean

import inject.annotation.creator.Creator

@Creator
class ApplyForActivity : BaseActivity<ApplyForViewModel>() {

    /**
     * Bound lazily by view id; loadOrder passes it to bindLoadMore as the paging target for the
     * first page.
     */
    private val listView: ListView by bindView(R.id.card_listView)
    val cardAdapter by lazy {
        ApplyForAdapter(this)
    }

    val defaultLayoutManager by lazy {
        LayoutManagers.linear()
    }

    val listStyle by lazy {
        Divider.create {
            it.size(Fitter.of().dp(1))
            it.setColorRes(R.color.transparent)
        }
    }

    val contentView2 by lazy {
        ApplyForHeaderBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.activity = this

            it.viewModel = viewModel
        }.root
    }

    /**
     * Mirrors the checkbox state through checkedListener, and submitBinding passes it on to the
     * submit screen.
     */
    var checked = ObservableBoolean(false)
    val checkedListener = OnBind.Checked.onChanged { _, isChecked ->
        checked.value = isChecked
    }

    private var refreshState: ListBindTarget<*>? = null
    /**
     * Pull-to-refresh keeps the refresh target and then reruns the same full reload as onRetry.
     */
    val refreshBinding = OnBind.Scroll.onRefresh {
        refreshState = it
        onRetry()
    }

    /**
     * Later pages call loadItems with a null order id, so the view model decides the order from
     * the paging state it is given.
     */
    val loadMoreBinding = OnBind.Scroll.onLoadMore { target, state ->
        viewModel.loadItems(null, state)
            .bindLoadMore(this, target, true)
            .bindMessage()
    }

    /**
     * A null list or an out-of-range position returns without opening a dialog.
     */
    val itemClickBinding = OnBind.Item.onClick { _, position ->
        val item = viewModel.items.value?.getOrNull(position) ?: return@onClick

        // A missing product id is sent as 0 and a missing wish price as 0F. Submitting is only
        // attempted when the id is non-null. Both calls rerun onRetry on success, so the list and
        // order reload.
        AddCardConsignmentDialog(
            this, viewModel.getRecommendCards(item), item,
            editable = true,
            confirmPrice = { model: WantCard, _ ->
                viewModel.updatePrice(
                    item.warehouseOrderProductId ?: 0,
                    model.wishPrice ?: 0F,
                    model.quantity
                ).onSuccess {
                    onRetry()
                }.bindLoading(this)
            },
            shouldSubmit = {
                item.warehouseOrderProductId?.let { id ->
                    viewModel.submitProduct(id).onSuccess {
                        onRetry()
                    }.bindLoading(this)
                }
            }
        ).show()
    }

    val addCardBinding = OnBind.onClick {
        val orderId = viewModel.order.value?.warehouseOrderId
        // orderId may be null here, because nothing checks it before the screen starts.
        AddCardActivityCreator.create(3, orderId).start(this)
    }

    val submitBinding = OnBind.onClick {
        // An empty or not-yet-loaded item list ignores the click, so there must be at least one
        // item before submitting.
        if (viewModel.items.value?.firstOrNull() == null) return@onClick
        SubmitOrderActivityCreator.create(viewModel.order.value)
            .checked(checked.value).start(this)
    }

    /**
     * Spacing between cards is 6dp, with 12dp before the first card and after the last card, drawn
     * in transparent so only the gaps show.
     */
    val itemStyle by lazy {
        Divider.create {
            it.size(Fitter.of().dp(6))
            it.setFirstSpacing(Fitter.of().dp(12))
            it.lastSpacing = Fitter.of().dp(12)
            it.setIncludeFirstEdge(true)
            it.setDrawLastDivider(true)
            it.setColorRes(R.color.transparent)
        }
    }
    val horizontalLayoutManager by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }
    val productAdapter by lazy {
        ApplyForProductAdapter(this)
    }
    var pendingProduct: ObservableValue<PendingProduct>? = null

    /**
     * Nothing happens when the order has no id yet or the position has no recommended card. The
     * game key and sub key come from the current GameBar game and may be null.
     */
    val addProductBinding = OnBind.Item.onClick { _, position ->
        val orderId = viewModel.order.value?.warehouseOrderId ?: return@onClick
        val card = viewModel.recommendCards.value?.getOrNull(position) ?: return@onClick
        val game = GameBar.currentGame.value?.gameKey
        val subKey = GameBar.currentGame.value?.gameSubKey
        AddEntrepotProductActivityCreator.create(orderId, card.versionId, game, subKey).start(this)
    }

    val recommendBinding = OnBind.onClick {
        val orderId = viewModel.order.value?.warehouseOrderId ?: return@onClick
        RecommendActivityCreator.create(orderId).start(this)
    }

    private fun loadOrder(warehouseOrderId: Int) {
        viewModel.loadItems(warehouseOrderId)
            .bindLoadMore(this, listView)
            .bindMessage()
    }

    override fun initData() {
        // Every new order value starts a fresh first-page load, and a null warehouseOrderId is
        // sent as 0.
        viewModel.order.observe { order ->
            loadOrder(order.warehouseOrderId ?: 0)
        }


        // The first load happens here. The observers below only react to later bus posts.
        onRetry()
        AppBus.with(this).observe("store-order-product") {
            onRetry()
        }
        AppBus.with(this).observe("ware_submit_orders_suc") {
            finish()
        }
    }

    override fun initView() {

        navBar.setBackgroundResource(R.color.white)
        navBar.setupBackNav(this)
        navBar.mid.configure {
            setText(R.string.common_apply_for)
        }
    }

    // Opens the consignment dialog for each item that matches the pending product.
    private fun showPendingDialog(list: List<ApplyForItem>) {
        if (pendingProduct == null) {
            return
        }
        list.forEach {
            // Items are matched by comparing warehouseOrderProductId with the pending product's
            // id, and each item that matches opens its own dialog.
            if (it.warehouseOrderProductId == pendingProduct?.value?.warehouseOrderProductId) {
                AddCardConsignmentDialog(
                    this,
                    viewModel.getRecommendCards(it),
                    it,
                    editable = true,
                    confirmPrice = { model: WantCard, _ ->
                        viewModel.updatePrice(
                            it.warehouseOrderProductId ?: 0,
                            model.wishPrice ?: 0F,
                            model.quantity
                        ).onSuccess {
                            // Updates the pending product in place and notifies observers, then
                            // posts "store-order-product" so that this page reloads through
                            // onRetry.
                            pendingProduct!!.value?.price = model.wishPrice ?: 0F
                            pendingProduct!!.value?.quantity = model.quantity
                            pendingProduct!!.notifyChange()
                            AppBus.post("store-order-product")
                            showObjectToast(Res.string(R.string.success))
                        }
                    },
                    shouldSubmit = {
                        it.warehouseOrderProductId?.let { id ->
                            viewModel.submitProduct(id).onSuccess {
                                // Clearing the value stops the product from being treated as
                                // pending after it has been submitted.
                                pendingProduct!!.value = null
                                AppBus.post("store-order-product")
                                showObjectToast(Res.string(R.string.success))
                            }
                        }
                    }
                ).show()
            }
        }
    }

    /**
     * refresh reloads the order, and its result reaches loadOrder through the order observer in
     * initData.
     */
    override fun onRetry() {
        viewModel.refresh().bindMessage()

        viewModel.refresher.onEach {
            // Only a refresher value that carries a message shows the tip. Dismissing that dialog
            // closes the page.
            val message = it.message ?: return@onEach
            TipDialog(this, message).apply {
                addOnDismissListener { finish() }

            }.show()
        }
    }

    /**
     * The layout binds to this activity and its view model, so the public bindings and adapters
     * above are reached from the layout.
     */
    override fun createBinding(): ViewDataBinding = ApplyForBinding2.inflate(layoutInflater).also {
        it.activity = this

        it.viewModel = viewModel
    }


    override fun onDestroy() {
        // The parcel filled in for this consignment is forgotten with the page (not the sign-in).
        UserSession.clearWare()
        super.onDestroy()

    }
}
