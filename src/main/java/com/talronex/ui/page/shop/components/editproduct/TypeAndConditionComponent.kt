package com.talronex.ui.page.shop.components.editproduct

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.databinding.ProductEditBinding
import com.talronex.databinding.ProductEditConditionBinding
import com.talronex.ext.dp
import com.talronex.model.CardProductNew
import com.talronex.model.auction.AuctionInfo
import com.talronex.ui.BaseComponent
import com.talronex.ui.dialog.WheelPickerDialog
import com.talronex.ui.page.common.card.CardAdapter
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.viewmodel.shop.AuctionViewModel
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import com.vector.util.Res

/**
 * The listing editor's type and condition part (viewstub_product_edit_condition): a raw card
 * (type 0) with its condition, 1 to 3, or a graded one (type 1, listed with condition 4) with its
 * grading company and score. Its view model keeps the type as zeroCounter, the condition as
 * oneCounter, the companies and the score picked; the page's view model says whether the
 * condition can be changed (loadingState) and whether the type options are dimmed (idleState).
 */
class TypeAndConditionComponent(
    private val host: ProductEditActivity,
    private val pageBinding: ProductEditBinding
) : BaseComponent<ShippingRateViewModel, ProductEditBinding>(host, host, pageBinding) {

    private var conditionBinding: ProductEditConditionBinding? = null

    val parentViewModel by lazy { ViewModelProvider(activity).get(AuctionViewModel::class.java) }

    val adapter = CardAdapter()

    val layoutManager = LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)

    val itemDecoration = ListDividerDecoration.create {
        setLineWidth(9.dp)
        setColor(0)
    }

    /** A company id to pick once the companies have loaded (the one of the listing edited). */
    private var pendingCompanyId: Int? = null

    override fun createViewModel(): ShippingRateViewModel =
        ViewModelProvider(activity).get(ShippingRateViewModel::class.java)

    override fun onHostReady(owner: LifecycleOwner) {
        pageBinding.viewStub1.setOnInflateListener { _, view ->
            conditionBinding = DataBindingUtil.bind(view)
            conditionBinding?.component = this
            conditionBinding?.lifecycleOwner = owner
        }
        if (!pageBinding.viewStub1.isInflated) {
            pageBinding.viewStub1.viewStub?.inflate()
        }
        parentViewModel.loadingState.observe(owner) { adapter.isSelect = it == true }
        viewModel.rateCompaniesLive.observe(owner) { selectPendingCompany() }
        viewModel.fetchRateCompanies()
        // The score wheel sends the position picked.
        AppBus.bind(owner).observe("wheel_result_pos") { value ->
            if (value is Int) {
                viewModel.selectedRateIndex = value
                viewModel.rateSelectionState.value = selectedCompany()?.scores?.getOrNull(value)
            }
        }
    }

    private fun selectPendingCompany() {
        val id = pendingCompanyId ?: return
        val index = viewModel.rateCompaniesLive.value?.indexOfFirst { it.id == id } ?: return
        if (index >= 0) adapter.select(index)
    }

    private fun selectedCompany() = viewModel.rateCompaniesLive.value?.getOrNull(adapter.selectedIndex())

    /** The type, condition, company and score of the product edited. */
    fun applyCardProduct(cpn: CardProductNew) = applyListing(cpn.condition, cpn.companyId, cpn.rateStr)

    /** The type, condition, company and score of the auction edited. */
    fun applyAuction(auction: AuctionInfo) = applyListing(auction.condition, auction.companyId, auction.rateScore)

    private fun applyListing(condition: Int?, companyId: Int?, score: String?) {
        if (condition == GRADED) {
            viewModel.zeroCounter.value = 1
            pendingCompanyId = companyId
            selectPendingCompany()
            viewModel.rateSelectionState.value = score
        } else if (condition != null) {
            viewModel.zeroCounter.value = 0
            viewModel.oneCounter.value = condition
        }
    }

    /** The condition to list with: the one picked for a raw card, 4 for a graded one. */
    fun getCondition(): Int? = if (viewModel.zeroCounter.value == 1) GRADED else viewModel.oneCounter.value

    val onTitleClick = OnBindHelper.command {
        CommonWebViewActivityCreator.create("https://api.shop.example/api/market/articles?type=condition").start(activity)
    }

    val onPriceClick = OnBindHelper.command { viewModel.zeroCounter.value = 0 }

    val onResetClick = OnBindHelper.command { viewModel.zeroCounter.value = 1 }

    val onConditionClick = OnBindHelper.ItemClickBinder.create { _, position ->
        viewModel.oneCounter.value = position + 1
    }

    /** Picking another company clears the score picked and the wheel's position. */
    val onRateCompanyClick = OnBindHelper.ItemClickBinder.create { _, position ->
        if (adapter.selectedIndex() != position) {
            adapter.select(position)
            viewModel.rateSelectionState.value = null
            viewModel.selectedRateIndex = 0
        }
    }

    /** Opens the score wheel of the company picked, when it has scores. */
    val onCountClick = OnBindHelper.command {
        val scores = selectedCompany()?.scores
        if (!scores.isNullOrEmpty()) {
            WheelPickerDialog.newInstance(Res.getString(R.string.select_rate), ArrayList(scores), viewModel.selectedRateIndex)
                .show(activity.supportFragmentManager, "score")
        }
    }

    private companion object {
        const val GRADED = 4
    }
}
