package com.talronex.ui.page.user.selling

import androidx.databinding.ViewDataBinding
import app.livedata.ObservableValue
import app.ui.pager.PagerBuilder
import com.talronex.R
import com.talronex.databinding.SellingFragmentBinding
import com.talronex.model.Constants
import com.talronex.model.Rarity
import com.talronex.model.auction.IndicatorTabData
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.user.SellingViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * My fixed-price listings: the on-sale and waiting-to-list pages, with their counts in the tabs,
 * under a rarity filter and a sorting the pages load by.
 */
@Creator
class SellingFragment : BaseFragment<SellingViewModel>() {
    @InjectExtra(true)
    var search: Boolean = false

    val hostFragment by lazy { requireParentFragment() as SellingParentFragment }

    /** Tab titles with counts; the pages set the counts from what they load. */
    val indicatorTabs = ObservableValue(
        listOf(
            IndicatorTabData(true, Res.string(R.string.common_on_sold), 0),
            IndicatorTabData(true, Res.string(R.string.common_wait_on_sold), 0)
        )
    )
    val tabsData get() = indicatorTabs

    val adapter by lazy { FragPagerAdapter(this) }

    // Page 0 lists the products on sale (type 1), page 1 the ones waiting to be listed (type 0).
    val pagerItem = PagerBuilder.ofFragments(
        listOf(
            { _ -> SellingChildFragmentCreator.create(1).search(search).get() },
            { _ -> SellingChildFragmentCreator.create(0).search(search).get() }
        ),
        listOf(Res.string(R.string.common_on_sold), Res.string(R.string.common_wait_on_sold))
    )

    val itemBinder = OnBindHelper.IntCallbacks.of { viewModel.currentTab.update(it) }

    val pairList = Constants.SORTING_CARD_RATE

    val onTabPairs: (Pair<String, String>) -> Unit = { viewModel.sort.update(it) }

    // Opening or closing the sorting list changes nothing on this page.
    val onBoolChange: (Boolean) -> Unit = {}

    val onRarityChange: (List<Rarity>?) -> Unit = { picked ->
        viewModel.filter.update(picked?.joinToString(",") { it.rarity }?.ifEmpty { null })
    }

    override fun createBinding(): ViewDataBinding = SellingFragmentBinding.inflate(layoutInflater).apply {
        fragment = this@SellingFragment
        viewModel = this@SellingFragment.viewModel
    }
}
