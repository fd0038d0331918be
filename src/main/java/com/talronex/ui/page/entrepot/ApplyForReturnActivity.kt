package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import app.livedata.observe
import com.talronex.R
import com.talronex.adapter.ApplyForReturnAdapter
import com.talronex.adapter.ApplyForReturnPartAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.databinding.ApplyForReturnBinding
import com.talronex.model.UserAddress
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.order.AddressActivityCreator
import com.talronex.viewmodel.entrepot.ApplyForReturnViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator

/**
 * Asking the warehouse to send cards back: all the cards it holds for the user (tab 0), the ones
 * that failed its check (1), or the ones ticked in the list (2), to the address picked (the
 * default one first). The order made opens to be paid for.
 */
@Creator
class ApplyForReturnActivity : BaseActivity<ApplyForReturnViewModel>() {
    val allAdapter by lazy { ApplyForReturnAdapter(this) }
    val partAdapter by lazy { ApplyForReturnPartAdapter(this) }
    val layoutManagerType by lazy { LayoutManagers.linear() }
    val dividerDecoration by lazy {
        ListDividerDecoration.create {
            setLineWidth(Fitter.of().dp(1))
            setColorRes(R.color.transparent)
        }
    }

    private fun load(state: LoadMore.State? = null) =
        if (viewModel.appearanceStatus.value == TAB_FAILED) viewModel.loadReturnCardsByStatus(state) else viewModel.loadReturnCards(state)

    val loadMoreListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        load(state).bindLoadMore(this, target, true).bindMessage()
    }

    /** A card of the list ticked or unticked; the count shows how many are. */
    val positionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val card = viewModel.returnCards.value?.getOrNull(position) ?: return@create
        card.isChecked = !card.isChecked
        partAdapter.notifyItemChanged(position)
        viewModel.pendingStatus.value = viewModel.returnCards.value?.count { it.isChecked } ?: 0
    }

    val addressCommand = OnBindHelper.create { AddressActivityCreator.create().start(this) }

    /** Sends the request; nothing to send (no card, or none ticked on the pick tab) is refused. */
    val titleCommand = OnBindHelper.create {
        val tab = viewModel.appearanceStatus.value ?: TAB_ALL
        val cards = viewModel.returnCards.value.orEmpty().filter { tab != TAB_PICKED || it.isChecked }
        if (cards.isEmpty()) {
            showObjectToastRes(R.string.return_choose_cards)
            return@create
        }
        val address = viewModel.getSelectedAddress().value ?: viewModel.addresses.value?.firstOrNull()
        if (address == null) {
            showObjectToastRes(R.string.error_no_address)
            return@create
        }
        viewModel.getSelectedAddress().value = address
        viewModel.submitReturnOrder(tab, viewModel.functionStatus.value, cards.joinToString(",") { it.id.toString() }.takeIf { tab == TAB_PICKED })
            .onSuccess { SubmitOrderReturnActivityCreator.create(it?.id).start(this) }
            .bindLoading(this)
            .bindMessage()
    }

    override fun onRetry() {
        viewModel.loadAddresses().bindMessage()
    }

    override fun initData() {
        // Each tab asks for its cards; the first answer comes with the tab the page opens on.
        viewModel.appearanceStatus.observe {
            viewModel.pendingStatus.value = 0
            load().bindMessage()
        }
        AppBus.bind(this).observe("changeAddress") { picked ->
            (picked as? UserAddress)?.let { viewModel.getSelectedAddress().value = it }
        }
        onRetry()
    }

    override fun initView() {
        appBar.setBackgroundResource(R.color.white)
        appBar.setupBackNav(this)
        appBar.mid.configure { it.setTextRes(R.string.common_apply_for_return) }
    }

    override fun createBinding(): ViewDataBinding = ApplyForReturnBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }

    private companion object {
        const val TAB_ALL = 0
        const val TAB_FAILED = 1
        const val TAB_PICKED = 2
    }
}
