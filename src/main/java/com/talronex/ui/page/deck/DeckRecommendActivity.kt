/*
 * Shows a paged list of recommended decks for the selected game and reloads it whenever the
 * selection changes. The game picker in the nav bar writes the chosen game into the view model
 * through SelectGameAction. The observer set up in initData reacts to that change by starting a
 * new fetch, with its progress shown as the page state. Refresh and load-more binders call the
 * same fetchDecks, with load-more passing its paging state. The adapter, layout manager, divider
 * and binders are public properties, and createBinding hands the activity to the layout.
 */
package com.talronex.ui.page.deck

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View
import com.talronex.adapter.deck.DeckThemeAdapter
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindRefresh
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.DeckRecommendBinding
import com.talronex.ext.dp
import com.talronex.model.Game
import com.talronex.ui.BaseActivity
import com.talronex.ui.widget.GameBarView
import com.talronex.viewmodel.deck.GameDeckViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import app.livedata.observe

@Creator
class DeckRecommendActivity : BaseActivity<GameDeckViewModel>() {
    /**
     * Each lazy value is built once, on first access, by a singleton factory object.
     */
    val adapter by lazy(AdapterFactory)
    val layoutManager by lazy(LayoutManagerFactory)
    val refresher by lazy(DividerFactory)

    val refreshBinding = OnBindHelper.ListBinders.bindRefresh { target ->
        viewModel.fetchDecks().bindRefresh(this@DeckRecommendActivity, target)
    }
    val loadMoreBinding = OnBindHelper.ListBinders.bindLoadMore { target, state ->
        viewModel.fetchDecks(state).bindLoadMore(this@DeckRecommendActivity, target, true)
    }
    /**
     * getOrNull makes a click do nothing when the list is null or the position is outside the
     * current list.
     */
    val itemClickBinding = OnBindHelper.ItemClickBinder.bind { _: View?, position: Int ->
        viewModel.decks.value?.getOrNull(position)?.let {
            DeckDetailActivityCreator.create(it.uuid, it.gameKey).start(this@DeckRecommendActivity)
        }
    }

    override fun initData() {
        // Runs on every game change, and each run restarts the deck fetch from the first page.
        viewModel.game.observe {
            viewModel.fetchDecks().bindActivityState(this)
        }
    }

    override fun initNavBar() {
        appBar.setupBackNav(this)
        appBar.mid.configure {
            setView(GameBarView(this@DeckRecommendActivity, false, onGameSelected = SelectGameAction()).apply {
                isDeck = true
            })
        }
    }

    override fun createBinding(): ViewDataBinding {
        return DeckRecommendBinding.inflate(layoutInflater).apply {
            activity = this@DeckRecommendActivity
            viewModel = this@DeckRecommendActivity.viewModel
        }
    }

    /**
     * Stores the picked game, which may be null, into the observed value that initData watches.
     */
    private inner class SelectGameAction : (Game?) -> Unit {
        override fun invoke(game: Game?) {
            viewModel.game.value = game
        }
    }

    private object AdapterFactory : () -> DeckThemeAdapter {
        override fun invoke(): DeckThemeAdapter {
            return DeckThemeAdapter()
        }
    }

    private object LayoutManagerFactory : () -> LayoutManagers.LayoutManagerType {
        override fun invoke(): LayoutManagers.LayoutManagerType {
            return LayoutManagers.create()
        }
    }

    private object DividerFactory : () -> ListDividerDecoration {
        override fun invoke(): ListDividerDecoration {
            return ListDividerDecoration.create(DividerConfigurer)
        }

        private object DividerConfigurer : (ListDividerDecoration) -> Unit {
            override fun invoke(decoration: ListDividerDecoration) {
                // The line colour is transparent, so the 1dp line is invisible.
                decoration.lineWidth = dp(1)
                decoration.color = Color.TRANSPARENT
            }
        }
    }
}
