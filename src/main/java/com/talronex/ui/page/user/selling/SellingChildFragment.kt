/*
 * Shows one tab of the user's selling card list inside a parent SellingFragment and keeps it in
 * step with shared filter, sort, tab, game, keyword and bus events. Each load goes through
 * refreshData or loadMoreBinding, which read the current filter and sort from the parent's
 * SellingViewModel and pass this tab's type to the child view model. Bus events for add, delete
 * and update edit the child view model's gameCards and the parent's tab counters in place. All of
 * the parent-driven subscriptions share one isSkipNextRefresh flag, so only the first of them to
 * fire is ignored.
 */
package com.talronex.ui.page.user.selling

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import app.livedata.observeNonNull
import com.talronex.R
import com.talronex.adapter.GameCard2Adapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindRefresh
import com.talronex.base.ext.bindLoading
import com.talronex.databinding.SellingChildFragmentBinding
import com.talronex.model.CardProductNew
import com.talronex.model.Constants
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseFragment
import com.talronex.ui.ShareActivity2Creator
import com.talronex.ui.page.shop.AddCardActivityCreator
import com.talronex.ui.page.shop.ProductEditActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.user.selling.SellingChildViewModel
import com.talronex.viewmodel.user.SellingViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.ext.removeLastWhere
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * Both extras are injected by the generated creator, and type must be set before any load, since
 * every load path unwraps it with !!.
 */
@Creator
class SellingChildFragment : BaseFragment<SellingChildViewModel>() {
    @InjectExtra
    var type: Int? = null

    @InjectExtra(true)
    var search = false

    /**
     * Resolved lazily because the parent fragment only exists once this fragment is attached; the
     * cast assumes the parent is always a SellingFragment.
     */
    val sellingFragment by lazy { requireParentFragment() as SellingFragment }
    /**
     * Uses the parent fragment as the store owner, so every child tab shares one SellingViewModel
     * instance with it and with each other.
     */
    val sellingViewModel by lazy {
        ViewModelProvider(
            requireParentFragment()
        )[SellingViewModel::class.java]
    }

    val listView: ListView by bindView(R.id.listView)
    val layoutManager by lazy {
        LayoutManagers.linear()
    }
    val decoration by lazy {
        ListDividerDecoration.build { lineWidth = FitterFactory.create().dp(1); colorRes = R.color.transparent }
    }
    val adapter by lazy { GameCard2Adapter(true, false) }

    // Set after the first observer-triggered refresh has been skipped
    var isSkipNextRefresh = true

    /**
     * Requests the first page for this tab's type using the parent's current filter and the second
     * element of the current sort pair. In search mode the request drives a plain loading
     * indicator; otherwise it drives the pull-to-refresh state of listView.
     */
    override fun refreshData() {
        val binder = vm().loadCards(
            type!!,
            sellingViewModel.filter.value,
            sellingViewModel.sort.value?.second
        )
        if (search) {
            binder.bindLoading(this)
        } else {
            binder.bindRefresh(this, listView)
        }
    }

