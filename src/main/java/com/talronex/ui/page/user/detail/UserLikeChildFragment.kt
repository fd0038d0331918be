/*
 * Shows one page of a user's liked products inside a parent fragment whose UserLikeViewModel is
 * shared by sibling pages. Each page holds its own index and reloads only when the parent's
 * pageIndex equals it, so hidden pages make no requests. Outside search mode the first load uses
 * the parent's current games. In search mode the user id comes from tabEvent, and nothing loads
 * until it arrives. Loads go through loadLikes and paging through onLoadMore, both filtered by
 * type.
 */
package com.talronex.ui.page.user.detail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.base.ext.bindList
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.execute
import com.talronex.model.Constants
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivityCreator
import com.talronex.viewmodel.user.detail.UserLikeChildViewModel
import com.talronex.viewmodel.user.detail.UserLikeViewModel
import com.vector.databinding.onBind.Bind
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import search.ProductCardState as ProductListAdapter
import com.talronex.databinding.FragmentUserLikeChildBinding
import search.SearchViewModel
import com.talronex.base.ui.widget.SpaceDecoration
import com.vector.fitter.FitterFactory
import inject.annotation.creator.InjectExtra as Arg
import inject.annotation.creator.Creator

@Creator
class UserLikeChildFragment : BaseFragment<UserLikeChildViewModel>() {

    private val listView: ListView by bindView(R.id.likeListView)

    @Arg(true)
    var search: Boolean = false

    @Arg
    var index: Int = 0

    @Arg
    var type: Int? = null

    /**
     * Scoped to the parent fragment, so every sibling page reads the same games, pageIndex and
     * tabEvent; requireParentFragment throws if the fragment has no parent.
     */
    val parentViewModel: UserLikeViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(UserLikeViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the search screen and this page share one instance and its reset
     * event.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        if (!search) {
            viewModel.game = parentViewModel.games.value
            loadLikes()
        }

        parentViewModel.games.observe(this) {
            // Skips the reload when the emitted games value equals the one already loaded.
            if (parentViewModel.pageIndex.value == index && viewModel.game != it) {
                viewModel.game = it
                loadLikes()
            }
        }

        if (search) {
            parentViewModel.tabEvent.observeNonNull(this) {
                if (parentViewModel.pageIndex.value == index) {
                    viewModel.userId = it
                    loadLikes()
                }
            }

            // Catches changes to the user id or games made while this page was hidden and reloads
            // when it becomes current again. Without a tabEvent value there is no user to load, so
            // it returns.
            parentViewModel.pageIndex.observeNonNull(this) {
                val currentUserId = parentViewModel.tabEvent.value ?: return@observeNonNull
                if (index == it && (currentUserId != viewModel.userId || parentViewModel.games.value != viewModel.game)) {
                    viewModel.userId = currentUserId
                    viewModel.game = parentViewModel.games.value
                    loadLikes()
                }
            }

            searchViewModel.resetEvent().subscribe(this) {
                // Empties the list when the search is reset; postValue lets this be sent from any
                // thread.
                viewModel.products.postValue(listOf())
            }
        }
    }

    override fun createBinding(): ViewDataBinding {
        return FragmentUserLikeChildBinding.inflate(layoutInflater).apply {
            // Gives the layout access to this fragment's public adapter, layout manager,
            // decoration and click and load-more handlers.
            setFragment(this@UserLikeChildFragment)
            setVm(viewModel)
        }
    }

    private fun loadLikes() {
        // Each call starts a fresh request for the first page, with the result bound to listView.
        viewModel.getData(type).bindList(this, listView).execute()
    }

    val adapter by lazy {
        ProductListAdapter()
    }

    val layoutManager by lazy {
        LayoutManagers.linear()
    }

    val decoration by lazy {
        SpaceDecoration.build {
            // One fitted unit of transparent spacing between rows.
            size(FitterFactory.create().fit(1))
            colorRes(R.color.transparent)
        }
    }

    val onLoadMore = Bind.OnLoadMore.create { self, state ->
        viewModel.getData(type, state).bindLoadMore(this@UserLikeChildFragment, self, true)
    }

    val onItemClick = Bind.OnItemClick.create { _, pos ->
        val item = viewModel.products.value?.getOrNull(pos) ?: return@create
        // Positions with no product and product types other than card or pack are ignored. Both
        // detail screens get the id and both game keys and share the same source label.
        when (item.type) {
            Constants.TYPE_CARD -> {
                CardDetailActivityCreator.create(
                    item.id,
                    item.gameKey,
                    item.gameSubKey
                ).from("用户主页").start(activity)
            }
            Constants.TYPE_PACK -> {
                CardPackDetailActivityCreator.create(
                    item.id,
                    item.gameKey,
                    item.gameSubKey
                ).from("用户主页").start(activity)
            }
        }
    }
}
