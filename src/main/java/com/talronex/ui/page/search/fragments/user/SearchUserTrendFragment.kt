/*
 * Trend tab under the user-detail parent that reloads its list whenever the keyword changes while
 * it is selected. It also reloads when it becomes selected with a keyword that differs from its
 * current sort key. Both paths set the sort key before calling requestData, so the request uses
 * the new keyword. Each loading emission from the activity-scoped search view model empties the
 * shown list.
 */
package com.talronex.ui.page.search.fragments.user

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talronex.ui.page.user.detail.UserTrendFragment
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import search.SearchViewModel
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

    override fun setupViews() {
        super.setupViews()
        parentViewModel.pageState.observeNonNull(this) { keyword ->
            if (parentViewModel.tabIndex.value == index) {
                viewModel.setSortKey(keyword)
                requestData()
            }
        }

        parentViewModel.tabIndex.observeNonNull(this) { tab ->
            val keyword = parentViewModel.pageState.value ?: return@observeNonNull
            if (tab == index && keyword != viewModel.getSortKey()) {
                viewModel.setSortKey(keyword)
                requestData()
            }
        }

        // Clears old trends as soon as the search view model reports loading.
        searchViewModel.loading.subscribe {
            viewModel.dynamicList.update(listOf())
        }
    }

    override fun getHeaderView(): View? = null
}
