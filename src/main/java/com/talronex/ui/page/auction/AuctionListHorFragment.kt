/*
 * Shows one tab of an auction list, either the bidder's in-progress, ended or subscribed auctions
 * or a seller's not-started, in-progress or ended auctions, picked by tabTypeTag. Each load,
 * refresh or load-more request goes through vm(), which holds the list, keyword and sorting. Its
 * progress is tied to listView through the bindRefresh and bindLoadMore helpers. Search text and
 * sort choices come from view models shared with the parent fragment or the activity, and bus
 * events patch, remove or reload rows. initData must run first, since it wires every observer
 * through observeEvents.
 */
package com.talronex.ui.page.auction

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.adapter.AuctionListAdapter2
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.bus.EventBus
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindRefresh
import com.talronex.databinding.FragmentAuctionListHorBinding
import com.talronex.model.Constants
import com.talronex.model.auction.AuctionInfo
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.shop.ProductEditActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.auction.AuctionListHorViewModel
import com.talronex.viewmodel.auction.AuctionListViewModel2
import com.talronex.viewmodel.user.selling.AuctionTabViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.ext.runDelayed
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.SearchViewModel

/**
 * Fragment for a single auction tab whose behaviour is chosen entirely by the injected tabTypeTag
 * and search extras.
 */
@Creator
class AuctionListHorFragment : BaseFragment<AuctionListHorViewModel>() {

    /**
     * Holds one of the six auction tab constants; it picks the loader in refreshList and
     * loadMoreBinding and the target screen in itemBinding, and is compared with the parent's tab
     * position to filter sort events.
     */
    @InjectExtra
    var tabTypeTag = 0

    /**
     * When true, the tab waits for search text before loading and skips the tab-count update in
     * initData.
     */
    @InjectExtra(true)
    var search = false

    /**
     * Becomes true after the first search text arrives; in search mode a sort change reloads only
     * once this is set, and its JVM accessors are named isListLoaded and setListLoaded.
     */
    @get:JvmName("isListLoaded") @set:JvmName("setListLoaded")
    var isLoaded = false

    val listView by bindView<ListView>(R.id.listView)

    /**
     * Divider decoration whose line is one scaled unit wide and transparent, so it adds spacing
     * between rows without a visible line.
     */
    val tabConfig by lazy {
        ListDividerDecoration.create {
            it.setLineWidth(FitterFactory.instance().scale(1))
            it.setColor(Res.color(R.color.transparent))
        }
    }

    val auctionAdapter: AuctionListAdapter2 by lazy { AuctionListAdapter2() }

    val layoutManager by lazy { LayoutManagers.linear() }

    /**
     * Reads the tapped row from vm().auctionList by position and does nothing if the list is null
     * or the position is out of range.
     */
    val itemBinding = OnBindHelper.ItemClickBinder.create { _, position ->
        val find = vm().auctionList.value?.getOrNull(position) ?: return@create
        when {
            // The three bidder tabs open the auction detail screen by id; every other tag opens
            // the product edit screen for the card version and game keys, with the auction id
            // attached.
            tabTypeTag == Constants.AUCTION_IN_PROGRESS || tabTypeTag == Constants.AUCTION_ENDED || tabTypeTag == Constants.AUCTION_SUBSCRIBED -> {
                AuctionDetailActivityCreator.create(find.auctionId).start(activity)
            }
            else -> {
                ProductEditActivityCreator
                    .create(
                        find.cardVersionId,
                        find.gameKey,
                        find.gameSubKey
                    )
                    .auctionId(find.auctionId)
                    .start(activity)
            }
        }
    }

    /**
     * Pull-to-refresh reuses refreshList, so it gets the same delay and the same per-tab loader.
     */
    val refreshBinding = OnBindHelper.ListBinder.onRefresh {
        refreshList()
    }

    /**
     * Passes the binder's action to the same per-tab loader used by refreshList, so the view model
     * can continue from the current page; a tag matching no branch sends no request.
     */
    val loadMoreBinding = OnBindHelper.ListBinder.onLoadMore { target, action ->
        when {
            tabTypeTag == Constants.AUCTION_IN_PROGRESS || tabTypeTag == Constants.AUCTION_ENDED -> {
                vm().loadAuctions(tabTypeTag, action)
                    .bindLoadMore(this, target, true)
                    .bindMessage()
            }
            tabTypeTag == Constants.AUCTION_SUBSCRIBED -> {
                vm().loadSubscribed(action)
                    .bindLoadMore(this, target, true)
                    .bindMessage()
            }
            tabTypeTag == Constants.SELLING_AUCTION_NOT_STARTED ||
                    tabTypeTag == Constants.SELLING_AUCTION_PROGRESS ||
                    tabTypeTag == Constants.SELLING_AUCTION_ENDED -> {
                vm().loadSelling(tabTypeTag, action)
                    .bindLoadMore(this, target, true)
                    .bindMessage()
            }
        }
    }

