/*
 * Shows the seller order list as search results. Each keyword from the activity-scoped
 * SearchViewModel is stored and reloads the list through the same refresh call, with the current
 * type. The refresh binder is null.
 */
package com.talronex.ui.page.search.fragments.order

import androidx.lifecycle.ViewModelProvider
import com.talronex.base.ext.bindFragment
import com.talronex.ui.page.order.SellerOrderListFragment
import com.vector.databinding.onBind.RefreshBinder
import search.SearchViewModel
import inject.annotation.creator.Creator

@Creator
class SearchSellerOrderFragment : SellerOrderListFragment() {

    val searchViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }
    private var keyword: String? = null

    override val refreshBinder: RefreshBinder? = null

    override fun initView() {
        searchViewModel.keywordLive.observe(this) {
            keyword = it
            loadData()
        }
    }

    override fun loadData() {
        // A null type becomes an empty string, and the stored keyword may still be null.
        viewModel.refresh(type ?: "", keyword)
            .bindFragment(this)
    }
}
