/*
 * Shows the search results for one product type as one page inside a paged parent, and reloads
 * them when the search text, the current page, the game filters or a dialog choice change. The
 * activity-scoped SearchViewModel holds the query text. The parent's GlobalSearchStateViewModel
 * holds the current page index, the primary and secondary games, and the left and right
 * selections. loadList clears the products and runs viewModel.search, which is bound to the
 * fragment state and the list view, and loadMoreHandler repeats that search with the paging state.
 * Tapping an item opens a detail screen, or in search type 9 posts the item on AppBus and finishes
 * the activity.
 */
package com.talronex.ui.page.search.fragments.global

import app.decoration.ListDividerDecoration
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindFragmentState
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentSearchProductBinding
import com.talronex.databinding.HeaderSearchProductBinding
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.Constants
import com.talronex.model.PackDetailResult
import com.talronex.model.Product
import com.talronex.model.isSearchFilterVersion
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.MediationDialog
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivityCreator
import com.talronex.viewmodel.search.globals.GlobalSearchStateViewModel
import com.talronex.viewmodel.search.globals.SearchProductViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import search.SearchViewModel
import app.livedata.observe
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import search.ProductCardState

@Creator
class SearchProductFragment : BaseFragment<SearchProductViewModel>() {
    /**
     * Compared with the parent's pageIndex, so that only the page currently shown reloads at once.
     */
    @InjectExtra
    var index: Int? = null

    @InjectExtra
    var type: String? = null

    @InjectExtra(true)
    var searchType: Int? = null

