/*
 * Shows a user's liked list as a paged fragment whose view model receives the selected game filter
 * and page index from binding handlers. When search is true, it copies the parent
 * UserDetailViewModel's pageState into its own tabEvent, but only while the parent's tabIndex
 * equals this fragment's index.
 */
package com.talronex.ui.page.user.detail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import inject.annotation.creator.InjectExtra as Argument
import com.talronex.R
import com.talronex.model.Game
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import com.talronex.viewmodel.user.detail.UserLikeViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.frag.SimpleFragEx

import inject.annotation.creator.Creator
import com.talronex.databinding.FragmentUserLikeBinding

@Creator
class UserLikeFragment : BaseFragment<UserLikeViewModel>() {

    /**
     * 为 true 时，当前页签跟随父页面的搜索词
     */
    @Argument(true)
    var search = false

    @Argument
    var uid: Int = 0

    @Argument(true)
    var index = 1

    /**
     * Scoped to the parent fragment, so it is the same UserDetailViewModel instance the parent
     * obtains; requireParentFragment throws if there is no parent.
     */
    private val parentViewModel by lazy { ViewModelProvider(requireParentFragment())[UserDetailViewModel::class.java] }

    val adapter by lazy { FragPagerAdapter(this) }

    /**
     * A null game is written through as well, so the filter can be cleared.
     */
    val onFilterGame = { game: Game? -> viewModel.games.value = game }

    val onPageSelect = OnBindHelper.Selection.onSelected { viewModel.pageIndex.value = it }

    override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        setPageBackground(R.color.white)
        if (search) {
            // Forwards each new parent pageState only while this tab is selected; with index 1 and
            // parent tabIndex 2, the event is ignored.
            parentViewModel.pageState.observeNonNull(this) {
                if (parentViewModel.tabIndex.value == index) {
                    viewModel.tabEvent.value = it
                }
            }
            parentViewModel.tabIndex.observeNonNull(this) {
                // When this tab becomes selected, it replays the latest pageState. It skips if
                // none exists yet or if it equals the tabEvent already held, so switching back
                // does not repeat the same event.
                val tabEvent = parentViewModel.pageState.value ?: return@observeNonNull
                if (it == index && tabEvent != viewModel.tabEvent.value) {
                    viewModel.tabEvent.value = tabEvent
                }
            }
        }
    }

    override fun createViewModel(): UserLikeViewModel? = ViewModelProvider(this)[UserLikeViewModel::class.java].apply {
        // followed mirrors the search argument, so the view model knows which mode it serves.
        followed = search
    }

    override fun createBinding(): ViewDataBinding = FragmentUserLikeBinding.inflate(layoutInflater).apply { setFragment(this@UserLikeFragment); setViewModel(this@UserLikeFragment.viewModel) }
}
