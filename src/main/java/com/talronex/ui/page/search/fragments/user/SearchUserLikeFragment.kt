/*
 * Like-list tab under the user-detail parent that copies every non-null parent keyword into its
 * own user keyword, whichever tab is selected.
 */
package com.talronex.ui.page.search.fragments.user

import androidx.lifecycle.ViewModelProvider
import com.talronex.ui.page.user.detail.UserLikeFragment
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import inject.annotation.creator.Creator

@Creator
class SearchUserLikeFragment : UserLikeFragment() {
    /**
     * Resolved lazily, because requireParentFragment throws before the fragment has a parent.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment())[UserDetailViewModel::class.java]
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        parentViewModel.pageState.observeNonNull(this) {
            viewModel.userKeyword.value = it
        }
    }
}
