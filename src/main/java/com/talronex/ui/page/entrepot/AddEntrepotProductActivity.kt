/*
 * Lets a seller add a product for one card version to a warehouse and manage that card's existing
 * consignments. onRetry loads the seller's pending and stocked products for the card, and the
 * screen shows them as page 0 and page 1. Tapping a pending row stores it in pendingProducts and
 * asks ApplyForViewModel for the order; the loaded order then loads its items, and those items
 * open a dialog to cancel the consignment or change its price. The submit binding checks the price
 * and count from the input helper and posts the new product. The layout reaches this activity and
 * the shared view model through data binding.
 */
package com.talronex.ui.page.entrepot

import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braritor.binder.bind
import com.braritor.binder.onError
import com.talronex.R
import com.talronex.adapter.AddEntrepotAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.bus.post
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.AddEntrepotProductBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.ApplyForItem
import com.talronex.model.CardProductNew
import com.talronex.model.GameCard
import com.talronex.model.PendingProduct
import com.talronex.mmkv.UserSession
import com.talronex.net.api.FileInfo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddCardConsignmentDialog
import com.talronex.ui.page.common.card.CardImageHelper
import com.talronex.ui.page.common.card.CardInput
import com.talronex.ui.page.common.card.CardInputHelper
import com.talronex.viewmodel.entrepot.ApplyForViewModel
import com.talronex.viewmodel.entrepot.EntrepotViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.ext.view.show
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import java.io.File
import kotlinx.coroutines.flow.Flow
import app.livedata.with

@Creator
class AddEntrepotProductActivity : BaseActivity<EntrepotViewModel>() {

    /**
     * Injected extra; onRetry uses it to load products, and the submit binding sends it with the
     * new product.
     */
    @InjectExtra
    var cardVersionId = 0

    /**
     * Injected extra; only the submit binding uses it, passing it to postProduct.
     */
    @InjectExtra
    var wid = 0

    /**
     * Copied onto the loaded card and every loaded product in onRetry, and sent with postProduct.
     */
    @InjectExtra
    var gameKey = ""

    @InjectExtra
    var gameSubKey = ""

    private val game by lazy { findGameByKeyAndSubKey(gameKey, gameSubKey) }

    private val productInfoView by bindView<View>(R.id.productInfoView)
    private val descTitleTv by bindView<View>(R.id.descTitleTv)
    private val descEt by bindView<EditText>(R.id.descEt)

    /**
     * Scoped to this activity; it supplies the order, its items, cancellation and price updates
     * for the consignment dialog.
     */
    val applyForViewModel by lazy { ViewModelProvider(this)[ApplyForViewModel::class.java] }

    /**
     * Reads price and count from productInfoView; it is lazy, so the bound view is only looked up
     * on first use.
     */
    val cardInputHelper: CardInput by lazy {
        CardInputHelper(productInfoView, 0, "")
    }

    /**
     * Uploads are disabled for this screen, and any image change is written back into
     * cardProducts.
     */
    val cardCallback = object : CardImageHelper(this, null) {
        override fun isUploadEnabled(): Boolean = false

        override fun onImageChanged(cpn: CardProductNew) {
            viewModel.cardProducts.update(cpn)
        }

        override fun uploadFile(file: File): Flow<FileInfo> {
            return viewModel.uploadFileToSeven(file, null, "product")
        }
    }

    /**
     * Returns early unless all three hold: a product is selected, the loaded items contain one
     * with the same warehouseOrderProductId, and the loaded card has a matching pending product.
     */
    private fun showConsignmentDialog(list: List<ApplyForItem>) {
        viewModel.pendingProducts.value ?: return

        val exist = list.find { it.warehouseOrderProductId == viewModel.pendingProducts.value?.warehouseOrderProductId } ?: return

        val pendingProduct = viewModel.cardProducts.value
            ?.warehousePendingProducts
            ?.find { viewModel.pendingProducts.value?.warehouseOrderProductId == it.warehouseOrderProductId } ?: return

        AddCardConsignmentDialog(
            this,
            applyForViewModel.toCardProduct(exist),
            exist,
            onCancel = {
                exist.warehouseOrderProductId?.let {
                    // After a successful cancel, the selection is cleared and the local pending
                    // entry is removed in place. The refresh lets observers see the change, and
                    // the bus post tells other screens that order products changed.
                    applyForViewModel.cancelApply(it).bind {
                        viewModel.pendingProducts.value = null

                        (viewModel.cardProducts.value
                            ?.warehousePendingProducts as MutableList<PendingProduct>)
                            .remove(pendingProduct)
                        viewModel.cardProducts.refresh()
                        AppBus.post("store-order-product")

                        // Stays on the pending page while pending products remain, otherwise moves
                        // to the stocked page if it has items. For example, cancelling the only
                        // pending product with 3 stocked products switches to page 1; with none
                        // stocked, the page is left unchanged.
                        val size = viewModel.cardProducts.value?.warehousePendingProducts?.size ?: 0
                        if (size > 0) {
                            viewModel.pageNumber.update(0)
                        } else {
                            if ((viewModel.cardProducts.value?.warehouseProducts?.size
                                    ?: 0) > 0
                            ) {
                                viewModel.pageNumber.update(1)
                            }
                        }

                        showObjectToast(Res.getString(R.string.success))
                    }
                }
            },
            onChangePrice = { wantCard, _ ->
                applyForViewModel.updatePrice(exist.warehouseOrderProductId ?: 0, wantCard.wishPrice ?: 0f, wantCard.quantity)
                    .bind {
                        // The local entry is updated with the same values that were sent, so a
                        // missing wishPrice becomes 0f in both.
                        pendingProduct.price = wantCard.wishPrice ?: 0f
                        pendingProduct.quantity = wantCard.quantity

                        viewModel.cardProducts.refresh()
                        AppBus.post("store-order-product")

                        showObjectToast(Res.getString(R.string.success))
                    }
            },
            isEntrepot = true
        ).show()
    }

