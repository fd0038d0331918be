/*
 * Searches one seller's cards through EntrepotSellerViewModel.getSellerCards, shown in a
 * two-column grid, and hosts an auction list as a child fragment. A keyword change, a game picked
 * in the filter bar and a sorting picked in the filter bar each load the first page with fragment
 * state. Load-more fetches the next pages. search returns null when uid is null, so without a
 * seller none of these triggers loads anything. The game searched is the one picked in the filter
 * bar if there is one, then the gameKey and gameSubKey extras, then the game bar's current game.
 */
package com.talronex.ui.page.entrepot

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.decoration.GridDividerDecoration
import com.talronex.R
import com.talronex.base.ext.bindFragmentState
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentSearchHouseProductBinding
import com.talronex.model.Game
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.auction.AuctionListFragmentCreator
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.FilterInfo
import com.talronex.viewmodel.entrepot.EntrepotSellerViewModel
import com.talronex.adapter.SellerDetailCardAdapter
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.SearchViewModel

/**
 * The search in a shop (search type 3, from the warehouse seller's page): the shop's cards whose
 * name holds the keyword, in the game picked, and the shop's auctions under the auction tab.
 */
@Creator
class SearchHouseProductFragment : BaseFragment<EntrepotSellerViewModel>() {

    /** The seller whose shop is searched. */
    @InjectExtra(true)
    var uid: Int? = null

    /**
     * This is used only while no game is picked in the filter bar. If it is null, the game bar's
     * current game key is used instead, or an empty string.
     */
    @InjectExtra(true)
    var gameKey: String? = null

    /**
     * This falls back on its own, apart from gameKey. For example, with gameKey "a" and this extra
     * null, the search uses "a" with the current game's sub key.
     */
    @InjectExtra(true)
    var gameSubKey: String? = null

    /** The search screen's keyword, which the auction tab follows too. */
    val searchViewModel: SearchViewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }

    val productAdapter by lazy { SellerDetailCardAdapter() }

    val layoutManagerType: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.grid(2) }

    /**
     * Two spans match the two columns of layoutManagerType.
     */
    val productDecoration by lazy {
        GridDividerDecoration.build {
            spanCount = 2
            totalGap = FitterFactory.getOrCreate().dp(8)
            rowSpacing = FitterFactory.getOrCreate().dp(8)
        }
    }

    /**
     * When uid is null, search returns null and nothing is bound to the target.
     */
    val onLoadMore: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        search(state)?.bindLoadMore(this, target, true)
    }

    /**
     * A tap outside the loaded list does nothing. Otherwise the card detail opens with the tapped
     * card's versionId, gameKey and gameSubKey.
     */
    val onViewPositionListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val card = viewModel.productList.value?.getOrNull(position) ?: return@create
        CardDetailActivityCreator.create(card.versionId, card.gameKey, card.gameSubKey).start(activity)
    }

    /** A game picked in the filter bar searches that game. */
    val gameFilterListener: (Game?) -> Unit = { game ->
        viewModel.selectedGame.value = game
        search()?.bindFragmentState(this, true)
    }

    /** A sorting picked in the filter bar sorts the cards again. */
    val filterInfoListener: (FilterInfo?) -> Unit = { info ->
        info?.let { viewModel.selectionListener.invoke(it) }
        search()?.bindFragmentState(this, true)
    }

    /**
     * A worked case: with no picked game, the extras gameKey "a" and gameSubKey null, and a
     * current game with sub key "x", the search uses ("a", "x"). When a game is picked, its null
     * keys become "". The flag before state is true only on a first-page load.
     */
    private fun search(state: com.vector.design.ui.delegate.LoadMore.State? = null) = uid?.let { seller ->
        val picked = viewModel.selectedGame.value
        val current = GameBar.currentGame.value
        viewModel.getSellerCards(
            seller, null, searchViewModel.keyword.value,
            if (picked != null) picked.gameKey.orEmpty() else gameKey ?: current?.gameKey.orEmpty(),
            if (picked != null) picked.gameSubKey.orEmpty() else gameSubKey ?: current?.gameSubKey.orEmpty(),
            state == null, state
        )
    }

    override fun initView() {
        // The auction list is added only while the container is empty, so a fragment the manager
        // has already restored into it is not replaced by a second copy.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, AuctionListFragmentCreator.create().pagerType(2).get())
                .commitAllowingStateLoss()
        }
        // LiveData observe also delivers the keyword already held, if any, when the fragment
        // starts. That gives a first load without a new search.
        searchViewModel.keyword.observe(this) {
            search()?.bindFragmentState(this, true)
        }
    }

    override fun createBinding(): ViewDataBinding = FragmentSearchHouseProductBinding.inflate(layoutInflater).also {
        it.setSearchHouseProductFragment(this)
        it.setSearchHouseProductViewModel(viewModel)
        it.searchBar.setSearchFragment(this)
        it.searchBar.setSellerViewModel(viewModel)
    }
}
