/*
 * Shows want-buy match results per seller, each row bound to item_match with the adapter supplying
 * its click commands. The click commands read the MatchResult from the clicked view's tag stored
 * under that view's own id, so the layout must set that tag. Buying first loads the seller's cart:
 * an empty result goes straight to oneBtnBuy without bindLoading, a non-empty one asks through a
 * dialog before calling it. The loadingDialog field is opened in onClickBuy and dismissed by
 * whichever request callback finishes or fails.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.toBinder as compose
import com.talronex.R
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.track
import com.talronex.base.model.Result
import com.talronex.model.CardProduct
import com.talronex.model.MatchResult
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.page.user.WantBuyMatchActivity
import com.vector.databinding.onBind.Bind
import com.vector.util.Res
import lib.app.json.RequestBodies
import lib.app.model.CartCardParam
import com.talronex.net.ApiClient as ApiFactory
import lib.app.net.api.CartAddApi
import api.CartApi
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import lib.kit.style.spacing.Spacing
import lib.kit.ui.base.adapter.BindingAdapter
import lib.kit.ui.base.dialog.FragmentExt

class MatchAdapter(val activity: WantBuyMatchActivity) : BindingAdapter<MatchResult>() {
    override val layoutId: Int
        get() = R.layout.item_match
    val itemSpacing = Spacing()
    /**
     * Kept as a field so callbacks in oneBtnBuy can dismiss the dialog opened in onClickBuy.
     */
    var loadingDialog: FragmentExt? = null

    val goSeller: BindingProperty = Bind.createClick { view ->
        val data = view.getTag(view.id) as? MatchResult ?: return@createClick
        SellerDetailActivityCreator.create(data.uid, null).start(activity)
    }
    val onClick: BindingProperty = Bind.createClick { view ->
        val data = view.getTag(view.id) as? MatchResult ?: return@createClick
        // Collapsing also folds the row's own child adapter; only this row is redrawn, and an
        // index of -1 means the item is gone, so nothing is notified.
        data.expand = !data.expand
        data.adapter.fold(!data.expand)
        val index = indexOfItem(data)
        if (index >= 0) {
            this.notifyItemChanged(index)
        }
    }
    val onClickBuy: BindingProperty = Bind.createClick { view ->
        val data = view.getTag(view.id) as? MatchResult ?: return@createClick
        loadingDialog = FragmentExt(activity)
        loadingDialog?.showDialog()
        ApiFactory
            .create(CartApi::class.java, false, false, false, true, 60L, true)
            .cartItems(data.uid)
            .compose()
            .then { result: Result<List<CardProduct>>? ->
                // An empty cart can be filled right away; otherwise ask before clearing it
                if (result?.data.isNullOrEmpty()) oneBtnBuy(data, false) else {
                    // Dismissed before asking because the confirm path calls oneBtnBuy with
                    // useRequest = true, which attaches bindLoading instead.
                    loadingDialog?.dismissDialog()
                    val dialog = UseDialog(activity)
                    dialog.content.value = Res.getString(R.string.tips_clear_carts_and_go_on)
                    dialog.setOnClickRightButton { oneBtnBuy(data) }
                    dialog.setOnClickLeftButton { dialog.close() }
                    dialog.display()
                }
            }.catch {
                loadingDialog?.dismissDialog()
            }.bind(activity.lifecycleScope)
            .track()
    }

    private fun oneBtnBuy(data: MatchResult, useRequest: Boolean = true) {
        val api = ApiFactory
            .create(CartAddApi::class.java, true, false, false, true, 60L, true)
        // Each matched card becomes one CartCardParam of product id and quantity, e.g. three
        // matched cards send a three-element list as the request body.
        val cards = data.matchCards.map { CartCardParam(it.productId, it.quantity) }
        val httpRequest = api
            .addCards(data.uid, RequestBodies.toBody(cards))
            .compose()
            .then {
                loadingDialog?.dismissDialog()
                // On success the seller page opens with showShopCar(true) so the freshly filled
                // cart is shown.
                SellerDetailActivityCreator.create(data.uid, null).showShopCar(true).start(activity)
            }.catch {
                loadingDialog?.dismissDialog()
            }.bind(activity.lifecycleScope)
            .track()
        // Only the confirmed path attaches bindLoading; the empty-cart path relies on the
        // loadingDialog opened in onClickBuy.
        if (useRequest) httpRequest.bindLoading(activity)
    }

    override fun bindItem(data: MatchResult, itemBinding: ViewDataBinding) {
        itemBinding.setVariable(2, this)
        itemBinding.setVariable(12, data)
    }
}
