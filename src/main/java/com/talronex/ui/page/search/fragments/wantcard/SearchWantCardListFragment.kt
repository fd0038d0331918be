/*
 * Lists the wanted cards that match the search keyword in a three-column grid. Each keyword from
 * the activity-scoped SearchViewModel is stored and starts a fresh fetch for the injected id. The
 * load-more binder fetches later pages with the same stored keyword, so paging follows the latest
 * search. Item clicks find their card by position in the view model's wantCards list.
 * createBinding gives the layout this fragment and the view model.
 */
package com.talronex.ui.page.search.fragments.wantcard

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.braritor.binder.bindError
import com.talronex.adapter.PriceAdapter
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentSearchWantCardListBinding
import com.talronex.model.Game
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.user.WantCardListViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListBindTarget
import search.SearchViewModel
import app.decoration.GridDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class SearchWantCardListFragment : BaseFragment<WantCardListViewModel>() {

    val searchViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }
    val adapter by lazy { PriceAdapter() }
    val layoutManager by lazy { LayoutManagers.grid(3) }

    @InjectExtra
    var id: Int? = null

    @InjectExtra(true)
    var recommend: Boolean = false

    @InjectExtra(true)
    var game: Game? = null

    private var keyword: String? = null
    override fun initView() {
        super.initView()
        searchViewModel.keywordLive.observe(this) {
            keyword = it
            // A missing id is sent as 0.
            viewModel.fetchCards(id ?: 0, keyword = keyword)
                .bindFragment(this)
                .bindError {
                    // On a failed fetch the list is cleared, so results from an earlier keyword do
                    // not stay on screen.
                    viewModel.wantCards.value = emptyList()
                }
        }
    }

    val itemDecoration by lazy {
        GridDividerDecoration.build {
            // spanCount matches the three columns of the grid layout manager, and both gaps are 5
            // dp scaled by the current fitter mode.
            spanCount = 3
            isIncludeEdge = true
            totalGap = FitterFactory.fitterForMode().dp(5)
            rowSpacing = FitterFactory.fitterForMode().dp(5)
        }
    }

    // Recommended cards open their detail page; own wanted cards open the edit dialog.
    val cardAdapter =
        OnBindHelper.ItemClickBinder.create { _: View?, position: Int ->
            val card = viewModel.wantCards.value?.getOrNull(position) ?: return@create
            if (recommend) {
                // The game keys come from the global GameBar selection, and either may be null.
                CardDetailActivityCreator.create(
                    card.versionId,
                    GameBar.gameLive.value?.gameKey,
                    GameBar.gameLive.value?.gameSubKey
                ).start(activity)
            } else {
                // A missing versionId or id is sent as 0, and the keys come from the injected game
                // rather than GameBar.
                AddCardDialogFragment.Builder()
                    .cardId(card.cardId)
                    .versionId(card.versionId ?: 0)
                    .wid(card.id ?: 0)
                    .editMode(true)
                    .gameKey(game?.gameKey)
                    .setGameSubKey(game?.gameSubKey)
                    .show(childFragmentManager, "edit_card")
            }
        }

    /**
     * Pages use the keyword stored by the last search, and the incoming load-more state is passed
     * through to the fetch.
     */
    val loadMoreHelper = OnBindHelper.LoadMoreBinder.create { target: ListBindTarget<*>, state: LoadMore.State ->
        viewModel.fetchCards(id ?: 0, keyword = keyword, loadMore = state)
            .bindLoadMore(this, target, true)
    }

    override fun createBinding(): ViewDataBinding = FragmentSearchWantCardListBinding.inflate(layoutInflater)
        .also {
            it.fragment = this
            it.viewModel = viewModel
        }
}