    override fun initView() {
        if (!search) {
            // Only the non-search list updates the parent's tab badges. Statuses on_sale and
            // pull_off map to the on-sold and waiting tabs, and a missing status leaves its count
            // at 0. Tabs are matched by their localized text.
            vm().tabTitles.observeNonNull {
                var saleCount = 0
                var outSaleCount = 0
                val saleQueryInfo = it.firstOrNull { it.status == "on_sale" }
                if (saleQueryInfo != null) {
                    saleCount = saleQueryInfo.count
                }
                val outSaleInfo = it.firstOrNull { it.status == "pull_off" }
                if (outSaleInfo != null) {
                    outSaleCount = outSaleInfo.count
                }
                val titles = sellingFragment.indicatorTabs.value
                titles?.forEach { item ->
                    when (item.content) {
                        Res.string(R.string.common_on_sold) -> {
                            item.count = saleCount
                        }
                        Res.string(R.string.common_wait_on_sold) -> {
                            item.count = outSaleCount
                        }
                    }
                }
                // The counts are mutated inside the existing list, so an explicit notify is needed
                // for observers to see them.
                sellingFragment.indicatorTabs.notifyChanged()
            }
        }


        GameBar.selectedGame.subscribe(this) {
            // The same flag is checked by five subscriptions, so whichever fires first consumes
            // the skip and the rest refresh normally.
            if (isSkipNextRefresh) {
                isSkipNextRefresh = false
                return@subscribe
            }
            refreshData()
        }

        val addBus = AppBus.bind(this)
        // The lifecycle check drops events that arrive once this fragment is destroyed. Only an
        // Int payload triggers work; the list is emptied before the reload, so stale cards are not
        // shown while it runs.
        addBus.observe(addBus.owner, addBus.liveData, Observer<Event> { event ->
            if (addBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.flagText == "add_product_suc") {
                val data = event.anyValue
                if (data is Int) {
                    vm().gameCards.value = emptyList()
                    refreshData()
                }
            }
        })

        val deleteBus = AppBus.bind(this)
        deleteBus.observe(deleteBus.owner, deleteBus.liveData, Observer<Event> { event ->
            if (deleteBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.flagText == "delete_product_suc") {
                val data = event.anyValue
                if (data is Int) {
                    // The copy is edited and then assigned back, so LiveData observers receive a
                    // new value. Only the last card with a matching productId is removed.
                    vm().gameCards.value?.toMutableList()?.let { cards ->
                        cards.removeLastWhere { it.productId == data }
                        vm().gameCards.value = cards
                    }
                }
            }
        })

        val updateBus = AppBus.bind(this)
        updateBus.observe(updateBus.owner, updateBus.liveData, Observer<Event> { event ->
            if (updateBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.flagText == "update_product_success") {
                val product = event.anyValue
                if (product is CardProductNew) {
                    vm().gameCards.value?.toMutableList()?.let { cards ->
                        cards.firstOrNull { it.productId == product.productId }?.let { card ->
                            if (product.onSell != type) {
                                cards.remove(card)
                                vm().gameCards.value = cards

                                sellingFragment.indicatorTabs.value?.forEach { item ->
                                    when (item.content) {
                                        Res.string(R.string.common_on_sold) -> {
                                            if (type != 0) {
                                                item.count--
                                            } else {
                                                item.count++
                                            }
                                        }
                                        Res.string(R.string.common_wait_on_sold) -> {
                                            if (type != 0) {
                                                item.count++
                                            } else {
                                                item.count--
                                            }
                                        }
                                    }
                                }
                                sellingFragment.indicatorTabs.notifyChanged()
                            } else {
                                // The product still belongs here, so the matching card is patched
                                // field by field. The image prefers the user's uploaded photo and
                                // falls back to the card version image when that path is null or
                                // empty.
                                card.cardPrice = product.price
                                card.defaultProduct = product.defaultCover
                                card.quantity = product.quantity
                                card.condition = product.condition
                                card.image = if (product.userUploadPhotoPath.isNullOrEmpty())
                                    product.cardVersionImage else product.userUploadPhotoPath
                                card.company = product.company
                                card.companyId = product.companyId
                                card.rate = product.rateStr
                                card.remark = product.remark
                                // The card object is changed in place and gameCards is not
                                // reassigned, so the adapter is told directly to redraw.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })

        sellingViewModel.currentTab.subscribe(this) {
            if (isSkipNextRefresh) {
                isSkipNextRefresh = false
                return@subscribe
            }
            // Tab indices run opposite to type: type 0 reloads only when tab 1 is current, and
            // type 1 only when tab 0 is current.
            if (it == 1 - type!!) refreshData()
        }

        sellingViewModel.filterChanged.subscribe(this) {
            if (isSkipNextRefresh) {
                isSkipNextRefresh = false
                return@subscribe
            }
            if (sellingViewModel.currentTab.value == 1 - type!!) refreshData()
        }

        sellingViewModel.sortChanged.subscribe(this) {
            if (isSkipNextRefresh) {
                isSkipNextRefresh = false
                return@subscribe
            }
            if (sellingViewModel.currentTab.value == 1 - type!!) refreshData()
        }

        // After the initial skip, rarities loaded for this tab are copied to the parent so it can
        // show them.
        vm().rarities.observeNonNull {
            if (isSkipNextRefresh) {
                isSkipNextRefresh = false
                return@observeNonNull
            }
            sellingViewModel.rarities.value = it
        }

        // The keyword is stored on the child view model before any reload, so the next load uses
        // it. This observer does not check the skip flag.
        sellingFragment.hostFragment.searchViewModel.keyword.observeNonNull {
            vm().keyword = it
            if (sellingViewModel.currentTab.value == 1 - type!!) refreshData()
        }
        // In search mode only the tab with type 0 loads on start; outside search mode every tab
        // loads at once.
        if (search) {
            if (!search || search && type == 0) {
                refreshData()
            }
        } else {
            refreshData()
        }
    }

    override fun createBinding(): ViewDataBinding = SellingChildFragmentBinding
        .inflate(layoutInflater)
        .apply {
            fragment = this@SellingChildFragment
            viewModel = vm()
        }

    /**
     * Same query as refreshData plus the paging state, so later pages keep the filter and sort the
     * list was opened with.
     */
    val loadMoreBinding = OnBindHelper.OnLoadMore.create { scrollable, state ->
        vm().loadCards(
            type!!,
            sellingViewModel.filter.value,
            sellingViewModel.sort.value?.second,
            state
        ).bindLoadMore(this, scrollable, true)
    }

    val addCardClick = OnBindHelper.click {
        AddCardActivityCreator.create(2, null)
            .start(requireActivity())
    }

    val shareClick = OnBindHelper.click {
        ShareActivity2Creator
            .create(Constants.SHARE_SELLING)
            .uid(UserSession.userId)
            .gameKey(GameBar.selectedGame.value?.gameKey)
            .gameSubKey(GameBar.selectedGame.value?.gameSubKey)
            .start(activity)
    }

    /**
     * A position outside the current card list is ignored. Otherwise the editor opens with the
     * card's version and product ids and the selected game keys.
     */
    val editCardClick = OnBindHelper.OnItemClick.create { _, position ->
        val card = vm().gameCards.value?.getOrNull(position) ?: return@create
        ProductEditActivityCreator.create(
            card.versionId,
            GameBar.selectedGame.value?.gameKey,
            GameBar.selectedGame.value?.gameSubKey
        )
            .productId(card.productId)
            .start(activity)
    }
}
