/*
 * Shows the order list as search results. Each keyword posted to the activity-scoped
 * SearchViewModel is stored and triggers a refresh with the current type and that keyword. No
 * refresh binder is supplied.
 */
package com.talronex.ui.page.search.fragments.order

import androidx.lifecycle.ViewModelProvider
import com.talronex.base.ext.bindFragment
import com.talronex.ui.page.order.OrderListFragment
import com.vector.databinding.onBind.RefreshBinder
import search.SearchViewModel
import inject.annotation.creator.Creator

@Creator
class SearchOrderFragment : OrderListFragment() {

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
        // A null type is sent as an empty string.
        viewModel.refresh(type ?: "", keyword)
            .bindFragment(this)
    }
}
