/*
 * Runs the global search page: a five-tab pager with product, auction, trend, user and deck tabs,
 * and titles that carry counts. The keyword comes from the activity-scoped SearchViewModel and
 * drives this fragment's count view model, whose result updates only the user tab title. Choosing
 * a suggested keyword hides the results and writes it back to SearchViewModel, which starts a new
 * search through the keyword observer. All observers are registered in onLazyLoad, so no search
 * runs before the lazy load.
 */
package com.talronex.ui.page.search.fragments.global

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.databinding.FragmentGlobalSearchBinding
import com.talronex.ext.ensureLoggedIn
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.auction.AuctionListFragmentCreator
import com.talronex.ui.page.search.SearchHelper
import com.talronex.ui.page.user.BulkBuyingActivityCreator
import com.talronex.viewmodel.search.globals.GlobalSearchCountViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.ObservableValue
import app.ui.pager.ofCountBlock
import search.SearchViewModel

@Creator
class GlobalSearchFragment : BaseFragment<GlobalSearchCountViewModel>() {

    /**
     * Starting tab, passed to the pager as requiredCurrentItem; 0 is the product tab.
     */
    @InjectExtra(true)
    var index = 0

    /**
     * Scoped to the activity, so every fragment of that activity shares the same keyword and
     * resultsVisible.
     */
    val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    val searchHelper by lazy {
        SearchHelper(requireActivity(), vm())
    }
    /**
     * Every count starts at -1. The list size (5) sets the pager's page count, and the list is
     * reused to reset the titles when a new keyword arrives.
     */
    private val tabList = listOf(
        Res.getString(R.string.common_tab_product) to -1,
        Res.getString(R.string.auction) to -1,
        Res.getString(R.string.common_trend) to -1,
        Res.getString(R.string.common_tab_user) to -1,
        Res.getString(R.string.deck) to -1
    )

    val tabsLiveData = ObservableValue(tabList)

    /** The tab titles with their counts, as the indicator reads them. */
    val tabs: ObservableValue<List<Pair<String, Int>>> get() = tabsLiveData

    val pager by lazy {
        // The factory order must match tabList, or titles and pages fall out of step; each factory
        // ignores its Int argument.
        ofCountBlock(tabList.size, requiredCurrentItem = index) { fragments ->
            fragments.addAll(
                listOf<(Int) -> Fragment>(
                    {
                        GlobalSearchProductFragmentCreator.create().get()
                    },
                    {
                        AuctionListFragmentCreator.create().pagerType(2).showGameFilter(true).get()
                    },
                    {
                        GlobalSearchTrendFragmentCreator.create().get()
                    },
                    {
                        SearchUserFragmentCreator.create().showTop(true).get()
                    },
                    {
                        GlobalSearchDeckFragmentCreator.create().get()
                    }
                )
            )
        }
    }

    val fragPagerAdapter by lazy {
        FragPagerAdapter(this)
    }

    // The names the binding reads these under.
    val pagerAdapter: FragPagerAdapter get() = fragPagerAdapter
    /**
     * Returns the pager object itself, not a number.
     */
    val viewPagerLimit get() = pager

    override fun onLazyLoad() {
        // Only the user entry takes a count: if count.user is 12, the fourth title gets 12 and the
        // others stay at -1.
        vm().searchCount.observe(this) { count ->
            val userCount = count.user
            tabsLiveData.update(
                listOf(
                    Res.getString(R.string.common_tab_product) to -1,
                    Res.getString(R.string.auction) to -1,
                    Res.getString(R.string.common_trend) to -1,
                    Res.getString(R.string.common_tab_user) to userCount,
                    Res.getString(R.string.deck) to -1
                )
            )
        }

        searchViewModel.keyword.observe(this) {
            // Resets the counts before searching, so the last keyword's user count doesn't stay on
            // screen until the new result arrives.
            tabsLiveData.update(tabList)
            vm().setKeyword(it)
            vm().search(it)
        }

        vm().selectedKeyword.observe(this) {
            searchViewModel.resultsVisible.value = false
            // Writing the keyword fires the observer above, which runs the search for the chosen
            // keyword.
            searchViewModel.keyword.update(it)
        }
    }

    val clickHandler: BindingCommand = OnBindHelper.create {
        // The bulk-buying screen opens only from the block passed to ensureLoggedIn.
        ensureLoggedIn {
            BulkBuyingActivityCreator.create()
                .start(activity)
        }
    }

    override fun createBinding(): ViewDataBinding =
        FragmentGlobalSearchBinding.inflate(layoutInflater).apply {
            // The layout gets both this fragment, for tabs, pager and clickHandler, and the count
            // view model.
            setGlobalSearchFragment(this@GlobalSearchFragment)
            setGlobalSearchViewModel(vm())
        }
}
