/*
 * Shows the user's own auction bids in a tab pager and feeds tab and sort choices into
 * AuctionListViewModel2 through listeners the layout binds to. With the search extra set, the list
 * area stays hidden until the activity-scoped SearchViewModel emits search text. initView seeds
 * tab 0 through the same callback a tab click uses, so the view model starts with the underway
 * sort options.
 */
package com.talronex.ui.page.auction

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.databinding.FragmentAuctionMyBidsBinding
import com.talronex.model.Constants
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.FilterInfo
import com.talronex.viewmodel.auction.AuctionListViewModel2
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.ext.bind.bindView
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.view.pager.ViewPager
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.observe
import search.SearchViewModel

@Creator
class AuctionMyBidsFragment : BaseFragment<AuctionListViewModel2>() {

  private val ll by bindView<LinearLayout>(R.id.ll)
  private val viewPager by bindView<ViewPager>(R.id.viewPager)

  /**
   * When true, the list area starts hidden and the view model's refreshed flag is set to true.
   */
  @InjectExtra(true)
  var search: Boolean = false

  /**
   * Obtained from the activity's ViewModelProvider, so every fragment in that activity that asks
   * for SearchViewModel gets this same instance, which is how search text reaches this fragment.
   */
  val sharedViewModel by lazy {
    ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
  }

  override fun initView() {
    if (search) {
      ll.hide()
      viewPager.hide()
    }
    // Each emission shows the list area again, and nothing in this fragment hides it afterwards.
    sharedViewModel.searchText.observe {
      ll.show()
      viewPager.show()
    }
    viewModel.refreshed = search
    // Calling the tab callback directly sets tabIndex to 0 and the underway sort options before
    // any user input.
    tabSelectListener.action.invoke(0)
  }

  val onSelectListener: (FilterInfo) -> Unit = {
    viewModel.selectedSortLive.value = it
  }

  val pagerAdapter by lazy { FragPagerAdapter(this) }
  /**
   * Indices other than 0, 1 and 2 still update tabIndex but leave sortOptionsLive unchanged, since
   * the when has no else branch.
   */
  val tabSelectListener = OnBindHelper.Callback.create<Int> {
    viewModel.tabIndex.value = it
    // Tab 1 lists finished auctions, tabs 0 and 2 the ones still underway
    when (it) {
      1 -> viewModel.sortOptionsLive.value = Constants.AUCTION_SORTING_FINISHED
      0, 2 -> viewModel.sortOptionsLive.value = Constants.AUCTION_SORTING_UNDERWAY
    }
  }


  /**
   * The binding receives the fragment itself, so the layout can reach its public adapter and
   * listeners.
   */
  override fun createBinding(): ViewDataBinding {
    return FragmentAuctionMyBidsBinding.inflate(layoutInflater)
      .also {
        it.fragment = this
        it.viewModel = viewModel
      }
  }
}
