/*
 * Shows the deck environments for the game key and language received as extras. initData sets a
 * white status bar and the title for the game key, then calls onRetry to load. The page's retry
 * also runs onRetry, so every retry reloads with the same extras.
 */
package com.talronex.ui.page.deck

import androidx.databinding.ViewDataBinding
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.base.ext.bindActivityState
import com.talronex.databinding.ActivityHotDeckBinding
import com.talronex.ext.findGameByKey
import com.talronex.model.DeckEnvironment
import com.talronex.ui.BaseActivity
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.deck.DeckEnvironmentViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter
import com.vector.util.Res
import com.vector.util.ScreenUtil2
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class HotDeckActivity : BaseActivity<DeckEnvironmentViewModel>() {

    @InjectExtra
    var gameKey: String? = null

    @InjectExtra
    var lan: String? = null

    val pagerAdapter by lazy { FragStatePagerAdapter(this) }

    /**
     * On success the load result is ignored; the game is looked up only to record its name for
     * sharing.
     */
    override fun onRetry() {
        viewModel.loadEnvironments(gameKey, lan).onSuccess { _: List<DeckEnvironment>? ->
            val game = findGameByKey(gameKey)
            // If no game matches the key, a null name is passed.
            ShareTracker.setGameName(game?.name)
        }.bindActivityState(this)
    }

    override fun initData() {
        ScreenUtil2.setStatusBarColor(window, Res.getColor(R.color.white))
        viewModel.setTitle(gameKey)
        onRetry()
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityHotDeckBinding.inflate(layoutInflater).apply {
            activity = this@HotDeckActivity
            viewModel = this@HotDeckActivity.viewModel
        }
    }

    /**
     * Back button: same as pressing system back.
     */
    val backBinding = OnBindHelper.bindClick {
        onBackPressed()
    }
}