    /**
     * Lazy because requireActivity and requireParentFragment only work once the fragment is
     * attached.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment())[GlobalSearchStateViewModel::class.java]
    }

    private val listView: ListView by bindView(R.id.listView)

    // search type 9: a product is picked and handed back to the caller
    val filterFlags by lazy {
        // Both flags are true only when searchType is 9 and false for every other value, null
        // included.
        ProductCardState(
            hiddenPrice = searchType == 9,
            hiddenSelect = searchType == 9
        )
    }

    val layoutManagers by lazy { LayoutManagers.createLayoutManager() }

    val dividerDecoration by lazy {
        ListDividerDecoration.create {
            lineWidth = FitterFactory.getOrCreate().dp(1)
            color = Res.getColor(R.color.transparent)
        }
    }

    /**
     * Inflated only for the card page when no searchType was passed; on every other page this is
     * null.
     */
    val headerView by lazy {
        if (type == Constants.TYPE_CARD && searchType == null) HeaderSearchProductBinding
            .inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@SearchProductFragment
                fragment = this@SearchProductFragment
                viewModel = this@SearchProductFragment.viewModel
            }
            .root else null
    }

    /**
     * The game key and sub key come from the primary game and are null when none is selected; the
     * query and filter match the ones loadList uses.
     */
    val loadMoreHandler: LoadMoreStateListener =
        OnBindHelper.LoadMoreBinder.create { target, state ->
            viewModel.search(
                query = type, key = parentViewModel.primaryGame.value?.gameKey,
                subKey = parentViewModel.primaryGame.value?.gameSubKey,
                filter = parentViewModel.selectedLeft.value, state = state
            ).bindLoadMore(this, target, true)
        }

    /**
     * The position indexes viewModel.products, so a null list or an out-of-range position returns
     * without doing anything.
     */
    val itemClickHandler: ViewPositionListener = OnBindHelper.ItemClickBinder.create<Product> { _, position ->
        val item = viewModel.products.value?.getOrNull(position) ?: return@create
        // In this mode an item that is neither a card nor a pack is ignored, and the activity
        // stays open.
        if (searchType == 9) {
            if (item.type == Constants.TYPE_CARD) {
                AppBus.post("choose_card_success", item)
                activity?.finish()
            } else if (item.type == Constants.TYPE_PACK) {
                val result = PackDetailResult()
                // A null id is sent as 0.
                result.id = item.id ?: 0
                result.nameCN = item.nameCN
                result.game = findGameByKeyAndSubKey(item.gameKey, item.gameSubKey)
                AppBus.post("choose_pack_success", result)
                activity?.finish()
            }

        } else {
            if (item.type == Constants.TYPE_CARD)
                CardDetailActivityCreator.create(item.id, item.gameKey, item.gameSubKey).from("搜索")
                    .start(activity)
            else if (item.type == Constants.TYPE_PACK) CardPackDetailActivityCreator.create(
                item.id, item.gameKey, item.gameSubKey
            ).from("搜索").start(activity)
        }
    }

    /**
     * The chosen value goes into both resultCount and loadingState; the loadingState observer in
     * initView then reloads, but only if the keyword is not empty.
     */
    val mediationHandler: BindingCommand =
        OnBindHelper.createBindingCommand<Any> { _ ->
            MediationDialog().apply {
                onSelected = { value ->
                    viewModel.resultCount.value = value
                    viewModel.loadingState.value = value
                }
            }.show(childFragmentManager, "mediation")
        }

    private fun loadList() {
        // The old results are dropped before the new search binds its results to the list.
        viewModel.products.update(emptyList())
        viewModel.search(
            type, parentViewModel.primaryGame.value?.gameKey,
            parentViewModel.primaryGame.value?.gameSubKey,
            parentViewModel.selectedLeft.value
        ).bindFragmentState(this, true)
            .bindListView(this, listView)
    }

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        // Only the page whose index equals the current page stores the new text and reloads; the
        // other pages keep their old keyword until they are shown.
        activityViewModel.searchText.observeNotNull(this) {
            if (parentViewModel.pageIndex.value == index) {
                viewModel.keyword = it
                loadList()
            }
        }

        // For example, text is typed while page 1 is shown, so page 2 keeps its old keyword.
        // Switching to page 2 finds the mismatch, copies the text and reloads once. Switching back
        // to page 1 finds the keyword equal and does nothing.
        parentViewModel.pageIndex.observeNotNull(this) {
            if (activityViewModel.searchText.value == null) return@observeNotNull
            if (index != null && it == index) {
                if (viewModel.keyword != activityViewModel.searchText.value) {
                    viewModel.keyword = activityViewModel.searchText.value ?: ""
                    loadList()
                }
            }
        }

        // The first else pairs with the searchType check. A card page outside mode 9 follows the
        // primary game: 1 if isSearchFilterVersion, else 0. Every other case is fixed at 1.
        if (type == Constants.TYPE_CARD)
            if (searchType != 9)
                parentViewModel.primaryGame.observe {
                    viewModel.resultCount.value = if (it.isSearchFilterVersion()) 1 else 0
                }
            else
                viewModel.resultCount.value = 1
        else
            viewModel.resultCount.value = 1
        // The current page reloads at once. Other pages clear their keyword, so the pageIndex
        // check finds a mismatch and reloads them when they are shown.
        parentViewModel.secondaryGame.observeNullable(this) {
            if (parentViewModel.pageIndex.value == index) {
                loadList()
            } else {
                viewModel.keyword = ""
            }
        }
        parentViewModel.selectedRight.observeNullable(this) {
            if (parentViewModel.pageIndex.value == index) {
                loadList()
            } else {
                viewModel.keyword = ""
            }
        }
        // Rarities from this page's search are pushed to the parent so its shared filter state
        // gets them.
        viewModel.rarities.observeNotNull(this) {
            parentViewModel.rarityList.update(it)
        }
        viewModel.loadingState.observeNotNull(this) {
            if (viewModel.keyword.isNotEmpty()) loadList()
        }
    }

    /**
     * Giving the layout the fragment and the view model lets its binding expressions reach the
     * handler fields and the list settings above.
     */
    override fun createBinding(): ViewDataBinding = FragmentSearchProductBinding
        .inflate(layoutInflater).apply {
            fragment = this@SearchProductFragment
            viewModel = this@SearchProductFragment.viewModel
        }
}
