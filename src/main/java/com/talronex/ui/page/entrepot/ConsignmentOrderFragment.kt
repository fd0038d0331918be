/*
 * Lists one state's orders in a paged list with pull-to-refresh, and opens the details of a tapped
 * order. typeOrder picks both the view-model load (filtered return orders or consignments) and the
 * bus event that triggers a reload. Pull-to-refresh, load-more, loadData and the bus event all go
 * through load, where a null state means page one.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.ConsignmentAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.ConsignmentOrderFragmentBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.entrepot.ConsignmentViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * One tab of the consignment orders ([typeOrder] 1, the consignments in the state [type]) or of
 * the mail orders (2, the return orders in that state); a row opens the order's details.
 */
@Creator
class ConsignmentOrderFragment : BaseFragment<ConsignmentViewModel>() {
    /**
     * Passed as the state filter of every load; null is sent as an empty string.
     */
    @InjectExtra
    var type: String? = null

    /**
     * Only TYPE_MAIL_ORDER picks the return-order paths; the value is also handed on to the
     * details page as its type.
     */
    @InjectExtra
    var typeOrder: Int? = null

    val adapter by lazy { ConsignmentAdapter(this) }
    val layoutManager by lazy { LayoutManagers.linear() }
    val decoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(Fitter.of().dp(8))
            setColorRes(R.color.transparent)
        }
    }

    private fun load(state: LoadMore.State? = null) = if (typeOrder == ConsignmentOrderActivity.TYPE_MAIL_ORDER) {
        viewModel.loadConsignmentsFiltered(type ?: "", state)
    } else {
        viewModel.loadConsignments(type ?: "", state)
    }

    /**
     * A pull reloads from page one, with no state.
     */
    val refreshBinder = OnBindHelper.Scroll.refresh { target ->
        load().bindLoadMore(this, target).bindMessage()
    }

    val loadMoreListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        load(state).bindLoadMore(this, target, true).bindMessage()
    }

    val itemClickListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val order = viewModel.consignments.value?.getOrNull(position) ?: return@create
        // activity is null when the fragment is detached, and start then launches nothing.
        ConOrderDetailsActivityCreator.create(typeOrder, order.id).start(activity)
    }

    override fun loadData() {
        load().bindMessage()
    }

    override fun initialize() {
        super.initialize()
        // A consignment sent or a return order paid for shows in the lists at once.
        AppBus.bind(this).observe(if (typeOrder == ConsignmentOrderActivity.TYPE_MAIL_ORDER) "refresh_return_list" else "ware_submit_orders_suc") {
            loadData()
        }
    }

    override fun createBinding(): ViewDataBinding = ConsignmentOrderFragmentBinding.inflate(layoutInflater).also {
        it.setFragment(this)
        it.setViewModel(viewModel)
    }
}
