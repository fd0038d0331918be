package com.talronex.ui.page.search.fragments.cardrepo

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindFragmentState
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentSearchCardRepoBinding
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.model.Rarity
import com.talronex.ui.dialog.AddCardDialogFragment
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.search.cardrepo.CardRepoSearchViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.ProductCardState
import search.SearchViewModel

/**
 * The search of the card catalogue (search type 9, from adding or inserting a card): the cards of
 * the game, in the package when one is given, whose name holds the keyword, filtered by the
 * rarities picked. A card picked is handed back to the caller ("choose_card_success") and the
 * search closes; for a want list (type 1) it opens the dialog that adds it to the list.
 */
@Creator
class CardRepoSearchFragment : BaseFragment<CardRepoSearchViewModel>() {

    /** The catalogue kind of the caller (AddCardActivity's type). */
    @InjectExtra(true)
    var type: Int? = null

    /** The want list or warehouse the card is for. */
    @InjectExtra(true)
    var wid: Int? = null

    @InjectExtra(true)
    var cardPackage: CardPackage? = null

    @InjectExtra(true)
    var game: Game? = null

    private val searchViewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }

    val productAdapter by lazy { ProductCardState(hiddenSelect = true) }

    val layoutManagerType: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear() }

    val itemDecoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.getOrCreate().dp(1)
            color = Color.TRANSPARENT
        }
    }

    val loadMoreListener: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        game?.let { viewModel.loadCards(it, cardPackage, searchViewModel.keyword.value, state) }
            ?.bindLoadMore(this, target, true)
    }

    val positionListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val item = viewModel.products.value?.getOrNull(position) ?: return@create
        // For a want list, the card's add dialog opens on it, as a pick from the pack does.
        if (type == 1) {
            AddCardDialogFragment.Builder()
                .cardId(item.cardId)
                .versionId(item.id)
                .wishListId(wid)
                .gameKey(item.gameKey)
                .setGameSubKey(item.gameSubKey)
                .show(childFragmentManager, "add_card")
            return@create
        }
        AppBus.post("choose_card_success", item)
        activity?.finish()
    }

    val onRaritySelected: (List<Rarity>?) -> Unit = { picked ->
        viewModel.selectedRarities = picked?.map { it.rarity }
        // The view model sends its keyword as the rarity filter; the typed words go as the keyword.
        viewModel.keyword.value = picked?.joinToString(",") { it.rarity }?.takeIf { it.isNotEmpty() }
        search()
    }

    private fun search() {
        val game = game ?: return
        viewModel.loadCards(game, cardPackage, searchViewModel.keyword.value)?.bindFragmentState(this, true)
    }

    override fun initView() {
        searchViewModel.keyword.observe(this) { search() }
    }

    override fun createBinding(): ViewDataBinding = FragmentSearchCardRepoBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }
}
