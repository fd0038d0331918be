/*
 * Shows a paged list of recommended cards for a warehouse, and lets the user edit or cancel a
 * pending consignment. RecommendViewModel loads the first page on start or retry, and the
 * load-more binder fetches each later page. Tapping a card opens the add-product screen with the
 * warehouse id and the current game's keys. ApplyForViewModel reloads items whenever its order
 * changes. Items matching pendingProduct open an edit dialog, and a successful edit updates
 * pendingProduct and posts a "store-order-product" bus event.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import app.livedata.ObservableValue
import com.talronex.R
import com.talronex.adapter.EntrepotRecommendAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.post
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast as showActivityToast
import com.talronex.databinding.ActivityEntrepotRecommendBinding
import com.talronex.model.ApplyForItem
import com.talronex.model.ApplyForOrder
import com.talronex.model.PendingProduct
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.AddCardConsignmentDialog
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.entrepot.ApplyForViewModel
import com.talronex.viewmodel.entrepot.RecommendViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class RecommendActivity : BaseActivity<RecommendViewModel>() {
    /**
     * Injected extra; it may stay null, and is then passed to the add-product creator as null.
     */
    @InjectExtra var wid: Int? = null
    /**
     * While null, handleItems does nothing; the dialog callbacks dereference it with !!, so it
     * must stay set until they run.
     */
    var pendingProduct: ObservableValue<PendingProduct>? = null
    private val listView by bindView<ListView>(R.id.listView)

    val applyForViewModel by lazy {
        ViewModelProvider(this)[ApplyForViewModel::class.java]
    }

    val entrepotRecommendAdapter by lazy {
        EntrepotRecommendAdapter()
    }

    val layoutManagerType by lazy {
        LayoutManagers.linear()
    }

    val listDividerDecoration by lazy {
        ListDividerDecoration.create {
            // Converts one fitted unit to pixels; the transparent colour means the divider only
            // adds spacing between rows.
            setLineWidth(FitterFactory.fitterForContext().toPx(1))
            setColorRes(R.color.transparent)
        }
    }

    /**
     * Each load-more event requests the page described by state and binds the result back to the
     * same scrollable.
     */
    val loadMoreStateListener = OnBindHelper.LoadMoreBinder.create { scrollable, state ->
        viewModel
            .getRecommendCards(state)
            .bindLoadMore(this, scrollable, true)
            .bindMessage()
    }

    val itemClickBinder = OnBindHelper.ItemClickBinder.create { _, position ->
        val item = viewModel.recommendCards.value?.getOrNull(position) ?: return@create
        AddEntrepotProductActivityCreator.create(
            wid,
            item.versionId,
            GameBar.currentGame.value?.gameKey,
            GameBar.currentGame.value?.gameSubKey
        ).start(this)
    }

    private fun handleItems(list: List<ApplyForItem>) {
        val product = pendingProduct ?: return
        list.forEach { item ->
            // 待寄货物中 寄售商品的id与item的 warehouseOrderProductId一致
            if (item.warehouseOrderProductId == product.value?.warehouseOrderProductId) {
                // One dialog is shown for every matching item, so duplicate ids open several
                // dialogs.
                AddCardConsignmentDialog(
                    ctx = this@RecommendActivity,
                    product = applyForViewModel.toCardProduct(item),
                    item = item,
                    isEdit = true,
                    onCancel = {
                        val id = item.warehouseOrderProductId ?: return@AddCardConsignmentDialog
                        applyForViewModel.cancelApply(id).onSuccess(
                            {
                                // Clearing the value after a cancel means later item lists are
                                // compared against a null id.
                                pendingProduct!!.value = null
                                AppBus.post("store-order-product")
                                showActivityToast(Res.string(R.string.success))
                            }
                        )
                    },
                    onSubmit = { data, _ ->
                        applyForViewModel
                            .updatePrice(
                                id = item.warehouseOrderProductId ?: 0,
                                price = data.wishPrice ?: 0f,
                                quantity = data.quantity
                            )
                            .onSuccess(
                                {
                                    // The fields are changed in place, so the reference stays the
                                    // same; notifyChange is what makes observers see the new price
                                    // and quantity.
                                    pendingProduct!!.value?.price = data.wishPrice ?: 0f
                                    pendingProduct!!.value?.quantity = data.quantity
                                    pendingProduct!!.notifyChange()
                                    AppBus.post("store-order-product")
                                    showActivityToast(Res.string(R.string.success))
                                }
                            )
                    }
                ).show()
            }
        }
    }

    /**
     * Reloads from the first page and binds it to listView; initData also uses this for the
     * initial load.
     */
    override fun onRetry() {
        viewModel
            .getRecommendCards()
            .bindListView(this, listView)
            .bindMessage()
    }

    override fun initData() {
        onRetry()
        // Every order emission reloads its items, using 0 when the order has no warehouse id; the
        // items then reach handleItems through the observer below.
        applyForViewModel.order.observe { order: ApplyForOrder ->
            applyForViewModel
                .loadItems(order.warehouseOrderId ?: 0, null)
                .bindMessage()
        }
        applyForViewModel.items.observe { list: List<ApplyForItem> ->
            handleItems(list)
        }
    }

    override fun initAppBar() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.setClickListener { setTextRes(R.string.common_entrepot_recommend) }
    }

    override fun createBinding(): ViewDataBinding {
        // Gives the layout bindings this activity and its view model.
        return ActivityEntrepotRecommendBinding.inflate(
            layoutInflater
        ).apply {
            activity = this@RecommendActivity
            viewModel = this@RecommendActivity.viewModel
        }
    }
}
