/*
 * Shows a paged list of deck themes for one game, language and environment passed in as extras.
 * createBinding hands this fragment and its view model to the layout binding, so the adapter,
 * layout manager, divider and binders are public members reachable from it. Refresh and load-more
 * both call fetchThemes with the same three extras, and load-more also passes the paging state. A
 * tapped row opens the theme page using the id and name from viewModel.themes.
 */
package com.talronex.ui.page.deck

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.adapter.deck.DeckThemeAdapter2
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindRefresh
import com.talronex.databinding.HotDeckListFragmentBinding
import com.talronex.ext.dp
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.deck.DeckThemeViewModel2
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.BindExt
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class HotDeckListFragment : BaseFragment<DeckThemeViewModel2>() {
    /**
     * These extras stay nullable and are passed on unchecked to fetchThemes and to the theme page
     * creator.
     */
    @InjectExtra
    var gameKey: String? = null

    @InjectExtra
    var lan: String? = null

    @InjectExtra
    var environmentId: Int? = null

    private val listView: ListView by BindExt.bindView(this, R.id.listView)

    val adapter by lazy { DeckThemeAdapter2() }

    val layoutConfig by lazy {
        LayoutManagers.linear()
    }

    val listConfig: ListDividerDecoration by lazy {
        ListDividerDecoration.create {
            // A transparent 6 dp line gives plain spacing between rows rather than a visible
            // divider.
            it.setLineWidth(6.dp)
            it.setColor(Color.TRANSPARENT)
        }
    }

    override fun loadData() {
        // Starts loading by refreshing the list view instead of calling fetchThemes directly.
        listView.refresh()
    }

    // Opens the theme page for the clicked position, if it is still in the list
    val itemBinder: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val deckTheme = viewModel.themes.value?.getOrNull(position) ?: return@create
        DeckThemeActivityCreator.create(gameKey, lan, deckTheme.id, deckTheme.name).showType(1)
            .start(activity)
    }

    val refreshBinder: RefreshBinder = OnBindHelper.Builder.refresh { target ->
        viewModel.fetchThemes(gameKey, lan, environmentId).bindRefresh(
            this,
            target
        )
    }

    /**
     * Unlike the refresh binder, this call also passes the load-more state to fetchThemes, with
     * the same three extras.
     */
    val loadMoreBinder: LoadMoreStateListener = OnBindHelper.Builder.loadMore { target, state ->
        viewModel.fetchThemes(gameKey, lan, environmentId, state).bindLoadMore(
            this,
            target,
            true
        )
    }

    override fun createBinding(): ViewDataBinding {
        return HotDeckListFragmentBinding.inflate(layoutInflater).also {
            it.fragment = this
            it.viewModel = viewModel
        }
    }
}
