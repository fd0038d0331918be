/*
 * Search-page variant of the wish list that copies each keyword from the activity-scoped search
 * view model into its own search keyword.
 */
package com.talronex.ui.page.search.fragments.desire

import androidx.lifecycle.ViewModelProvider
import com.talronex.ui.page.user.wish.DesireFragment
import search.SearchViewModel
import inject.annotation.creator.Creator

@Creator
class SearchDesireFragment: DesireFragment() {
    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    val parentViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    override fun flowOfSetup() {
        super.flowOfSetup()

        parentViewModel.keywordLiveData.observe(this) {
            viewModel.searchKeyword.value = it
        }
    }

    override fun isSearch(): Boolean = true
}
