/*
 * Lets the user pick a game from a list and hands it to listeners on the app bus. Games load in
 * initData, with messages bound to that request. A tap sends the chosen game under the
 * choose_game_success event and closes the screen.
 */
package com.talronex.ui.page.dynamic

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.DynamicGameAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityDynamicGameBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.dynamic.GameListViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator

@Creator
class DynamicGameActivity : BaseActivity<GameListViewModel>() {

    val binder by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.fitterForMode().size(1))
            setColorRes(R.color.black_f8f8fa)
        }
    }

    val adapter by lazy { DynamicGameAdapter() }

    val layoutManager by lazy { LayoutManagers.linear() }

    val itemClickBinding = OnBindHelper.ItemClickBinder.create { view, position ->
        val game = viewModel.games.value?.getOrNull(position)
        if (game == null) return@create
        // The event is sent before finish, so listeners receive the game before this screen
        // closes.
        AppBus.send("choose_game_success", game)
        finish()
    }

    override fun initView() {
        appBar.setBackgroundColor(Res.color(R.color.white))
        appBar.setupBackNav(this)
        appBar.mid.setup {
            setTextRes(R.string.dynamic_choose_game)
        }
    }

    override fun initData() {
        viewModel.loadGames().run {
            bindMessage()
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityDynamicGameBinding.inflate(layoutInflater)
            .apply {
                dynamicGameActivity = this@DynamicGameActivity
                dynamicGameViewModel = viewModel
            }
    }
}
