/*
 * Lists MatchResult rows and turns a contact click into a cart purchase with the match's seller.
 * contactHandler shows a LoadingDialog and fetches the seller's carts. An empty result goes
 * straight to addMatchCardsToCart. Otherwise a UseDialog asks to clear carts first, and its right
 * button does the same. On success addMatchCardsToCart opens the seller page with the cart shown.
 * The shared dialog field lets those callbacks dismiss the loading dialog that contactHandler
 * opened. expandHandler toggles a row's expansion and redraws it.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.toBinder as flow
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.model.MatchResult
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.page.user.WantBuyMatchActivity
import com.talronex.utils.JsonUtils
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.util.Res
import api.CartManageApi
import api.MarketProductApi
import app.image.CircleShaper
import paging.PageLoader as PaginationShaper

class MatchResultAdapter(val activity: WantBuyMatchActivity) :
    SingleTypeAdapter<MatchResult>() {
    override fun getLayoutId(): Int = R.layout.item_match

    /**
     * Only contactHandler assigns this field. Every later success or failure callback dismisses it
     * through the safe call, so the field may still be null.
     */
    var dialog: LoadingDialog? = null

    override fun onBind(
        item: MatchResult,
        binding: ViewDataBinding
    ) {
        // Data-binding variable ids
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * Each match card is reduced to its productId and quantity, and the list is sent as a JSON
     * array with the match's uid.
     */
    private fun addMatchCardsToCart(match: MatchResult, showLoading: Boolean = true) {
        val api = ApiClient.createApi(CartManageApi::class.java, true, false, false, true, 60L, true)
        val collection = api.matchProducts(
            match.uid,
            JsonUtils.toJson(match.matchCards.orEmpty().map { OneBtnBuyInfo(it.productId, it.quantity) })
        )
            .flow()
            .onSuccess {
                dialog?.dismiss()
                SellerDetailActivityCreator
                    .create(match.uid, null).showShopCar(true)
                    .start(activity)
            }
            .onFailure {
                dialog?.dismiss()
            }
            .launchIn(activity.lifecycleScope)
            .bindMessage()
        // The no-prompt path passes false because contactHandler's LoadingDialog is still showing.
        // The confirm path passes true because that dialog was dismissed before the prompt
        // appeared.
        if (showLoading) {
            collection.bindLoading(activity)
        }
    }

    val pagination: PaginationShaper = PaginationShaper()

    /** The sellers' avatars are drawn round. */
    val avatarShaper = CircleShaper()

    val openSellerHandler: BindingCommand = OnBindHelper.onClick { view ->
        val match = view.getTag(view.id) as? MatchResult ?: return@onClick
        SellerDetailActivityCreator
            .create(match.uid, null)
            .start(activity)
    }

    val expandHandler: BindingCommand = OnBindHelper.onClick { view ->
        val match = view.getTag(view.id) as? MatchResult ?: return@onClick
        // isLimited is always set to the opposite of expand, so a collapsed row limits its inner
        // list and an expanded row shows all of it.
        match.expand = !match.expand
        match.adapter.isLimited = !match.expand
        val index = indexOfItem(match)
        // A negative index means the item is no longer in the list, so the refresh is skipped.
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    val contactHandler: BindingCommand = OnBindHelper.onClick { view ->
        val match = view.getTag(view.id) as? MatchResult ?: return@onClick
        // Each click creates a fresh LoadingDialog and overwrites the field, so callbacks dismiss
        // the most recent one.
        dialog = LoadingDialog(activity)
        dialog?.show()
        ApiClient
            .createApi(MarketProductApi::class.java, false, false, false, true, 60L, true)
            .getCarts(match.uid)
            .flow()
            .onSuccess { result ->
                if (result?.data.isNullOrEmpty()) {
                    addMatchCardsToCart(match, false)
                } else {
                    dialog?.dismiss()
                    // This local UseDialog shadows the field, so the dismiss inside the
                    // left-button lambda closes this prompt and not the loading dialog.
                    val dialog = UseDialog(activity)
                    dialog.content.value = Res.getString(R.string.tips_clear_carts_and_go_on)
                    dialog.onClickRightButton = { addMatchCardsToCart(match) }
                    dialog.onClickLeftButton = {
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
            .onFailure {
                dialog?.dismiss()
            }
            .launchIn(activity.lifecycleScope)
            .bindMessage()
    }
}
