package com.talronex.ui.page.user.wish

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.databinding.FragmentDesireBinding
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.search.fragments.global.SearchDeckFragmentCreator
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserTrendFragmentCreator
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import com.talronex.viewmodel.user.wish.WishListViewModel2
import com.vector.databinding.onBind.BindingCallback
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.util.Res
import app.ui.pager.PagerBuilder

@inject.annotation.creator.Creator
open class DesireFragment: BaseFragment<WishListViewModel2>() {
    @inject.annotation.creator.InjectExtra(true)
    var search: Boolean = false
    @inject.annotation.creator.InjectExtra(true)
    var type: Int = 0
    @inject.annotation.creator.InjectExtra(true)
    var index: Int = 0
    @inject.annotation.creator.InjectExtra(true)
    var uid: Int? = null

    val detailViewModel by lazy {
        // Requires a parent fragment; the detail ViewModel is shared with it, not created per
        // page.
        ViewModelProvider(requireParentFragment())[UserDetailViewModel::class.java]
    }

    val isCollectionType by lazy { type == Constants.TYPE_COLLECTION }

    /**
     * The page lambdas read type, search and uid only when a page is created, so injected values
     * apply. Pages and titles must stay in the same order.
     */
    val pagerData = PagerBuilder.build(
        listOf(
            { _: Int ->
                UserTrendFragmentCreator.create(
                    Constants.DYNAMIC_SORTING[
                            if (type == Constants.TYPE_COLLECTION) 5 else 6
                    ], uid
                ).index(0).showHeader(false).search(search).get()
            },
            { _: Int ->
                WishListFragmentCreator.create(Constants.SEARCH_TYPE_CARD, 1)
                  .requestType(type).search(search).uid(uid).get()
            },
            { _: Int ->
                WishListFragmentCreator.create(Constants.SEARCH_TYPE_PACK, 2)
                  .requestType(type).search(search).uid(uid).get()
            },
            { _: Int ->
                SearchDeckFragmentCreator.create().refreshNow(!search)
                    .uid(uid).type(type).showTopDivider(false).get()
            }
        ),
        listOf(
            Res.getString(R.string.common_trend),
            Res.getString(R.string.common_tab_card),
            Res.getString(R.string.common_tab_series),
            Res.getString(R.string.deck)
        )
    )

    val pagerAdapter by lazy { FragPagerAdapter(this) }

    val onGameSelected: (Game?) -> Unit = { game ->
        viewModel.games.update(game)
    }

    val onTabSelected: BindingCallback = OnBindHelper.intCallback { position: Int ->
        this@DesireFragment.viewModel.selectedIndex.update(position)
        // Report the parent tab title and the inner tab title on the user detail page
        if (activity is UserDetailActivity) {
            // A missing parent index falls back to tab 0, and a missing title to an empty string.
            val tab = (detailViewModel.pagerData.value?.titles?.getOrNull(
                detailViewModel.currentIndex.value ?: 0))
                ?: ""
            val item = pagerData.titles
                ?.getOrNull(position)
            ShareTracker.trackTab(tab, item)
        }
    }

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        super.initView()
        setPageBackground(R.color.white)
        // Forward the parent's search keyword while this page is the selected parent tab
        if (search) {
            // The observed value is the parent's search keyword, and it reaches this page only
            // while the parent has this page's index selected.
            detailViewModel.searchKeyword.observeValue(this) { loading ->
                if (detailViewModel.currentIndex.value == index)
                    viewModel.loading.value = loading
            }
            // When the parent switches to this page, push the latest keyword, skipping the write
            // if it already matches.
            detailViewModel.currentIndex.observeValue(this) {
                detailViewModel.searchKeyword.value?.let { loading ->
                    if (it != index || viewModel.loading.value == loading) return@let
                    viewModel.loading.value = loading
                }
            }
        }

        if (activity is UserDetailActivity) {
            detailViewModel.currentIndex.observeValue(this) { index ->
                if (index != this@DesireFragment.index) return@observeValue
                val tab = detailViewModel.pagerData.value?.titles?.getOrNull(index) ?: ""
                ShareTracker.trackTab(
                    tab,
                    pagerData.titles?.getOrNull(viewModel.selectedIndex.value ?: 0)
                )
            }
        }
    }

    override fun createBinding(): ViewDataBinding = FragmentDesireBinding.inflate(layoutInflater)
      .also { binder ->
          binder.fragment = this
          binder.viewModel = viewModel
      }
}
