/*
 * Drives an auction list whose state lives in AuctionTabViewModel. Selecting a tab writes the tab
 * position and a sorting constant into the view model, and filterObserver puts a FilterInfo into
 * selectedSorting. initData copies the search extra into selectAll and then calls the tab
 * listener's callback with 0, so the first tab's sorting is set without user input.
 */
package com.talronex.ui.page.user.selling

import androidx.databinding.ViewDataBinding
import com.talronex.databinding.FragmentSellingAuctionListHorBinding
import com.talronex.model.Constants
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.shop.AddCardActivityCreator
import com.talronex.viewmodel.FilterInfo
import com.talronex.viewmodel.user.selling.AuctionTabViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class SellingAuctionListHorFragment : BaseFragment<AuctionTabViewModel>() {

    @InjectExtra(true)
    var search: Boolean = false

    /**
     * Throws if this fragment has no parent or the parent is not a SellingParentFragment, but lazy
     * defers that until the first read.
     */
    val sellingParent by lazy { requireParentFragment() as SellingParentFragment }

    val filterObserver: (FilterInfo) -> Unit = {
        vm().selectedSorting.update(it)
    }
    val pagerAdapter by lazy {
        FragPagerAdapter(this)
    }
    // The selected tab picks the auction sorting filter
    val tabSelectListener = OnBindHelper.Selection.onSelected {
        vm().tabPosition.update(it)
        // Positions outside 0..2 still update tabPosition but leave sortingOptions unchanged.
        when (it) {
            0 -> {
                vm().sortingOptions.update(Constants.AUCTION_SORTING_NOT_STARTED)
            }
            1 -> {
                vm().sortingOptions.update(Constants.AUCTION_SORTING_UNDERWAY)
            }
            2 -> {
                vm().sortingOptions.update(Constants.AUCTION_SORTING_FINISHED)
            }
        }
    }
    val addCardListener = OnBindHelper.onClick {
        // Opens the add-card screen with 2 and null, price type 1, started from the host activity.
        AddCardActivityCreator.create(2, null)
            .priceType(1)
            .start(requireActivity())
    }

    override fun createBinding(): ViewDataBinding =
        FragmentSellingAuctionListHorBinding.inflate(layoutInflater).apply {
            fragment = this@SellingAuctionListHorFragment
            viewModel = vm()
        }

    private fun applySearchFilter() {
        vm().selectAll.update(search)
    }

    override fun initData() {
        applySearchFilter()
        tabSelectListener.callback(0)
    }
}
