/*
 * Shows a two-column grid of auctions whose data source depends on pagerType. Types 0 to 2 use the
 * view model's general auction query, and type 3 reads the seller id and selected game from the
 * hosting SellerDetailActivity. Every trigger funnels into onRetry, which reloads the first page
 * after a 100 ms delay: bus events, search queries, sorting changes, game changes and
 * pull-to-refresh. loadMoreStateListener pages with the same type split, and the layout bindings
 * reach the commands and listeners through the fragment reference set in createBinding.
 */
package com.talronex.ui.page.auction

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.image.CornerShaper
import com.talronex.R
import com.talronex.adapter.AuctionListAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.GridSpacingDecoration
import com.talronex.databinding.FragmentAuctionListBinding
import com.talronex.databinding.HeaderAuctionListBinding
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.entrepot.SearchHouseProductFragment
import com.talronex.ui.page.login.LoginActivityCreator
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.search.fragments.global.GlobalSearchFragment
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.GameFilterBtn
import com.talronex.utils.DeeplinkRouter
import com.talronex.viewmodel.FilterInfo
import com.talronex.viewmodel.auction.AuctionListViewModel
import com.vector.App
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.bindView
import com.vector.ext.isNotNull
import com.vector.ext.runDelayed
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.observeNonNull

@Creator
class AuctionListFragment : BaseFragment<AuctionListViewModel>() {
    /**
     * 拍卖列表类型 0 Home页面 1 拍卖中心 2 搜索页面 3 卖家详情
     */
    @InjectExtra(true)
    var pagerType: Int = 0

    /** The list type under the names the layout reads it by. */
    val currentPageType: Int get() = pagerType
    /**
     * Like currentPageType, this is computed on each read rather than stored, so it always matches
     * pagerType.
     */
    val pageIndex: Int get() = pagerType
    /**
     * Read only when a SearchActivity query arrives, where it decides whether gameBtn is shown.
     */
    @InjectExtra(true)
    var showGameFilter: Boolean = false

    val listView by bindView<ListView>(R.id.listView)
    val filterBtn by bindView<View>(R.id.filterBtn)
    val gameBtn by bindView<GameFilterBtn>(R.id.gameFilter)

    override fun getLoadMode() = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * A radius of 9 units, converted to pixels through the default fitter.
     */
    val cornerShaper: CornerShaper =
        CornerShaper(FitterFactory.createDefault().toPx(9))

    /**
     * Inflated once on first access and bound with this fragment as lifecycle owner, so the
     * header's LiveData expressions update while the fragment lives.
     */
    val headerView: View by lazy {
        val view = HeaderAuctionListBinding.inflate(layoutInflater)
        view.fragment = this
        view.viewModel = viewModel
        view.lifecycleOwner = this
        view.root
    }

    /**
     * The banner is chosen by pagerType. Types 2 and 3, or a banner not loaded yet, return without
     * acting, and openType values other than the two below are ignored.
     */
    val onBannerClick: BindingCommand = OnBindHelper.click {
        val banner = when (pagerType) {
            0 -> viewModel.homeBanner.value
            1 -> viewModel.auctionCenterBanner.value
            else -> null
        } ?: return@click

        val openType = banner.openType
        when (openType) {
            "webview" -> {
                val needToken = banner.needToken()
                // A banner that needs a token opens login instead of the page when the session
                // token is empty.
                if (needToken && UserSession.getToken().isEmpty()) {
                    LoginActivityCreator.create().start(App.context())
                    return@click
                }

                // A null or empty target falls back to the deeplink. For example, target "" with a
                // deeplink set opens the deeplink in the web view.
                val target = banner.target
                CommonWebViewActivityCreator
                    .create(if (target.isNullOrEmpty()) banner.deeplink else banner.target)
                    .needTempToken(banner.needToken())
                    .fullScreen(!banner.needAppBar())
                    .start(activity)
            }
            "deeplink" ->
                DeeplinkRouter.route(requireActivity(), Uri.parse(banner.deeplink))
        }
    }