    /**
     * Taken from the parent fragment's ViewModelProvider, so it is shared with the parent and with
     * sibling tabs; lazy, so it is resolved only on first use after the fragment is attached.
     */
    val sellingViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(AuctionTabViewModel::class.java)
    }

    /**
     * Parent-scoped like sellingViewModel; it supplies the sort choice and selected tab index for
     * the bidder tabs.
     */
    val auctionTabViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(AuctionListViewModel2::class.java)
    }

    /**
     * Cast of the parent fragment; it is read only in the bidder search branch, where the parent
     * must be an AuctionMyBidsFragment or the cast throws.
     */
    val myBidsFragment by lazy { requireParentFragment() as AuctionMyBidsFragment }

    /**
     * Exposes this fragment and its view model to the layout's data-binding expressions.
     */
    override fun createBinding(): ViewDataBinding = FragmentAuctionListHorBinding.inflate(layoutInflater).apply {
        fragment = this@AuctionListHorFragment
        viewModel = vm()
    }

    private fun observeEvents() {
        // A change of the selected game reloads the tab.
        GameBar.instance().observeGame(this) {
            refreshList()
        }

        val bus = EventBus.of(this)
        // Registers UpdateAuctionObserver on this fragment's bus, filtered to the
        // update_auction_success flag.
        bus.subscribe(bus.owner, bus.channel, UpdateAuctionObserver(bus, "update_auction_success", this))

        EventBus.of(this).observeIfEmpty("add_auction_suc") {
            // An added auction triggers a reload only if the list has already been loaded once.
            if (vm().auctionList.value == null) return@observeIfEmpty
            refreshList()
        }

        val deleteBus = EventBus.of(this)
        // Registers DeleteAuctionObserver the same way, filtered to the delete_auction_suc flag.
        deleteBus.subscribe(deleteBus.owner, deleteBus.channel, DeleteAuctionObserver(deleteBus, "delete_auction_suc", this))

        when {
            tabTypeTag == Constants.AUCTION_IN_PROGRESS || tabTypeTag == Constants.AUCTION_ENDED || tabTypeTag == Constants.AUCTION_SUBSCRIBED -> {
                // Sets the default sort before any observer fires, so the first load already uses
                // the first bidder sort option.
                vm().sorting.value = Constants.AUCTION_SORTING_BID[0]
                when {
                    search -> {
                        // Each new search term from the parent's shared view model replaces the
                        // keyword, reloads, and marks the list loaded.
                        myBidsFragment.sharedViewModel.searchText.observeNonNull(this) {
                            vm().keyword = it
                            refreshList()
                            isLoaded = true
                        }
                        auctionTabViewModel.selectedSortLive.observeNonNull(this) {
                            val find = auctionTabViewModel.tabIndex.value
                            val curTab = tabTypeTag
                            // Only the tab whose tag equals the parent's selected tab index
                            // applies the new sort, so sibling tabs ignore it.
                            if (find != null && find == curTab) {
                                vm().sorting.value = it
                                if (isLoaded) {
                                    refreshList()
                                }
                            }
                        }
                    }
                    else -> {
                        auctionTabViewModel.selectedSortLive.observeNonNull(this) {
                            val find = auctionTabViewModel.tabIndex.value
                            val curTab = tabTypeTag
                            if (find != null && find == curTab) {
                                vm().sorting.value = it
                                refreshList()
                            }
                        }
                    }
                }
            }
            tabTypeTag == Constants.SELLING_AUCTION_NOT_STARTED || tabTypeTag == Constants.SELLING_AUCTION_PROGRESS || tabTypeTag == Constants.SELLING_AUCTION_ENDED -> {
                // Selling tabs start from the first not-started sort option.
                vm().sorting.value = Constants.AUCTION_SORTING_NOT_STARTED[0]
                when {
                    search -> {
                        // In selling search mode the search text comes from the activity-scoped
                        // SearchViewModel, not from the parent.
                        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java).searchText.observeNonNull(this) {
                            vm().keyword = it
                            refreshList()
                            isLoaded = true
                        }
                        sellingViewModel.selectedSorting.observeNonNull(this) {
                            val find = sellingViewModel.tabPosition.value
                            // selling tab types follow the three bid tab types
                            val curTab = tabTypeTag - 3
                            // The shift turns the tag into a tab position; for example, a tag of 4
                            // is compared with position 1.
                            if (find != null && find == curTab) {
                                vm().sorting.value = it
                                if (isLoaded) {
                                    refreshList()
                                }
                            }
                        }
                    }
                    else -> {
                        sellingViewModel.selectedSorting.observeNonNull(this) {
                            val find = sellingViewModel.tabPosition.value
                            val curTab = tabTypeTag - 3
                            if (find != null && find == curTab) {
                                vm().sorting.value = it
                                refreshList()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Waits 100 ms, then reloads the first page with the loader for this tab, binding the result
     * to listView's refresh state and showing any message it carries.
     */
    private fun refreshList() {
        runDelayed(delay = 100L) {
            when {
                tabTypeTag == Constants.AUCTION_IN_PROGRESS || tabTypeTag == Constants.AUCTION_ENDED -> {
                    vm().loadAuctions(tabTypeTag).bindRefresh(this, listView).bindMessage()
                }
                tabTypeTag == Constants.AUCTION_SUBSCRIBED -> {
                    vm().loadSubscribed().bindRefresh(this, listView).bindMessage()
                }
                tabTypeTag == Constants.SELLING_AUCTION_NOT_STARTED ||
                        tabTypeTag == Constants.SELLING_AUCTION_PROGRESS ||
                        tabTypeTag == Constants.SELLING_AUCTION_ENDED -> {
                    vm().loadSelling(tabTypeTag).bindRefresh(this, listView).bindMessage()
                }
            }
        }
    }

    /**
     * Wires the tab-count observer when not searching, then registers all event and sort
     * observers.
     */
    override fun initData() {
        if (!search) {
            // Copies the pending, ongoing and completed counts into the parent's indicator tabs by
            // matching each tab's text to the localized label; a missing status counts as 0, so
            // pending 5 with no completed entry gives not-started 5 and ended 0.
            vm().tabTitles.observeNonNull(this) { tabs ->
                val pendingNumber = tabs?.find { it.status == "pending" }?.count ?: 0
                val ongoingNumber = tabs?.find { it.status == "ongoing" }?.count ?: 0
                val completedNumber = tabs?.find { it.status == "completed" }?.count ?: 0
                sellingViewModel.indicatorTabs.value?.let { originTabs ->
                    for (origin in originTabs) {
                        when (origin.content) {
                            Res.string(R.string.auction_not_started) -> {
                                origin.count = pendingNumber
                            }
                            Res.string(R.string.auction_progress) -> {
                                origin.count = ongoingNumber
                            }
                            Res.string(R.string.auction_ended) -> {
                                origin.count = completedNumber
                            }
                        }
                    }
                }
                // Re-emits the indicator tabs even though only their counts changed in place, so
                // observers redraw the numbers.
                sellingViewModel.indicatorTabs.notifyChanged()
            }
        }
        observeEvents()
    }

    companion object {

        /**
         * Applies an edited auction to a visible row without reloading the list.
         */
        class UpdateAuctionObserver(
            private val bus: Bus,
            val name: String,
            private val fragment: AuctionListHorFragment
        ) : Observer<Event> {
            override fun onChanged(event: Event) {
                // Drops events that arrive after the bus owner is destroyed, and events with
                // another flag.
                if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED || event.flagText != name) {
                    return
                }
                val auctionInfo = event.anyValue as? AuctionInfo
                if (auctionInfo != null && fragment.vm().auctionList.value != null) {
                    // Finds the row with indexOf, so the match relies on AuctionInfo equality; the
                    // index is then applied to the adapter's items, which assumes both lists share
                    // the same order.
                    val foundIndex = fragment.vm().auctionList.value?.indexOf(auctionInfo)
                    if (foundIndex != null && foundIndex != -1) {
                        val originList = fragment.auctionAdapter.items as MutableList<AuctionInfo>
                        originList[foundIndex] = auctionInfo
                        fragment.auctionAdapter.notifyItemChanged(foundIndex)
                    }
                }
            }
        }

        /**
         * Removes a deleted auction, given by its integer id in the event, from the visible list.
         */
        class DeleteAuctionObserver(
            private val bus: Bus,
            val name: String,
            private val fragment: AuctionListHorFragment
        ) : Observer<Event> {
            override fun onChanged(event: Event) {
                if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED || event.flagText != name) {
                    return
                }
                val auctionId = event.anyValue as? Int
                if (auctionId != null && fragment.vm().auctionList.value != null) {
                    // Finds the auction by id in the view model's list, then takes its position in
                    // the adapter's items. That position is used to remove it from the view
                    // model's list and to notify the adapter, so both lists must line up.
                    val foundIndex =
                        fragment.vm().auctionList.value?.find { it.auctionId == auctionId }?.let {
                            val originList = fragment.auctionAdapter.items
                            originList?.indexOf(it)
                        }
                    if (foundIndex != null && foundIndex != -1) {
                        (fragment.vm().auctionList.value as MutableList<AuctionInfo>).removeAt(foundIndex)
                        fragment.auctionAdapter.notifyItemRemoved(foundIndex)
                    }
                }
            }
        }

    }
}
