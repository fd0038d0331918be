package com.talronex.ui.page.rank

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.adapter.RankCardAdapter
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentRankListBinding
import com.talronex.model.Constants
import com.talronex.model.RankTypeInfo
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivityCreator
import com.talronex.viewmodel.rank.RankListViewModel
import com.talronex.viewmodel.rank.RankTabViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * One ranking: its cards (or packs), page by page, for the type and game the rank screen has
 * picked. A tap opens the card or the pack.
 */
@Creator
class RankListFragment : BaseFragment<RankListViewModel>() {

    @InjectExtra(true)
    var rankType: RankTypeInfo? = null

    /** The rank screen's model: its game, card-or-pack type and colours. */
    val rankTabViewModel: RankTabViewModel by lazy {
        ViewModelProvider(requireActivity())[RankTabViewModel::class.java]
    }

    val adapter: RankCardAdapter by lazy { RankCardAdapter() }

    val layoutManagers: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    val itemBinding: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, position ->
        val item = viewModel.rankCards.value?.getOrNull(position) ?: return@itemClick
        if (item.type == packType()) {
            CardPackDetailActivityCreator.create(item.id, item.gameKey, item.gameSubKey)
                .from("榜单").start(activity)
        } else {
            CardDetailActivityCreator.create(item.id, item.gameKey, item.gameSubKey)
                .from("榜单").start(activity)
        }
    }

    val itemBinder: ViewPositionListener get() = itemBinding

    val loadMoreBinder: LoadMoreStateListener = OnBindHelper.Scrollable.loadMore { target, state ->
        load(state).bindLoadMore(this, target)
    }

    override fun onLazyLoad() {
        // The pages follow the screen's type and game: each change loads the first page again.
        rankTabViewModel.type.observeNonNull(this) { refresh() }
        rankTabViewModel.selectedGame.observeChanges(this) { refresh() }
    }

    private fun refresh() {
        load(null).bindLoadMore(this, requireView().findViewById<ListView>(com.talronex.R.id.listView))
    }

    private fun load(state: com.vector.design.ui.delegate.LoadMore.State?) =
        viewModel.loadRankCards(
            if (rankTabViewModel.type.value == 1) Constants.TYPE_CARD else Constants.TYPE_PACK,
            rankType?.id ?: 0,
            rankTabViewModel.selectedGame.value?.gameKey,
            rankTabViewModel.selectedGame.value?.gameSubKey,
            state
        )

    override fun createBinding(): ViewDataBinding =
        FragmentRankListBinding.inflate(layoutInflater).also {
            it.setFragment(this)
            it.setViewModel(viewModel)
        }

    companion object {
        /** The type a pack carries in a ranking; anything else is a card. */
        @JvmStatic
        fun packType(): Int = 2
    }
}
