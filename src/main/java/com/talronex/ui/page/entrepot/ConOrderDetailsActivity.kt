/*
 * Shows one warehouse order and, below it, a paged list of its cards. The order kind in type picks
 * one of two view-model paths in both onRetry and loadCards: the mail-order detail and its
 * products, or the warehouse order detail and its consignment cards. Once the detail loads, its
 * express number, if it has one, is used to fetch the parcel tracking, which expressAdapter shows
 * either limited or in full. initData runs onRetry, so the first load and every retry fetch both
 * the detail and page one of the cards.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.adapter.CardConsignmentAdapter
import com.talronex.adapter.ExpressAdapter
import com.talronex.adapter.OrderReturnProductAdapter
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ConOrderDetailsBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.entrepot.ConOrderDetailsViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * A consignment ([type] 1: its cards, state and the parcel's way to the warehouse) or a mail order
 * (2: the cards sent back, the address and the parcel's way), opened from its row in the orders.
 */
@Creator
class ConOrderDetailsActivity : BaseActivity<ConOrderDetailsViewModel>() {
    /**
     * Compared only with ConsignmentOrderActivity.TYPE_MAIL_ORDER; any other value, null included,
     * takes the consignment paths.
     */
    @InjectExtra
    var type: Int? = null

    /**
     * A null id is sent as 0 in every request.
     */
    @InjectExtra
    var orderId: Int? = null

    val layoutManager by lazy { LayoutManagers.linear() }
    val itemDecoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(Fitter.of().dp(1))
            setColorRes(R.color.transparent)
        }
    }
    val cardConsignmentAdapter by lazy { CardConsignmentAdapter(this) }
    val orderReturnAdapter by lazy { OrderReturnProductAdapter() }
    val expressAdapter by lazy { ExpressAdapter() }

    /** All the parcel's stations, or the latest two again. */
    val moreExpressCommand = OnBindHelper.create {
        // Flips one flag on the adapter; notifyDataSetChanged is needed because the number of rows
        // shown changes.
        expressAdapter.isLimited = !expressAdapter.isLimited
        expressAdapter.notifyDataSetChanged()
    }
    /**
     * The arrow runs the same toggle as the "more" control.
     */
    val arrowCommand = moreExpressCommand

    /**
     * A null state loads page one; load-more passes its state to get the next page.
     */
    private fun loadCards(state: LoadMore.State? = null) = if (type == ConsignmentOrderActivity.TYPE_MAIL_ORDER) {
        viewModel.getOrderProducts(orderId ?: 0, state)
    } else {
        viewModel.getApplyForPage(orderId ?: 0, state)
    }

    val loadMoreListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        loadCards(state).bindLoadMore(this, target, true).bindMessage()
    }

    override fun onRetry() {
        val id = orderId ?: 0
        val detail = if (type == ConsignmentOrderActivity.TYPE_MAIL_ORDER) {
            // The tracking is fetched only after the detail succeeds, and only if the detail
            // carries an express number.
            viewModel.getReturnOrdersDetails(id).onSuccess { it?.expressNumber?.let { expressNumber -> viewModel.getExpressData(id, expressNumber) } }
        } else {
            viewModel.getWarehouseOrderDetail(id).onSuccess { it?.expressNumber?.let { expressNumber -> viewModel.getExpressData(id, expressNumber) } }
        }
        // Both requests are started here: the detail first, then page one of the cards.
        detail.bindMessage()
        loadCards().bindMessage()
    }

    override fun initData() {
        onRetry()
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure {
            // The title follows the same type check as the loads.
            it.setTextRes(if (type == ConsignmentOrderActivity.TYPE_MAIL_ORDER) R.string.common_mail_order else R.string.common_consignment_orders)
        }
    }

    override fun createBinding(): ViewDataBinding = ConOrderDetailsBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
