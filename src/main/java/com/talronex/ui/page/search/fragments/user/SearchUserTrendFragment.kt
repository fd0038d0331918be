package com.talronex.ui.page.search.fragments.user

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talronex.ui.page.user.detail.UserTrendFragment
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import search.SearchViewModel
import common.app.viewmodel.user.UserTrendViewModel
import app.livedata.subscribe
import inject.annotation.creator.Creator

@Creator
class SearchUserTrendFragment : UserTrendFragment() {
    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment())[UserDetailViewModel::class.java]
    }

    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        // The keyword is applied, and the list reloaded, only while this fragment's tab is the
        // selected one.
        parentViewModel.pageState.observeNonNull(this) { keyword ->
            if (parentViewModel.tabIndex.value == pageIndex) {
                viewModel.keyword = keyword
                refreshList()
            }
        }

        // On switching to this tab, the list reloads only if the keyword changed while the tab was
        // hidden.
        parentViewModel.tabIndex.observeNonNull(this) { tab ->
            val keyword = parentViewModel.pageState.value ?: return@observeNonNull
            if (tab == pageIndex && keyword != viewModel.keyword) {
                viewModel.keyword = keyword
                refreshList()
            }
        }

        // Whenever the search page starts loading, the list is emptied so it shows no results for
        // the previous keyword.
        searchViewModel.loading.subscribe {
            (viewModel as UserTrendViewModel).data.update(listOf())
        }
    }

    // Intentionally empty.
    override fun setupRefresh() {}

    /**
     * No header view is shown in search results.
     */
    override fun createHeaderView(): View? = null
}