    /**
     * The index selects an entry of Constants.AUCTION_SORTING, so it must lie within that array's
     * bounds.
     */
    val sortingPage: (Int) -> Unit = {
        viewModel.selectedSorting.update(Constants.AUCTION_SORTING[it])
    }

    /**
     * Same effect as selectGame: store the game, then reload from the first page.
     */
    val gameWatcher: (Game?) -> Unit = {
        viewModel.game = it
        onRetry()
    }

    /**
     * Cast on first access and cached. Only the type 3 branches use it, and they require the host
     * to be a SellerDetailActivity.
     */
    val sellerDetailActivity: SellerDetailActivity by lazy {
        activity as SellerDetailActivity
    }

    val gridSpacing: GridSpacingDecoration by lazy {
        GridSpacingDecoration(
            FitterFactory.createDefault().toPx(
                6
            )
        )
    }
    val adapter: AuctionListAdapter by lazy {
        AuctionListAdapter(this)
    }

    val layoutManagerType: LayoutManagers.Factory by lazy {
        LayoutManagers.Factory.grid(2, 1)
    }

    /**
     * Reads the item at the clicked position from the current auctionList. A null list or an
     * out-of-range position ignores the click.
     */
    val itemClickHandler: ViewPositionListener = OnBindHelper.ItemClickBinder.listener { _, position ->
        val info = viewModel.auctionList.value?.getOrNull(position) ?: return@listener

        AuctionDetailActivityCreator
            .create(info.auctionId)
            .start(App.context())
    }

    val refreshBinder: RefreshBinder = OnBindHelper.ListBinder.refresh {
        onRetry()
    }

    /**
     * Unlike onRetry, this passes the load-more state so the view model fetches the next page, and
     * it calls bindListView with an extra true. pagerType values outside 0 to 3 do nothing.
     */
    val loadMoreStateListener: LoadMoreStateListener = OnBindHelper.ListBinder.loadMore { scrollable, state ->
        when (pagerType) {
            0, 1, 2 -> {
                viewModel.fetchAuctionList(state)
                    .bindListView(this@AuctionListFragment, scrollable, true)
                    .bindMessage()
            }
            3 -> {
                val sellerId = sellerDetailActivity.sellerId
                val sellerViewModel = sellerDetailActivity.viewModel
                // The seller's selected game is read at each page request. A null game sends null
                // keys.
                sellerViewModel.selectedGame.value.let {
                    viewModel.fetchAuctionListBySeller(
                        sellerId,
                        it?.gameKey,
                        it?.gameSubKey,
                        state
                    )
                        .bindListView(this@AuctionListFragment, scrollable, true)
                        .bindMessage()
                }
            }
        }
    }

    /**
     * Home opens the auction center and the auction center opens my bids. Other types ignore the
     * click.
     */
    val clickMybid: BindingCommand = OnBindHelper.click {
        when (pagerType) {
            0 -> AuctionCenterActivityCreator.create().start(activity)
            1 -> AuctionMyBidsActivityCreator.create().start(activity)
        }
    }

    /**
     * selectedSorting's observer in bindEvents turns this update into a reload.
     */
    val filterWatcher: (FilterInfo) -> Unit = {
        viewModel.selectedSorting.update(it)
    }

    fun selectGame(game: Game?) {
        viewModel.game = game
        onRetry()
    }

