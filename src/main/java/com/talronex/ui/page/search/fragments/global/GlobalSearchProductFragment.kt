package com.talronex.ui.page.search.fragments.global

import androidx.databinding.ViewDataBinding
import app.ui.pager.ofFragments
import com.talronex.R
import com.talronex.databinding.FragmentGlobalSearchProductBinding
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.Rarity
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.search.globals.GlobalSearchStateViewModel
import com.vector.databinding.onBind.BindingCallback
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * The products tab of the market search: single cards and packs, one page each, filtered by the
 * game and the rarities picked above them. The pages read the game, the rarities and the page
 * shown from this fragment's model.
 */
@Creator
class GlobalSearchProductFragment : BaseFragment<GlobalSearchStateViewModel>() {

    @InjectExtra(true)
    var game: Game? = null

    /** The search type handed to the pages (9: a product is picked for the caller). */
    @InjectExtra(true)
    var type: Int? = null

    val adapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }

    val pagerItem: PagerItem by lazy {
        ofFragments(
            listOf(
                { index: Int -> SearchProductFragmentCreator.create(Constants.TYPE_CARD, index).searchType(type).get() },
                { index: Int -> SearchProductFragmentCreator.create(Constants.TYPE_PACK, index).searchType(type).get() }
            ),
            listOf(Res.string(R.string.search_tab_card), Res.string(R.string.search_tab_pack))
        )
    }

    val pageChangeCallback: BindingCallback = OnBindHelper.intCallback { position ->
        viewModel.pageIndex.value = position
        // Rarities are a filter of single cards only.
        viewModel.expandedState.value = position == 0
    }

    val gameSelectedListener: (Game?) -> Unit = { picked ->
        viewModel.primaryGame.value = picked
        viewModel.selectedLeft.value = null
        viewModel.secondaryGame.value = picked
    }

    val raritySelectedListener: (List<Rarity>?) -> Unit = { rarities ->
        viewModel.selectedLeft.value = rarities?.joinToString(",") { it.rarity.orEmpty() }?.takeIf { it.isNotEmpty() }
        viewModel.secondaryGame.value = viewModel.primaryGame.value
    }

    override fun initView() {
        if (game != null) viewModel.primaryGame.value = game
        viewModel.pageIndex.value = 0
    }

    override fun createBinding(): ViewDataBinding =
        FragmentGlobalSearchProductBinding.inflate(layoutInflater).also {
            it.setFragment(this)
            it.setViewModel(viewModel)
        }
}
