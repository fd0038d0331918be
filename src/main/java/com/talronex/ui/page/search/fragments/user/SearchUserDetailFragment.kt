/*
 * Shows the user detail page as a search result that stays hidden until a search starts.
 * createBinding keeps the binding and hides its root. Each non-null keyword from the
 * activity-scoped SearchViewModel shows the root and passes the keyword to the page's own view
 * model. The shared loading flag hides the root while it is true.
 */
package com.talronex.ui.page.search.fragments.user

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.ui.page.user.detail.UserDetailFragment
import com.vector.ext.view.hide
import com.vector.ext.view.show
import search.SearchViewModel
import inject.annotation.creator.Creator

@Creator
class SearchUserDetailFragment : UserDetailFragment() {

    private val searchMode = true
    private val searchViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }
    private var binding: ViewDataBinding? = null

    override fun initView() {
        super.initView()
        searchViewModel.keywordLive.observeNonNull(this) {
            // The binding!! calls rely on createBinding having run before these observers fire.
            binding!!.root.show()
            viewModel.keywordLive.value = it
        }
        searchViewModel.loadingLive.observeNonNull(this) {
            if (it == true) {
                binding!!.root.hide()
            } else {
                binding!!.root.show()
            }
        }
    }

    /**
     * Because searchMode is a constant, this is always true.
     */
    override val isFirstLoad: Boolean get() = searchMode

    // The content stays hidden until a search keyword arrives.
    override fun createBinding() = super.createBinding()
        .also {
            binding = it
            it.root.hide()
        }
}