    override fun onRetry() {
        // Both branches fetch without a state, so the list restarts at its first page.
        runDelayed(delayMillis = 100L) {
            when (pagerType) {
                0, 1, 2 -> {
                    val block = viewModel.fetchAuctionList()
                        .bindListView(this@AuctionListFragment, listView)
                        .onResult {
                            // Runs once the result arrives, after bindListView has been attached
                            // to the same call. A missing banner, whether a null value or a null
                            // url, also gives true.
                            listView.finishLoad(0, false)
                            // 无 Banner 图时置为 true
                            when (pagerType) {
                                0 -> viewModel.loading.update(
                                    viewModel.homeBanner.value?.url.isNullOrEmpty()
                                )
                                1 -> viewModel.loading.update(
                                    viewModel.auctionCenterBanner.value?.url.isNullOrEmpty()
                                )
                            }
                        }
                    block.bindMessage()
                }
                3 -> {
                    val sellerId = sellerDetailActivity.sellerId
                    val sellerViewModel = sellerDetailActivity.viewModel
                    sellerViewModel.selectedGame.value.let {
                        val block = viewModel.fetchAuctionListBySeller(
                            sellerId,
                            it?.gameKey,
                            it?.gameSubKey
                        ).onResult {
                            // After the seller list loads, the seller activity's tabs are
                            // refreshed too.
                            listView.finishLoad(0, false)
                            sellerDetailActivity.viewModel.tabs.refresh()
                        }

                        block.bindListView(this@AuctionListFragment, listView).bindMessage()
                    }
                }
            }
        }
    }

    private fun bindEvents() {
        // An "add_auction_suc" bus event reloads the list for every pagerType.
        AppBus.bind(this)
            .observe("add_auction_suc") { onRetry() }

        // For search, the parent fragment decides where the query comes from.
        if (pagerType == 2) {
            if (parentFragment.isNotNull()) {
                if (parentFragment is SearchHouseProductFragment) {
                    (parentFragment as SearchHouseProductFragment).searchViewModel
                        .query
                        .observeNonNull { query ->
                            viewModel.keyword.value = query
                            onRetry()
                        }

                    (parentFragment as SearchHouseProductFragment).viewModel
                        .selectedGame
                        .observeNonNull { game ->
                            viewModel.game = game
                            onRetry()
                        }
                    // This return skips the SearchActivity query, sorting and GameBar observers
                    // below, so under a SearchHouseProductFragment the parent's query and game are
                    // the only reload triggers besides the bus.
                    return
                }
                // Only the query is taken here. Execution continues, so a SearchActivity host is
                // also observed.
                if (parentFragment is GlobalSearchFragment) {
                    (parentFragment as GlobalSearchFragment).searchViewModel
                        .query
                        .observeNonNull { query ->
                            viewModel.keyword.value = query
                            onRetry()
                        }
                }
            }

            (activity as? SearchActivity)?.let { host ->
                host.viewModel
                    .query
                    .observeNonNull { query ->
                        filterBtn.isVisible = true
                        // The filter button is shown on every query, and the game button only when
                        // showGameFilter is set.
                        gameBtn.isVisible = showGameFilter
                        viewModel.keyword.value = query
                        onRetry()
                    }
            }
        }
        viewModel.selectedSorting.observeNonNull {
            // Only the search type skips an emission here, and only the first one, because refresh
            // is never set back to true. Every later emission reloads.
            if (pagerType == 2 && refresh) {
                refresh = false
                return@observeNonNull
            }
            onRetry()
        }

        GameBar.instance.observe(this) {
            // The first GameBar callback is skipped for every pagerType, and each later one stores
            // the game and reloads.
            if (gameChange) {
                gameChange = false
                return@observe
            }
            viewModel.game = it
            onRetry()
        }
    }

    // 用于跳过首次回调
    private var refresh = true
    /**
     * Plays the same one-time skip role as refresh, for the GameBar observer.
     */
    private var gameChange = true

    override fun initView() {
        // The button shows the view model's current game before any observer can change it.
        gameBtn.setCurrentGame(viewModel.game)
        bindEvents()
    }

    /**
     * The fragment and view model references let layout expressions reach this class's public
     * commands, listeners and fields.
     */
    override fun createBinding(): ViewDataBinding =
        FragmentAuctionListBinding.inflate(layoutInflater).apply {
            this.fragment = this@AuctionListFragment
            this.viewModel = this@AuctionListFragment.viewModel
        }
}
