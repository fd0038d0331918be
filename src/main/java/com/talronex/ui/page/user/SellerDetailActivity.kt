package com.talronex.ui.page.user

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.decoration.GridDividerDecoration
import com.talronex.R
import com.talronex.adapter.GameCardAdapter
import com.talronex.adapter.ShopCardAdapter
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.adapter.SellerRateCardAdapter
import com.talronex.databinding.SellerDetailBinding2
import com.talronex.databinding.ViewHeaderWareBannerBinding
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import app.decoration.ListDividerDecoration
import app.image.CornerShaper
import com.talronex.ext.addSearchButton
import com.talronex.model.CardProduct
import com.talronex.model.Constants
import com.talronex.model.Rarity
import com.talronex.viewmodel.FilterInfo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.widget.ItemSelectPopup
import com.talronex.ui.widget.PairSelectPopup
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.im.ChatLauncher
import com.talronex.ui.page.shop.RateCardActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.viewmodel.user.SellerDetailViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * A seller's shop: the seller's profile, the cards on sale (or wanted) in the selected game, and
 * the cart with this seller.
 */
@Creator
class SellerDetailActivity : BaseActivity<SellerDetailViewModel>() {

    @InjectExtra
    var sellerId: Int = 0

    /** The card version the shop was opened from (a card's sellers list), if any. */
    @InjectExtra(true)
    var versionId: Int? = null

    /** Opens with the cart list shown. */
    @InjectExtra(true)
    var showShopCar: Boolean = false

    /** The product the shop was opened on, if any. */
    @InjectExtra(true)
    var productId: Int? = null

    @InjectExtra(true)
    var gameKey: String? = null

    @InjectExtra(true)
    var gameSubKey: String? = null

    private lateinit var binding: SellerDetailBinding2

    val gameCardAdapter by lazy { GameCardAdapter() }

    /** The cart's rows: this seller's products in the cart. */
    val cardProductAdapter by lazy { ShopCardAdapter(this) }

    /** A cart row's minus: takes the product out of the cart (asking first for the last one). */
    fun minusCommand(product: CardProduct?): BindingCommand? = product?.let { OnBindHelper.onClick(RemoveClickListener(it, this)) }

    /** A cart row's plus: one more of the product in the cart. */
    fun plusCommand(product: CardProduct?): BindingCommand? = product?.let {
        OnBindHelper.onClick { _ -> viewModel.addShopCar(it).onSuccess { viewModel.getMyShopCar(sellerId) }.bindActivity(this).bindMessage() }
    }

    /** A cart row's delete (swiped to, or shown once the product is off sale). */
    fun actionCommand(product: CardProduct?): BindingCommand? = minusCommand(product)

    val listLayoutManager: LayoutManagers.LayoutManagerFactory = LayoutManagers.grid(2)

    val cardProductLayoutManager: LayoutManagers.LayoutManagerFactory = LayoutManagers.linear()

    val listItemDecoration: GridDividerDecoration = GridDividerDecoration.build {
        totalGap = FitterFactory.fitterForContext().dpToPx(8)
        rowSpacing = FitterFactory.fitterForContext().dpToPx(8)
        spanCount = 2
    }

