/*
 * Hosts the user's deck screen with a game chooser in the app bar. The chosen game lives in
 * viewModel.game, which the GameBarView callback updates and which is broadcast on AppBus under
 * deck_game_choose when the activity finishes. On startup it shows a toast and calls
 * ShopRepository.syncGames when ShopRepository.filteredGames is empty, and onPreInit seeds the
 * loading flag from the insertDeck extra.
 */
package com.talronex.ui.page.deck

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.ActivityMyDeckBinding
import com.talronex.model.Game
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.BaseActivity
import com.talronex.ui.widget.GameBarView
import com.talronex.viewmodel.deck.MyDeckViewModel
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class MyDeckActivity : BaseActivity<MyDeckViewModel>() {
    @InjectExtra(optional = true)
    var game: Game? = null

    @InjectExtra(optional = true)
    var insertDeck: Boolean = false

    val pagerAdapter by lazy { FragStatePagerAdapter(this) }

    override fun initData() {
        super.initData()
        // The screen still opens when no games are available, because the toast and sync run
        // without returning early.
        if (ShopRepository.filteredGames.isEmpty()) {
            showObjectToast(Res.getString(R.string.error_no_deck_game))
            ShopRepository.syncGames()
        }
    }

    override fun onPreInit() {
        // insertDeck defaults to false when the optional extra is absent, so loading starts false
        // in that case.
        viewModel.loading.update(insertDeck)
    }

    /**
     * Runs on every call to finish, so listeners receive whatever game viewModel holds at that
     * moment.
     */
    override fun finish() {
        // Hand the selected game back to whoever listens on the bus
        AppBus.send("deck_game_choose", viewModel.game.value)
        super.finish()
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityMyDeckBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.setup {
            setView(
                GameBarView(
                    context = this@MyDeckActivity,
                    isMarket = false,
                    onChooseGame = {
                        viewModel.game.update(it)
                    }
                ).also {
                    it.isDeck = true
                    // game is an optional extra, so the bar may be started with null.
                    it.setInitDeckGame(game)
                }
            )
        }
    }
}
