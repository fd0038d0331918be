/*
 * Lists the user's warehouse cards of one sale type whose name matches the search screen's shared
 * keyword, through SearchSoldViewModel.getSoldProducts. Each keyword change loads the first page
 * and shows any message. Load-more fetches the following pages with the same keyword. Rows do not
 * react to taps, and no refresh binder is offered.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.MineStorehouseSoldAdapter
import com.talronex.base.ext.bindFragWithMessage
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentSearchSoldBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.entrepot.SearchSoldViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.SearchViewModel

/**
 * A tab of the storage search (search type 6): the user's warehouse cards whose sale is done
 * ([type] 1) or under way (0), whose name holds the keyword.
 */
@Creator
class SearchSoldFragment : BaseFragment<SearchSoldViewModel>() {

    /**
     * Passed unchanged to getSoldProducts, null included.
     */
    @InjectExtra(true)
    var type: Int? = null

    val searchViewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }

    val adapter by lazy { MineStorehouseSoldAdapter() }

    val layoutManagerType: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    /**
     * A transparent one-dp line spaces the rows apart without drawing a divider.
     */
    val itemDecoration by lazy {
        ListDividerDecoration.build {
            lineWidth = FitterFactory.get().dp(1)
            colorRes = R.color.transparent
        }
    }

    // Item clicks are ignored
    val positionListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, _ -> }

    /**
     * Passes the list's paging state so the next page is appended, using the keyword current at
     * that moment.
     */
    val loadMoreListener: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        load(state).bindLoadMore(this, target, true)
    }

    /**
     * The keyword is read on each call, so a page load after a new search uses the new keyword.
     */
    private fun load(state: LoadMore.State?) =
        viewModel.getSoldProducts(state = state, type = type, keyword = searchViewModel.keyword.value)

    /** Each search loads the first page for its keyword. */
    override fun initView() {
        searchViewModel.keyword.observeValue(this) { load(null).bindFragWithMessage(this) }
    }

    override fun createBinding(): ViewDataBinding = FragmentSearchSoldBinding.inflate(layoutInflater).also {
        it.setFragment(this)
        it.setViewModel(viewModel)
    }
}