    /** Over the warehouse's cards: its banner and its graded cards (view_header_ware_banner). */
    val headerView: View? by lazy {
        if (sellerId != Constants.WAREHOUSE_SELLER_USER_ID) return@lazy null
        ViewHeaderWareBannerBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.setActivity(this)
            it.setViewModel(viewModel)
        }.root
    }

    val rateCardAdapter by lazy { SellerRateCardAdapter(this) }

    val layoutManagerVertical: LayoutManagers.LayoutManagerFactory = LayoutManagers.vertical()

    val itemDecoration: ListDividerDecoration = ListDividerDecoration.build {
        lineWidth = FitterFactory.fitterForContext().dpToPx(8)
        colorRes = R.color.transparent
    }

    val bannerShaper = CornerShaper(FitterFactory.fitterForContext().dpToPx(8))

    /** The banner opens the page it names. */
    val bannerClick: BindingCommand = OnBindHelper.onClick {
        viewModel.banner.value?.target?.takeIf { it.isNotEmpty() }?.let { CommonWebViewActivityCreator.create(it).start(this) }
    }

    /** The full list of the seller's graded cards in the selected game. */
    val checkActionBinder: BindingCommand = OnBindHelper.onClick {
        val game = viewModel.selectedGame.value
        RateCardActivityCreator.create(sellerId, game?.gameKey, game?.gameSubKey).start(this)
    }
    val rateCardClick: BindingCommand get() = checkActionBinder

    val loadMore: LoadMoreStateListener = OnBindHelper.ListEvents.onLoadMore { target, state ->
        loadCards(state)?.bindLoadMore(this, target, true)?.bindMessage()
    }

    val positionListener: ViewPositionListener = OnBindHelper.ItemEvents.bindItemClick { _, position ->
        val card = viewModel.sellerCards.value?.getOrNull(position) ?: return@bindItemClick
        CardDetailActivityCreator.create(card.versionId, card.gameKey, card.gameSubKey).start(this)
    }

    val onGameSelected: (Int) -> Unit = { index ->
        viewModel.gameList.value?.getOrNull(index)?.let {
            viewModel.selectedGame.value = it
            loadCards(null)?.bindMessage()
        }
    }

    val onSellerClick: (FilterInfo) -> Unit = {
        loadCards(null)?.bindMessage()
    }

    val followClick: BindingCommand = OnBindHelper.onClick {
        if (viewModel.followed.value == true) {
            UseDialog(this).apply {
                setContent(Res.getString(R.string.common_unfollow_confirm))
                setOnClickRightButton { viewModel.toggleFollow(sellerId).bindActivity(this@SellerDetailActivity).bindMessage() }
            }.show()
        } else {
            viewModel.toggleFollow(sellerId).bindActivity(this).bindMessage()
        }
    }

    /** Opens or closes the cart list; it opens only with something in the cart. */
    val shopCarClick: BindingCommand = OnBindHelper.onClick { CartToggleAction(this)() }

    /** Empties the cart with this seller. */
    val iconClick: BindingCommand = OnBindHelper.onClick { ObserveCartAction(this)() }

    /** The checkout: the order confirmation of the seller's products in the cart. */
    val bottomMainClick: BindingCommand = OnBindHelper.onClick { CheckoutAction(this).checkout() }

    val bottomSubClick: BindingCommand = OnBindHelper.onClick {
        val user = viewModel.sellerUser.value ?: return@onClick
        ChatLauncher.startChat(this, user.id.toString(), user.name)
    }

    val userClick: BindingCommand = OnBindHelper.onClick {
        UserDetailActivityCreator.create(sellerId).start(this)
    }

    val entryClick: BindingCommand = OnBindHelper.onClick {
        viewModel.listType.value = if (viewModel.isWantBuy()) 0 else 1
        loadCards(null)?.bindMessage()
    }

    /** The bar's filter: the rarities on offer in the list; the one picked narrows it to that rarity. */
    val optionClick: BindingCommand = OnBindHelper.onClick { view ->
        val rarities = viewModel.rarityLiveData.value.orEmpty().map { FilterInfo(it.rarity, it.rarity) }
        ItemSelectPopup(this, view, rarities, onItemClick = { picked ->
            viewModel.raritySelectionListener(listOf(Rarity(picked.requestKey, null)))
        }).showAsDropDown(view)
    }

    /** The bar's sort: the orders of the list (the price entry of the wanted cards' tab too); the one picked reloads it. */
    val orderClick: BindingCommand = OnBindHelper.onClick { view ->
        PairSelectPopup(this, view, Constants.SORTING_CARD_RATE, onItemClick = { (name, key) ->
            viewModel.selectionListener(FilterInfo(name, key))
        }).showAsDropDown(view)
    }
    val speedClick: BindingCommand? = null
    val priceClick: BindingCommand get() = orderClick
    val shippingClick: BindingCommand? = null

    override fun createBinding(): ViewDataBinding {
        binding = SellerDetailBinding2.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.update(TitleConfigurer)
        // The warehouse's shop has a search of its own cards.
        if (sellerId == Constants.WAREHOUSE_SELLER_USER_ID) appBar.addSearchButton { SearchClickListener(this).invoke(appBar) }
        // The auction tab's list: the seller's auctions.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, AuctionFragmentFactory()).commit()
    }

    override fun initData() {
        viewModel.shopCarExpanded.value = showShopCar
        // The cart's list shows while the cart is open.
        viewModel.shopCarExpanded.observe(this) { binding.reviewLayout.isVisible = it == true }
        // The product the shop was opened on is listed in the cart, open, its plus putting it in.
        productId?.let { id ->
            viewModel.sellerCards.observe(this) { cards ->
                if (viewModel.openedProduct != null) return@observe
                cards?.firstOrNull { it.productId == id }?.let {
                    viewModel.openOn(it)
                    viewModel.shopCarExpanded.value = true
                }
            }
        }
        // A sort or rarity picked, in the bar or its popups, reloads the list; the newest come first.
        viewModel.selectItems(Constants.SORTING_CARD_RATE.map { FilterInfo(it.first, it.second) }, Constants.SORTING_CARD_RATE.lastIndex)
        viewModel.observeFilterInfo(this) { loadCards(null)?.bindMessage() }
        viewModel.observeRarity(this) { loadCards(null)?.bindMessage() }
        viewModel.needRefresh.observe(this) { refresh ->
            if (refresh == true) {
                viewModel.needRefresh.value = false
                loadCards(null)?.bindMessage()
            }
        }
        viewModel.getUserDetail(sellerId, gameKey, gameSubKey)
            .onSuccess {
                loadCards(null)?.bindMessage()
                if (sellerId == Constants.WAREHOUSE_SELLER_USER_ID) {
                    viewModel.selectedGame.value?.let { viewModel.fetchRateCard(sellerId, it.gameKey, it.gameSubKey).bindMessage() }
                }
            }
            .bindActivity(this).bindMessage()
        viewModel.getMyShopCar(sellerId)?.bindMessage()
    }

    /** The cards of the selected game; nothing to load before the seller's games are known. */
    private fun loadCards(state: LoadMore.State?) = viewModel.selectedGame.value?.let { game ->
        viewModel.getSellerCards(
            sellerId,
            null,
            null,
            game.gameKey ?: "",
            game.gameSubKey ?: "",
            state == null,
            state
        )
    }

    companion object {
        /** Takes the product out of the cart, then shows the cart again. */
        fun removeFromCart(activity: SellerDetailActivity, product: CardProduct) {
            activity.viewModel.removeFromShopCar(product.cartId)
                .onSuccess(RemoveProductAction(activity, product))
                .bindActivity(activity).bindMessage()
        }
    }
}
