package com.talronex.ui.page.rank

import androidx.databinding.ViewDataBinding
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.RankBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.rank.RankTabViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * The rankings: one page per ranking type (the indicator), cards or packs (the two header tabs),
 * for the game picked in the filter button.
 */
@Creator
class RankActivity : BaseActivity<RankTabViewModel>() {

    /** [Constants.TYPE_CARD] or [Constants.TYPE_PACK]: which header tab opens first. */
    @InjectExtra(true)
    var fromType: String? = null

    /** The ranking to open on, when the caller came from a ranked card or pack. */
    @InjectExtra(true)
    var rankTypeId: Int? = null

    /** Whether the ranking spans all games, so no game filter applies. */
    @InjectExtra(true)
    var allGame: Boolean? = null

    @InjectExtra(true)
    var gameKey: String? = null

    @InjectExtra(true)
    var gameSubKey: String? = null

    val adapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        viewModel.type.value = if (fromType == Constants.TYPE_CARD) 1 else 0
        if (allGame != true) {
            viewModel.selectedGame.value = findGameByKeyAndSubKey(gameKey, gameSubKey)
        }
        viewModel.requestedTypeId = rankTypeId
        viewModel.loadTabs()
    }

    /** The game the filter button shows: the one picked, else none (0). */
    fun getGameCode(): Int = viewModel.selectedGame.value?.id ?: 0

    fun onGameSelectedCommand(): (Game) -> Unit = { game ->
        viewModel.selectGame(game)
    }

    /** The header tabs: 0 the packs, 1 the single cards. */
    fun onTabClickCommand(type: Int): BindingCommand = OnBindHelper.click {
        viewModel.selectType(type)
    }

    fun onPageSelected(): (Int) -> Unit = { position ->
        viewModel.selectTab(position)
    }

    override fun createBinding(): ViewDataBinding =
        RankBinding.inflate(layoutInflater).also {
            it.setActivity(this)
            it.setTabViewModel(viewModel)
        }
}
