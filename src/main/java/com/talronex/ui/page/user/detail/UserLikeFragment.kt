package com.talronex.ui.page.user.detail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import inject.annotation.creator.InjectExtra as Argument
import com.talronex.R
import com.talronex.model.Game
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import com.talronex.viewmodel.user.detail.UserLikeViewModel
import com.vector.databinding.onBind.Bind
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.frag.SimpleFragEx

import inject.annotation.creator.Creator
import shared.app.databinding.FragmentUserLikeBinding

@Creator
class UserLikeFragment : BaseFragment<UserLikeViewModel>() {

    /**
     * 为 true 时，当前页签跟随父页面的搜索词
     */
    @Argument(true)
    var search = false

    @Argument
    var uid: Int = 0

    /**
     * Compared against the parent's tabIndex; it defaults to 1.
     */
    @Argument(true)
    var index = 1

    private val parentViewModel by lazy { ViewModelProvider(requireParentFragment())[UserDetailViewModel::class.java] }

    val adapter by lazy { FragPagerAdapter(this) }

    val onFilterGame = { game: Game? -> V().games.value = game }

    val onPageSelect = Bind.j_2.a.c { V().pageIndex.value = it }

    override fun F(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun d() {
        m(R.color.white)
        // Only when search is true does this tab follow the parent's page state; otherwise
        // tabEvent is never set here.
        if (search) {
            parentViewModel.pageState.f(this) {
                // Parent pageState changes reach this tab only while the parent's tabIndex equals
                // index, so unselected tabs ignore them.
                if (parentViewModel.tabIndex.value == index) {
                    V().tabEvent.value = it
                }
            }
            // On switching to this tab, catch up with the latest parent pageState missed while
            // another tab was selected. A null pageState leaves tabEvent unchanged.
            parentViewModel.tabIndex.f(this) {
                val tabEvent = parentViewModel.pageState.value ?: return@f
                // Skips reassigning a value tabEvent already holds.
                if (it == index && tabEvent != V().tabEvent.value) {
                    V().tabEvent.value = tabEvent
                }
            }
        }
    }

    override fun U(): UserLikeViewModel? = ViewModelProvider(this)[UserLikeViewModel::class.java].apply {
        followed = search
    }

    override fun s(): ViewDataBinding = FragmentUserLikeBinding.inflate(layoutInflater).apply { setFragment(this@UserLikeFragment); setViewModel(V()) }
}