    private fun observeData() {
        // The observer is sticky, so a card-update event posted before this screen subscribed
        // still triggers one reload.
        val bus = AppBus.of(this)
        bus.observe(bus.owner, bus.sticky, Observer<Event> { event ->
            // Reload only while the owner is alive and a card was updated
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == "update_product_suc") {
                if (event.anyValue is GameCard) {
                    onRetry()
                }
            }
        })

        // This chain starts from a click on a pending row: loadOrder sets order, order triggers
        // loadItems with its warehouseOrderId (or 0 if it has none), and items opens the dialog.
        applyForViewModel.order.with {
            bindMessage(applyForViewModel.loadItems(it.warehouseOrderId ?: 0, null))
        }
        applyForViewModel.items.with {
            showConsignmentDialog(it)
        }
    }

    /**
     * The value stored in pageSize acts as the area choice at submit, where 1 selects "asia" and
     * any other value selects "jp".
     */
    fun createLocationBinding(pageSize: Int): BindingCommand {
        return OnBindHelper.create {
            viewModel.pageSize.value = pageSize
        }
    }

    /**
     * Switches between the pending list (0) and the stocked list (1).
     */
    fun createTabSelectBinding(pageNumber: Int): BindingCommand {
        return OnBindHelper.create {
            viewModel.pageNumber.update(pageNumber)
        }
    }

    val adapter by lazy { AddEntrepotAdapter() }
    val layoutManagers by lazy { LayoutManagers.linear() }
    val navConfig by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.create().dp(12))
            setColorRes(R.color.transparent)
            setDrawLastDivider(true)
        }
    }

    /**
     * The position indexes whichever list is on screen; an out-of-range position or a missing list
     * returns without changing the selection.
     */
    val itemClickBinding = OnBindHelper.ItemClickBinder.create { _, position ->
        if (viewModel.pageNumber.value == 0) {
            viewModel.pendingProducts.value = viewModel.cardProducts
                .value
                ?.warehousePendingProducts
                ?.getOrNull(position)
                ?: return@create

            // Only pending rows start the order load that ends in the consignment dialog.
            bindMessage(applyForViewModel.loadOrder())
        } else {
            viewModel.pendingProducts.value = viewModel.cardProducts
                .value
                ?.warehouseProducts
                ?.getOrNull(position)
                ?: return@create
        }
    }

    /**
     * The price is checked before the count, so only the first failing check shows its toast.
     */
    val submitClickBinding = OnBindHelper.create { view ->
        val price = cardInputHelper.getPrice()

        if (price == null) {
            showObjectToast(Res.getString(R.string.tips_input_price))
            return@create
        }

        val count = cardInputHelper.getCount()

        if (count <= 0) {
            showObjectToastRes(R.string.error_count)
            return@create
        }

        // The button stays disabled while the request runs. An error enables it again, and success
        // finishes the activity instead.
        view.setEnabled(false)

        // Publish area: region chosen by the user when the card needs a location
        val area = if ((viewModel.cardProducts.value?.needPublishLocation == true)) {
            if (viewModel.pageSize.value == 1) "asia" else "jp"
        } else {
            "default"
        }

        bindMessage(
            viewModel.postProduct(wid, cardVersionId, price, count, area, gameKey, gameSubKey).bind {
                showObjectToastRes(R.string.success)

                AppBus.post("store-order-product")
                finish()
            }.onError {
                view.setEnabled(true)
            }.bindLoading(this@AddEntrepotProductActivity)
        )
    }

    /**
     * Each loaded product gets the card's default image, gameKey and cardNameCn before
     * cardProducts is updated, so list rows can show them. The page is then chosen by the same
     * pending-then-stocked rule as after a cancel.
     */
    override fun onRetry() {
        bindMessage(
            viewModel.requestBySellerCardVersionID(UserSession.userId, cardVersionId, 1, gameKey, lifecycleScope).bind {
                it?.gameKey = gameKey
                it?.warehousePendingProducts?.forEach { pending ->
                    pending.image = it.cardVersionDefaultImage
                    pending.gameKey = gameKey
                    pending.nwName = it.cardNameCn
                }
                it?.warehouseProducts?.forEach { product ->
                    product.image = it.cardVersionDefaultImage
                    product.gameKey = gameKey
                    product.nwName = it.cardNameCn
                }
                viewModel.cardProducts.update(it)
                val size = it?.warehousePendingProducts?.size ?: 0
                if (size > 0) {
                    viewModel.pageNumber.update(0)
                } else {
                    if ((it?.warehouseProducts?.size ?: 0) > 0) {
                        viewModel.pageNumber.update(1)
                    }
                }
            }
        )
    }

    override fun initAppBar() {
        appBar.setupBackNav(this)
        appBar.mid.configure { setTextRes(R.string.entrepot_add_goods) }
    }

    /**
     * observeData runs before onRetry, so the bus and order observers are registered before the
     * first load starts.
     */
    override fun initView() {
        setStatusBarResource(R.color.white)

        descTitleTv.show()
        descEt.show()

        observeData()

        onRetry()
    }

    /**
     * The layout's bindings reach this activity's members (adapter, click and tab bindings) and
     * the shared view model through these two variables.
     */
    override fun createBinding(): ViewDataBinding {
        return AddEntrepotProductBinding.inflate(layoutInflater).also {
            it.activity = this@AddEntrepotProductActivity
            it.viewModel = viewModel
        }
    }

}
