/*
 * Shows a paged list of decks inside a search or user page, loading pages through this fragment's
 * own view model with the type, uid and the game filter from a view model shared by the parent
 * fragment. Sibling tab fragments under one parent share those view models, so keyword and tab
 * changes are acted on only while the shared tab index equals this fragment's index. Reloads are
 * also triggered by filter changes, by the activity-wide keyword and, if refreshNow is set, once
 * at setup. When uid equals the signed-in user's id, app bus events replace or remove decks in the
 * loaded list. The layout binding reads the adapter, decoration, layout manager and listeners from
 * this fragment.
 */
package com.talronex.ui.page.search.fragments.global

import android.graphics.Color
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.adapter.deck.DeckThemeAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindFragmentState
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentSearchDeckBinding
import com.talronex.mmkv.UserSession
import com.talronex.model.Deck
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivity
import com.talronex.ui.page.user.detail.UserDetailFragment
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.search.globals.GlobalSearchFilterViewModel
import com.talronex.viewmodel.search.globals.SearchDeckViewModel
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import com.talronex.viewmodel.user.wish.WishListViewModel2
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import search.SearchViewModel
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class SearchDeckFragment : BaseFragment<SearchDeckViewModel>() {
    @InjectExtra(true)
    @get:JvmName("isShowTopDivider")
    var showTopDivider = false

    @InjectExtra(true)
    var refreshNow = false

    /**
     * A type of 0 selects the user-detail sources and the page styling in initView; any other
     * value selects the wish-list sources.
     */
    @InjectExtra(true)
    var type = 0

    @InjectExtra(true)
    var uid: Int? = null

    /**
     * This fragment's tab position; the keyword and tab observers compare the shared tab index
     * against it.
     */
    @InjectExtra(true)
    var index = 0

    /**
     * Scoped to the parent fragment so that every sibling tab shares one instance; lazy because
     * the parent fragment exists only once this fragment is attached.
     */
    private val globalViewModel by lazy {
        ViewModelProvider(requireParentFragment())[GlobalSearchFilterViewModel::class.java]
    }

    private val userDetailViewModel by lazy {
        ViewModelProvider(requireParentFragment())[UserDetailViewModel::class.java]
    }

    private val wishViewModel by lazy {
        ViewModelProvider(requireParentFragment())[WishListViewModel2::class.java]
    }

    /**
     * Picks the user-detail view model when type is 0 and the wish-list view model for any other
     * type, and keywordLive below makes the same choice.
     */
    private val tabIndexLive
        get() = if (type == 0) userDetailViewModel.tabIndex else wishViewModel.selectedIndex

    private val keywordLive
        get() = if (type == 0) userDetailViewModel.keywordLive else wishViewModel.loading

    /**
     * Scoped to the activity, so this keyword reaches every deck fragment in it.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    val deckAdapter by lazy { DeckThemeAdapter(showTags = false, editable = true) }

    val itemDecoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.get().dp(1)
            color = Color.TRANSPARENT
        }
    }

    val layoutManagers by lazy {
        LayoutManagers.linear()
    }

    /**
     * Passes the paging stateData so the view model continues from the current page, and binds the
     * result to the recycler view rather than to the page state.
     */
    val loadMoreListener = OnBindHelper.LoadMoreBinder.create { recyclerView, stateData ->
        vm().fetchData(
            type,
            uid,
            globalViewModel.gameFilter.value,
            stateData
        ).bindLoadMore(this, recyclerView, true)
    }

    /**
     * Uses getOrNull so that a position outside the current list, for example after a deletion
     * shrank it, is ignored.
     */
    val itemClickListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val deck = vm().decks.value?.getOrNull(position) ?: return@create
        DeckDetailActivityCreator
            .create(deck.uuid, deck.gameKey)
            .start(activity)
    }

    private fun observeViewModels() {
        // Page tracking runs only inside the user detail screen; it reports the tab title at this
        // index, or an empty string when the titles are absent.
        if (activity is UserDetailActivity && parentFragment is UserDetailFragment) {
            userDetailViewModel.tabIndex.observeNonNull(this) { index ->
                if (index == this.index) {
                    ShareTracker.trackPage(
                        userDetailViewModel.tabData.value?.titles
                            ?.getOrNull(index) ?: "", null
                    )
                }
            }
        }

        globalViewModel.boolFilter.observeNonNull(this) {
            reloadData()
        }

        // Tabs that are not selected skip the change here and pick it up through the tab index
        // observer below.
        keywordLive.observeNonNull(this) { keyword ->
            if (tabIndexLive.value == index) {
                vm().keyword = keyword
                reloadData()
            }
        }

        // The keyword check avoids a refetch when returning to a tab: if tab 1 loaded "abc",
        // switching away and back with the keyword still "abc" does nothing.
        tabIndexLive.observeNonNull(this) { tabIndex ->
            val keyword = keywordLive.value ?: return@observeNonNull
            if (tabIndex == index) {
                if (keyword != vm().keyword) {
                    vm().keyword = keyword
                    reloadData()
                }
            }
        }

        // Unlike the tab-scoped keyword, this one overwrites the keyword and reloads whatever the
        // tab index is.
        activityViewModel.keyword.observeNonNull(this) { keyword ->
            vm().keyword = keyword
            reloadData()
        }

        // Only the signed-in user's own deck list follows deck edits and deletions
        if (uid == UserSession.userId) {
            val updateBus = AppBus.bind(this)
            updateBus.observe(updateBus.owner, updateBus.sticky, Observer<Event> { event ->
                if (updateBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                    event.flagText == "update_deck_success"
                ) {
                    // The deck is located with indexOf, i.e. by equals, in a copy of the list; the
                    // copy is published so observers receive a new list.
                    val deck = event.anyValue
                    if (deck is Deck) {
                        val decks = vm().decks.value?.toMutableList()
                        if (decks != null) {
                            val index = decks.indexOf(deck)
                            if (index >= 0) {
                                decks[index] = deck
                                vm().decks.update(decks)
                            }
                        }
                    }
                }
            })

            // A separate binding listens for deletions; only the first deck equal to the event's
            // deck is removed.
            val deleteBus = AppBus.bind(this)
            deleteBus.observe(deleteBus.owner, deleteBus.sticky, Observer<Event> { event ->
                if (deleteBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                    event.flagText == "delete_deck_success"
                ) {
                    val deck = event.anyValue
                    if (deck is Deck) {
                        val decks = vm().decks.value?.toMutableList()
                        if (decks != null) {
                            val index = decks.indexOf(deck)
                            if (index >= 0) {
                                decks.removeAt(index)
                                vm().decks.update(decks)
                            }
                        }
                    }
                }
            })
        }

        // Starts the first load right away instead of waiting for an observer to fire.
        if (refreshNow) {
            reloadData()
        }
    }

    override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * Starts a fresh fetch without paging state and binds it to the fragment's page state, unlike
     * the load-more path.
     */
    private fun reloadData() {
        vm().fetchData(
            type, uid, globalViewModel.gameFilter.value
        ).bindFragmentState(this)
    }

    /**
     * Observers are registered first, so a refreshNow load has started before the loading view is
     * adjusted.
     */
    override fun initView() {
        observeViewModels()

        // The decor makes its loading view at the first load: before it, there is none to move.
        if (type == 0) {
            setPageBackground(R.color.common_bg_color)
            (getLoadingView()?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin =
                FitterFactory.get().dp(12)
        }
    }

    /**
     * The layout gets this fragment and its view model so that it can bind the members declared
     * above.
     */
    override fun createBinding(): ViewDataBinding = FragmentSearchDeckBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = vm()
    }
}
