package com.talronex.viewmodel.main.shop

import androidx.lifecycle.viewModelScope
import api.MarketProductApi
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.model.NLive
import com.talronex.model.Banner
import com.talronex.model.BannerPack
import com.talronex.model.CardPackage
import com.talronex.model.Category
import com.talronex.model.Game
import com.talronex.model.GameCard
import com.talronex.model.Rarity
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.widget.GameBar
import com.talronex.viewmodel.DefaultFilterState
import com.talronex.viewmodel.FilterPanelState
import com.vector.design.ui.delegate.LoadMore
import com.vector.fitter.FitterFactory
import com.vector.view.scrollable.ListBindTarget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import paging.PageLoader

/**
 * The shop tab: the categories of the picked game and their packs, and a page at a time the card
 * versions on offer in the picked category or pack ([SHOP_CARDS]), or the single products on sale
 * ([SHOP_PRODUCTS]); filtered by rarity and sorted as picked in the filter bar.
 */
class ShopViewModel : BaseViewModel(), FilterPanelState by DefaultFilterState() {

    val gameCards = NLive<List<GameCard>>()
    val categoryList = NLive<List<Category>>()
    val currentCategory = NLive<Category>()

    /** The header reads the picked category under this name. */
    val category: NLive<Category> get() = currentCategory

    /** The space between the list's rows, in px. */
    val shopLoading = ObservableInt2(FitterFactory.get().scale(8))

    /** True once a pack is picked: the list shows the pack's cards, and the pack row hides. */
    val shopStatus = ObservableBoolean2(false)

    /** The kinds of list the type filter switches between. */
    val options = ObservableValue<List<Pair<String, String>>>(SHOP_TYPES)
    val pageTitles: List<String> = SHOP_TYPES.map { it.first }
    val pageVisible = ObservableBoolean2(false)

    val banner = ObservableValue<Banner>()

    /** The picked pack, as the header shows it. */
    val bannerPack = ObservableValue<BannerPack>()

    /** The header reads a picked pack under this name: its "查看卡包" shows while one is picked. */
    val cardGroupSelected: ObservableBoolean2 get() = shopStatus
    val isCardGroupHidden: Boolean = true

    /** 0 lists card versions, 1 the products on sale. */
    var shopType: Int = 0
        private set

    var game: Game? = null
        private set

    private var pack: CardPackage? = null
    private var rarity: String? = null
    private var sorting: String? = null
    private val pager = PageLoader()

    /** The game the game bar holds, else the first one the server names (which the bar then holds). */
    fun loadGame() {
        GameBar.currentGame.value?.let { return onGame(it) }
        ShopRepository.allGames.firstOrNull()?.let {
            GameBar.currentGame.update(it)
            return onGame(it)
        }
        viewModelScope.launch {
            val games = runCatching { ShopRepository.fetchGames().first() }.getOrNull().orEmpty()
            if (games.isEmpty()) return@launch
            ShopRepository.updateGames(games)
            GameBar.currentGame.update(games.first())
            onGame(games.first())
        }
    }

    private fun onGame(game: Game) {
        this.game = game
        viewModelScope.launch {
            runCatching { ShopRepository.fetchCardOptions(game.gameKey.orEmpty(), game.gameSubKey.orEmpty()).first() }.getOrNull()?.let { setRarities(it) }
            val categories = runCatching { ShopRepository.fetchCategories(game).first() }.getOrNull().orEmpty()
            categoryList.update(categories)
            selectCategory(0)
        }
    }

    /**
     * Picks the category at [index]: its packs show in the pack row, and its cards in the list; the
     * auction category ([AUCTION_CATEGORY]) shows the auction list, which loads its own.
     */
    fun selectCategory(index: Int) {
        val category = categoryList.value?.getOrNull(index) ?: return
        currentCategory.update(category)
        pack = null
        bannerPack.update(null)
        shopStatus.update(false)
        if (category.id != AUCTION_CATEGORY) loadCards()
    }

    /** Picks the pack at [index] of the current category: the list shows its cards. */
    fun selectPack(index: Int) {
        val picked = currentCategory.value?.plist?.getOrNull(index) ?: return
        pack = picked
        bannerPack.update(BannerPack(id = picked.pid, nameCn = picked.nameCN, nameOrigin = picked.name, imageUrl = picked.image))
        shopStatus.update(true)
        loadCards()
    }

    fun selectShopType(option: Pair<String, String>) {
        shopType = SHOP_TYPES.indexOf(option).coerceAtLeast(0)
        loadCards()
    }

    fun selectSorting(option: Pair<String, String>) {
        sorting = option.second
        loadCards()
    }

    /** Toggles the price order between cheapest and dearest first. */
    fun togglePriceSorting() {
        sorting = if (sorting == SORT_PRICE_ASC) SORT_PRICE_DESC else SORT_PRICE_ASC
        loadCards()
    }

    /** The filter bar's rarity button hands its picks here. */
    override fun getRarityListener(): (List<Rarity>?) -> Unit = { picked -> selectRarities(picked.orEmpty().map { it.rarity }) }

    /** Keeps the cards of the picked rarities (none picked: all). */
    fun selectRarities(picked: List<String>) {
        rarity = picked.takeIf { it.isNotEmpty() }?.joinToString(",")
        loadCards()
    }

    /** The first page again ([state] null), or the next page; [target] is the list that asked. */
    fun loadCards(state: LoadMore.State? = null, target: ListBindTarget<*>? = null) {
        val game = game ?: return target?.stopLoading() ?: Unit
        val page = pager.load(state).page
        viewModelScope.launch {
            val api = ApiClient.create(MarketProductApi::class.java, true, false, false, true, 60L, true)
            val result = runCatching {
                if (shopType == 1) {
                    api.getProducts(rarity, sorting, game.gameKey, game.gameSubKey, null, page).first()
                } else {
                    api.getCardVersions(
                        cardId = null,
                        packId = pack?.pid,
                        categoryId = if (pack == null) currentCategory.value?.id else null,
                        keyword = null,
                        appendSeller = null,
                        appendWarehouse = null,
                        rarity = rarity,
                        sorting = sorting,
                        sortingPriceType = null,
                        gameKey = game.gameKey,
                        gameSubKey = game.gameSubKey,
                        page = page
                    ).first()
                }
            }.getOrNull()
            val data = result?.data?.data
            val items = data?.list
            target?.stopLoading()
            if (result == null || !result.isSuccessful) {
                pager.rollback()
                target?.setLoadState(LoadMore.State.ERROR)
                return@launch
            }
            pager.finish()
            target?.setLoadState(if (data?.hasMore() == true) LoadMore.State.IDLE else LoadMore.State.NO_MORE)
            items?.forEach { it.game = game }
            gameCards.update(if (state == null) items.orEmpty() else gameCards.value.orEmpty() + items.orEmpty())
        }
    }

    companion object {
        const val SHOP_CARDS = "card"
        const val SHOP_PRODUCTS = "product"
        const val SORT_PRICE_ASC = "price_asc"
        const val SORT_PRICE_DESC = "price_desc"

        /** The category the server names for auctions (the tab's title then reads release_auction). */
        const val AUCTION_CATEGORY = 99997
        val SHOP_TYPES = listOf("单卡" to SHOP_CARDS, "在售" to SHOP_PRODUCTS)
    }
}
