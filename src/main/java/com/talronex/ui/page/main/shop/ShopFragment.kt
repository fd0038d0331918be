package com.talronex.ui.page.main.shop

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.image.CornerShaper
import com.talronex.R
import com.talronex.adapter.GameCardAdapter
import com.talronex.databinding.FragmentShopBinding
import com.talronex.databinding.HeaderBannerBinding
import com.talronex.model.GameCard
import com.talronex.model.Rarity
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.auction.AuctionListFragmentCreator
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.detail.CardPackDetailActivityCreator
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.viewmodel.main.shop.ShopViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshListener
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers

/**
 * The shop tab: the categories of the picked game along the top, the packs of the picked
 * category, and the card versions on offer (or the products on sale) below, with the filter bar
 * (kind of list, sorting, rarities) and, for a picked pack, the pack's header; the auction category
 * shows the auction list of the home type instead, whose button opens the auction center.
 */
class ShopFragment : BaseFragment<ShopViewModel>() {

    private lateinit var binding: FragmentShopBinding

    val adapter = GameCardAdapter()

    val cornerShaper = CornerShaper(FitterFactory.fitterForMode().cornerRadius(3))
    val gradeTextSize = 16
    val noGradeTextSize = 12

    /** The list's form: one card a row, or a grid of two or three. */
    var layoutManagerType: LayoutManagers.LayoutManagerType = LayoutManagers.grid(3)
        private set

    val headerView: View by lazy {
        HeaderBannerBinding.inflateHeaderBanner(layoutInflater).also {
            it.setShopFragment(this)
            it.setShopViewModel(viewModel)
            it.lifecycleOwner = this
        }.root
    }

    val refreshListener: RefreshListener = OnBindHelper.refresh { target -> viewModel.loadCards(null, target) }

    val loadMoreListener: LoadMoreStateListener = OnBindHelper.loadMore { target, state -> viewModel.loadCards(state, target) }

    /** A card opens its detail. */
    val positionListener: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, position ->
        val card: GameCard = viewModel.gameCards.value?.getOrNull(position) ?: return@itemClick
        val game = card.game ?: viewModel.game
        CardDetailActivityCreator.create(card.versionId, game?.gameKey, game?.gameSubKey).start(activity)
    }

    val titleClickCommand: BindingCommand = OnBindHelper.click {
        SearchActivityCreator.create(1).start(activity)
    }

    val onIndicatorClick: (Int) -> Unit = { viewModel.selectCategory(it) }

    val onCategoryClick: (Int) -> Unit = { viewModel.selectPack(it) }

    val filterSelectListener: (Pair<String, String>) -> Unit = { viewModel.selectSorting(it) }

    val shopSelectListener: (Pair<String, String>) -> Unit = { viewModel.selectShopType(it) }

    /** The two filters' picks: a kind of list, or a sorting. */
    val optionListener: (Pair<String, String>) -> Unit = { option ->
        if (option in ShopViewModel.SHOP_TYPES) viewModel.selectShopType(option) else viewModel.selectSorting(option)
    }

    val rarityClickListener: (List<Rarity>?) -> Unit = { picked ->
        viewModel.selectRarities(picked.orEmpty().map { it.rarity })
    }

    /** The banner opens its page. */
    val bannerCommand: BindingCommand = OnBindHelper.click {
        val url = viewModel.banner.value?.deeplink ?: viewModel.banner.value?.url ?: return@click
        CommonWebViewActivityCreator.create(url).start(activity)
    }

    val layoutOneCommand: BindingCommand = OnBindHelper.click { setLayout(LayoutManagers.linear()) }
    val layoutTwoCommand: BindingCommand = OnBindHelper.click { setLayout(LayoutManagers.grid(2)) }
    val layoutThreeCommand: BindingCommand = OnBindHelper.click { setLayout(LayoutManagers.grid(3)) }

    /** The pack's header opens the pack. */
    val relativeLayoutCommand: BindingCommand = OnBindHelper.click {
        val pack = viewModel.bannerPack.value ?: return@click
        val game = viewModel.game
        CardPackDetailActivityCreator.create(pack.id, game?.gameKey, game?.gameSubKey).start(activity)
    }

    val priceTextCommand: BindingCommand = OnBindHelper.click { viewModel.togglePriceSorting() }

    override fun createBinding(): ViewDataBinding = FragmentShopBinding.inflate(layoutInflater).also {
        binding = it
        it.setFragment(this)
        it.setViewModel(viewModel)
    }

    override fun initView() {
        viewModel.currentCategory.observeNonNull(this) { showAuctions(it.id == ShopViewModel.AUCTION_CATEGORY) }
        viewModel.loadGame()
    }

    /** The auction category's list (type 0, the home page's) stands in place of the filter bar and the cards. */
    private fun showAuctions(auctions: Boolean) {
        binding.thirdLayout.isVisible = !auctions
        binding.listView.isVisible = !auctions
        binding.fragmentContainer.isVisible = auctions
        if (auctions && childFragmentManager.findFragmentById(R.id.fragmentView) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentView, AuctionListFragmentCreator.create().pagerType(0).get())
                .commitAllowingStateLoss()
        }
    }

    override fun onRetry() {
        viewModel.loadGame()
    }

    private fun setLayout(type: LayoutManagers.LayoutManagerType) {
        layoutManagerType = type
        // The binding reads the fragment's list settings again when the fragment is set.
        binding.setFragment(this)
    }
}
