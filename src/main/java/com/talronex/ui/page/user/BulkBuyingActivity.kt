/*
 * Lists bulk-buying entries for the selected game. Whenever the game bar's current game changes,
 * the view model reloads the decks and want lists for that game, and the layout shows them through
 * the adapter with 12 dp gaps.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.BulkBuyingAdapter
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.BulkBuyingBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.user.BulkBuyingViewModel
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator

/**
 * Buying cards in bulk: the recommended and my decks and want lists of the selected game, each a
 * way into buying all its cards.
 */
@Creator
class BulkBuyingActivity : BaseActivity<BulkBuyingViewModel>() {

    val adapter by lazy { BulkBuyingAdapter() }

    val layoutManager: LayoutManagers.LayoutManagerType = LayoutManagers.linear()

    /**
     * A transparent 12 dp gap between cards.
     */
    val itemDecoration: ListDividerDecoration = ListDividerDecoration.create {
        lineWidth = FitterFactory.get().dp(12)
        colorRes = R.color.transparent
    }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        // Each game the observer delivers starts a fresh load tied to this activity, so switching
        // games refreshes the list without reopening the page.
        GameBar.currentGame.observeGame(this) { game ->
            viewModel.loadBulkBuyingData(game).bindActivity(this).bindMessage()
        }
    }

    /**
     * The layout reads the list from the view model and the adapter and decoration from the
     * activity.
     */
    override fun createBinding(): ViewDataBinding =
        BulkBuyingBinding.inflate(layoutInflater).also {
            it.setActivity(this)
            it.setViewModel(viewModel)
        }
}
