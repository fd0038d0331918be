/*
 * Shows a list of failed products filtered by a search keyword that lives in a view model shared
 * across the activity. Pull-to-refresh, load-more, retry and keyword changes all call the view
 * model's getFailProducts with the current keyword. Refresh and load-more bind their results to
 * the list's refresh or load-more target, while retry binds to the fragment's own message
 * handling. Loading is set to wait for the RESUME lazy-load mode.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.adapter.MineStorehouseFailAdapter
import com.talronex.base.ext.bindFragWithMessage
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindRefresh
import com.talronex.databinding.FragmentSearchChildNoPassBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.entrepot.SearchChildNoPassViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.binder.ViewPositionBinders
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import search.SearchViewModel

@Creator
class SearchChildNoPassFragment : BaseFragment<SearchChildNoPassViewModel>() {
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments using it share the same
     * keyword, and each request reads its value when it runs.
     */
    val searchViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }

    val listView: ListView by bindView(R.id.listView)

    val layoutManager by lazy {
        LayoutManagers.linear()
    }

    val itemDecoration by lazy {
        ListDividerDecoration.build {
            lineWidth = FitterFactory.get().dp(1)
            colorRes = R.color.transparent
        }
    }

    val adapter by lazy { MineStorehouseFailAdapter() }

    // Item clicks are ignored
    val positionListener = ViewPositionBinders.create { _, _ -> }

    /**
     * Refresh passes no paging state, only the current keyword.
     */
    val contentBinder = OnBindHelper.refresh { target ->
        bindMessage(viewModel.getFailProducts(keyword = searchViewModel.keyword().value).bindRefresh(this, target))
    }

    /**
     * Passes the list's current paging state so the view model can continue past the items already
     * loaded.
     */
    val loadMoreListener = OnBindHelper.loadMore { target, currentState ->
        bindMessage(viewModel.getFailProducts(state = currentState, keyword = searchViewModel.keyword().value).bindLoadMore(this, target, true))
    }

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * Exposes this fragment and its view model to the layout's binding variables.
     */
    override fun createBinding(): ViewDataBinding = FragmentSearchChildNoPassBinding.inflate(layoutInflater).apply {
        searchChildFragment = this@SearchChildNoPassFragment
        searchChildViewModel = viewModel
    }

    /**
     * Loads without a paging state and reports through the fragment rather than the list's refresh
     * target.
     */
    override fun onRetry() {
        viewModel.getFailProducts(keyword = searchViewModel.keyword().value).bindFragWithMessage(this)
    }

    override fun initView() {
        // Each keyword emission reloads through onRetry, so a new search replaces what the list
        // shows.
        searchViewModel.keyword().observeValue(this) {
            onRetry()
        }
    }
}
