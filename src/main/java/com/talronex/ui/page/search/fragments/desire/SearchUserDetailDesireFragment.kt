/*
 * Wish-list tab inside a user-detail parent fragment that takes the parent's keyword only while
 * its own tab is selected.
 */
package com.talronex.ui.page.search.fragments.desire

import androidx.lifecycle.ViewModelProvider
import com.talronex.ui.page.user.wish.DesireFragment
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import inject.annotation.creator.Creator

@Creator
class SearchUserDetailDesireFragment: DesireFragment() {
    val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment())[UserDetailViewModel::class.java]
    }

    override fun flowOfSetup() {
        super.flowOfSetup()

        // A keyword change reaches this list only when this tab is the current one.
        parentViewModel.pageState.observeNonNull(this) {
            if (parentViewModel.tabIndex.value == index)
                viewModel.searchKeyword.value = it
        }
        // Switching to this tab applies the latest keyword, skipping the write when it already
        // matches.
        parentViewModel.tabIndex.observeNonNull(this) { tabIndex ->
            val keyword = parentViewModel.pageState.value ?: return@observeNonNull
            if (tabIndex == index && viewModel.searchKeyword.value != keyword) {
                viewModel.searchKeyword.value = keyword
            }
        }
    }

    override fun isSearch(): Boolean = true
}
