/*
 * Backs a seller's shop page. It loads the seller's profile and game list, pages through the
 * seller's fixed-price or want-buy cards, and keeps the viewer's cart with that seller. Tab
 * changes set listType and raise needRefresh; getSellerCards reads listType through isWantBuy to
 * choose the request and which rarity header to parse. The cart methods share shopCarProducts,
 * shopCarInfo and openedProduct: openOn lists an opened product ahead of the cart, getMyShopCar
 * keeps it first until the server's cart holds its pid, and addShopCar counts it. Filter and
 * rarity state come from the delegated observables.
 */
package com.talronex.viewmodel.user

import android.view.View
import androidx.lifecycle.viewModelScope
import api.CartApi
import api.CartManageApi
import api.FollowApi
import api.MarketProductApi
import api.ProductApi
import api.SellerCardApi
import api.UserApi
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as flowOf
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.base.model.Result
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.mmkv.KvStore
import com.talronex.model.Banner
import com.talronex.model.CardProduct
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.GameCard
import com.talronex.model.Rarity
import com.talronex.model.ShopCarInfo
import com.talronex.model.ShopCarResult
import com.talronex.model.User
import com.talronex.model.auction.IndicatorTabData
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.talronex.utils.JsonUtils
import com.talronex.viewmodel.FilterInfo
import com.talronex.viewmodel.FilterInfoObservable
import com.talronex.viewmodel.FilterInfoViewModel
import com.talronex.viewmodel.RarityFilterViewModel
import com.talronex.viewmodel.RarityObservable
import com.talronex.viewmodel.UploadViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res
import com.vector.util.toPrice
import app.image.CircleShaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import paging.PageData
import paging.PageLoader
import com.braritor.binder.bindTo

/**
 * Names used here but not declared, such as selectedItem, raritySearchText and setRarityFilter,
 * come from the two delegated observables or the base class. Each view model creates its own
 * delegate instances, so their filter state is not shared between pages.
 */
open class SellerDetailViewModel : UploadViewModel(),
  FilterInfoObservable by FilterInfoViewModel(),
  RarityObservable by RarityFilterViewModel() {
  val tabIndex = ObservableInt2()
  val sortOptions = ObservableValue<List<FilterInfo>>(Constants.AUCTION_SORTING)

  val tabs = ObservableValue(
    listOf(
      IndicatorTabData(true, Res.getString(R.string.shop_fixed_price), 0),
      IndicatorTabData(true, Res.getString(R.string.auction), 0),
      IndicatorTabData(true, Res.getString(R.string.shop_want_buy), 0)
    )
  )

  /**
   * Tab 0 sets listType 0 and tab 2 sets listType 1, and both raise needRefresh. Tab 1 changes
   * neither value, so the list type stays where it was and only tabIndex moves. For example,
   * selecting 2 makes isWantBuy true for the next getSellerCards call.
   */
  val onTabSelected: (Int) -> Unit = { index ->
    when (index) {
      0 -> {
        listType.value = 0
        needRefresh.value = true
      }

      2 -> {
        listType.value = 1
        needRefresh.value = true
      }

      else -> Unit
    }

    tabIndex.set(index)
  }

  val circleShaper = CircleShaper()
  val banner = ObservableValue<Banner>()
  val sellerUser = ObservableValue<User>()
  val followed = ObservableBoolean2(false)
  val sellerCards = NLive<List<GameCard>>()
  val shopCarProducts = NLive<MutableList<CardProduct>>()
  val shopCarExpanded = ObservableBoolean2(false)
  /** The cart panel's state under the name the cart actions read it by. */
  val cartVisible get() = shopCarExpanded
  val filterState = ObservableString()
  val shopCarInfo = ObservableValue<ShopCarInfo>()
  /** The product the shop was opened on, listed with the cart's products until it is in the cart. */
  var openedProduct: CardProduct? = null
  val isWarehouseSeller = ObservableBoolean2(false)
  val isOfficialSeller = ObservableBoolean2()

  // 0: fixed price products, 1: want-buy cards
  val listType = ObservableInt2(0)
  /**
   * Raised by both tab handlers. Nothing in this class clears it.
   */
  val needRefresh = ObservableBoolean2()
  val showEmpty = ObservableBoolean2()
  val gameList = ObservableValue<List<Game>>()
  val selectedGame = ObservableValue<Game>()
  val rateCards = ObservableValue<List<GameCard>>()
  val rateCardTotal = ObservableInt2(0)
  /**
   * Supplies the page number for getSellerCards through load(loadMore), and is rolled back when
   * that request fails.
   */
  private val pager = PageLoader()

  // The names the seller page's layout (activity_seller_detail and its filter bar) reads.
  val avatarShaper get() = circleShaper
  val user get() = sellerUser
  val games get() = gameList
  val gameCards get() = sellerCards
  val cardProducts get() = shopCarProducts
  val selectedTab get() = tabIndex
  val headerCollapsed = ObservableBoolean2(false)
  val optionSelected get() = shopCarExpanded
  val indicatorTabs get() = tabs
  val onTabClick get() = onTabSelected
  val filterList get() = items
  val onFilterClick get() = selectionListener
  val flag get() = selectedIndex
  val rarityList get() = rarityLiveData
  val onRarityListChange get() = raritySelectionListener
  val page get() = listType
  val state get() = isWarehouseSeller
  val sellerList = ObservableValue<List<FilterInfo>>()

  /**
   * The map step runs before onResult, so gameList and selectedGame are set before sellerUser. The
   * warehouse seller gets no game list, only a selected game.
   */
  fun getUserDetail(userId: Int, gameKey: String?, gameSubKey: String?): Binder<User?> =
    ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).getUserDetail(userId)
      .map { result ->
        val game = findGameByKeyAndSubKey(gameKey, gameSubKey) ?: GameBar.currentGame.value
        if (userId != Constants.WAREHOUSE_SELLER_USER_ID) {
          var games: MutableList<Game> = ArrayList()
          // If the "game_keys" header is missing or malformed, the parse fails quietly and the
          // list stays empty, which leads to the fallback below.
          runCatching {
            games = JsonUtils.fromJsonList(result.header?.get("game_keys"), Game::class.java).toMutableList()
          }
          // Falls back to the game bar's current game. If that is also null, the list stays empty.
          if (games.isEmpty()) {
            GameBar.currentGame.value?.let { games.add(it) }
          }
          val list = ArrayList<Game>()
          // Entries whose key and sub key match no known game are dropped. Wish entries get a
          // count of 0.
          games.forEach { item ->
            if (item.type == "wish") {
              item.count = 0
            }
            // a repeated game is only replaced by its "product" entry
            if (list.contains(item)) {
              if (item.type != "product") {
                return@forEach
              }
              list.remove(item)
            }
            findGameByKeyAndSubKey(item.gameKey, item.gameSubKey)?.name?.also { name ->
              item.name = name
              item.isShowCount = false
              list.add(item)
            }
          }
          // These observables are set on the main thread, not in the flow's context.
          withContext(Dispatchers.Main) {
            gameList.set(list)
            // Keeps the requested game, or else the game bar's game, when the list holds it.
            // Otherwise it takes the first entry, or null when the list is empty.
            if (list.contains(game)) {
              selectedGame.set(list[list.indexOf(game)])
            } else {
              selectedGame.set(list.getOrNull(0))
            }
          }
        } else {
          // Set on the main thread as above, so the cards load for it once the seller has come.
          withContext(Dispatchers.Main) { selectedGame.set(game) }
        }
        result.data
      }
      .flowOf()
      .onResult { user ->
        sellerUser.set(user)
        followed.value = user?.followed
        // A null user clears both seller flags.
        isWarehouseSeller.value = user != null && user.id == Constants.WAREHOUSE_SELLER_USER_ID
        isOfficialSeller.value = user != null && user.id == 1000
      }
      .bindTo(viewModelScope)

  /**
   * A null followed counts as not followed, so the call follows. The flag changes only when a
   * result arrives.
   */
  fun toggleFollow(userId: Int): Binder<Unit> =
    if (followed.value != true) {
      ApiClient.create(FollowApi::class.java, true, false, false, true, 60L, true).follow(userId).flowOf()
        .onResult {
          followed.value = true
        }
    } else {
      ApiClient.create(FollowApi::class.java, true, false, false, true, 60L, true).unfollow(userId).flowOf()
        .onResult {
          followed.value = false
        }
    }.bindTo(viewModelScope)

  /**
   * A null listType counts as fixed price.
   */
  fun isWantBuy(): Boolean {
    val value = listType.value
    return value != null && value == 1
  }

  /**
   * Updates only the cart price from the "product_price" header, and an empty or missing price
   * gives 0. The item count is left unchanged. A failed result shows its message as a toast.
   */
  fun updateShopCar(id: Int): Binder<Result<ShopCarResult>> =
    ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true).update(id)
      .flowOf()
      .onResult { result ->
        if (result != null && result.isSuccessful) {
          result.header?.also { header ->
            val productPrice = header["product_price"]
            val info = shopCarInfo.value ?: ShopCarInfo()
            info.price = if (productPrice.isNullOrEmpty()) 0f else productPrice.toFloat()
            shopCarInfo.value = info
          }
        } else {
          showObjectToast(result?.msg)
        }
      }
      .bindTo(viewModelScope)

  fun getShopCarDetail(id: Int): Binder<ShopCarResult> =
    ApiClient.create(CartManageApi::class.java, true, false, false, true, 60L, true).detail(id)
      .flowOf()
      .bindTo(viewModelScope)

  /**
   * The price is always taken from the header. The count rises by count only when the cart has no
   * product with this pid, or when the listed entry is the openedProduct object itself.
   */
  fun addShopCar(product: CardProduct, count: Int = 1): Binder<Result<ShopCarResult>> =
    ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true).add(product.pid, count)
      .flowOf()
      .onResult { result ->
        if (result != null && result.isSuccessful) {
          result.header?.also { header ->
            val productPrice = header["product_price"]
            val info = shopCarInfo.value ?: ShopCarInfo()
            info.price = if (productPrice.isNullOrEmpty()) 0f else productPrice.toFloat()
            val cart = shopCarProducts.value.orEmpty()
            val listed = cart.find { it.pid == product.pid }
            // For example, after openOn the placeholder is listed, so adding 1 raises the count by
            // 1 and leaves the list as it is. A product that the server's cart already holds,
            // listed as a different object, leaves the count unchanged.
            if (listed == null || listed === openedProduct) {
              info.count = info.count + count
              if (listed == null) shopCarProducts.value = (cart + product).toMutableList()
            }
            shopCarInfo.value = info
          }
        } else {
          showObjectToast(result?.msg)
        }
      }
      .bindTo(viewModelScope)

  /** Empties the viewer's cart with one seller. */
  fun clearShopCar(sellerId: Int): Binder<Unit> =
    ApiClient.create(CartManageApi::class.java, true, false, false, true, 60L, true).clearCart(sellerId)
      .flowOf()
      .bindTo(viewModelScope)

  fun removeFromShopCar(id: Int): Binder<ShopCarResult> =
    ApiClient.create(CartManageApi::class.java, true, false, false, true, 60L, true).remove(id)
      .flowOf()
      .bindTo(viewModelScope)

  /**
   * Uses the index directly as listType and, unlike onTabSelected, does not move tabIndex.
   */
  fun createTabClickBinding(index: Int): BindingCommand = OnBindHelper.onClick { _: View ->
    listType.value = index
    needRefresh.value = true
  }

  /**
   * Always requests page 1. The total is stored in rateCardTotal, with null read as 0.
   */
  fun fetchRateCard(
    id: Int,
    gameKey: String?,
    gameSubKey: String?,
  ): Binder<PageData<GameCard>> =
    ApiClient.create(ProductApi::class.java, true, false, false, true, 60L, true)
      .getRateCards(id, gameKey, gameSubKey, null, 1)
      .map { data ->
        val total = data.total ?: 0
        rateCardTotal.value = total
        data.list?.forEach { item ->
          item.game = findGameByKeyAndSubKey(gameKey, gameSubKey)
        }
        // trailing "view all" entry
        (data.list as? MutableList<GameCard>)?.add(GameCard().apply {
          numTotal = "查看全部" + total + "个商品"
        })
        data
      }
      .flowOf()
      .bindListItem(rateCards, true)
      .bindTo(viewModelScope)

  fun getSellerCards(
    id: Int,
    userId: Int?,
    keyword: String?,
    gameKey: String,
    gameSubKey: String,
    isFirst: Boolean = true,
    loadMore: LoadMore.State? = null,
  ): Binder<Result<PageData<GameCard>>> {
    // Want-buy cards come from the market API and are marked not on sale. Fixed-price cards come
    // from the seller card API with the user id.
    val flow: Flow<Result<PageData<GameCard>>> = if (isWantBuy()) {
      val filter = selectedItem
      // no sort key for the newest order
      val sort = if (filter == Constants.FILTER_INFO_NEWEST || filter == null) null else filter.requestKey
      ApiClient.create(MarketProductApi::class.java, false, false, false, true, 60L, true)
        .getWantBuyCards(keyword, pager.load(loadMore).page, raritySearchText, sort, id, gameKey, gameSubKey)
        .map { result ->
          result.data?.list?.forEach { item ->
            item.onSale = false
          }
          result
        }
    } else {
      ApiClient.create(SellerCardApi::class.java, false, false, false, true, 60L, true)
        .getSellerCardsFiltered(
          userId,
          id,
          raritySearchText,
          selectedItem?.requestKey,
          keyword,
          gameKey,
          gameSubKey,
          pager.load(loadMore).page
        )
    }
    // Both paths attach the locally known game matching the requested keys to every card.
    return flow.map { result ->
      result.data?.list?.forEach { item ->
        item.game = findGameByKeyAndSubKey(gameKey, gameSubKey)
      }
      result
    }
      .flowOf()
      .onResult { result ->
        if (isFirst) {
          val rarities = ArrayList<Rarity>()
          // If the banner fails to parse, no rarities are read, so the filter is set to an empty
          // list.
          try {
            banner.value = JsonUtils.gson().fromJson(result?.header?.get("banner"), Banner::class.java)
            if (isWantBuy()) {
              rarities.addAll(JsonUtils.fromJsonList(result?.header?.get("rarities_count"), Rarity::class.java))
            } else {
              rarities.addAll(JsonUtils.fromJsonList(result?.header?.get("product_rarities"), Rarity::class.java))
            }
          } catch (e: Exception) {
            // malformed headers leave the filter with what was parsed
          }
          // Runs only for the first page, so later pages keep the rarity filter from the first
          // page.
          setRarityFilter(rarities)
        }
        // The first page replaces the list. Later pages append to a copy, so observers always
        // receive a new list instance. The page is the one this call asked for: the list's
        // load-more may ask the next one before the first has come.
        if (isFirst) {
          sellerCards.value = result?.data?.list
        } else {
          sellerCards.value = sellerCards.value?.toMutableList()?.apply {
            addAll(result?.data?.list ?: emptyList())
          }
        }
      }
      .onFailure {
        // Undoes the page advance from pager.load, so the next load asks for the same page again.
        pager.rollback()
      }
      .bindTo(viewModelScope)
  }

  /** Lists [card], the product the shop was opened on, first among the cart's products: the seller's stock of it, none in the cart yet. */
  fun openOn(card: GameCard) {
    val product = CardProduct(
      pid = card.productId, versionId = card.versionId, sellerId = card.sellerId, gameKey = card.gameKey,
      gameSubKey = card.gameSubKey, nwName = card.nwName, rarity = card.rarity, versionNum = card.versionNum,
      image = card.image, productLan = card.lan, cardPrice = card.cardPrice, condition = card.condition ?: 0,
      productQuantity = card.quantity, productStatus = 1, location = card.locationCity, game = card.game
    )
    openedProduct = product
    val cart = shopCarProducts.value.orEmpty()
    // If the cart already holds this pid, that entry stays where it is, but openedProduct still
    // points at the new object.
    if (cart.none { it.pid == product.pid }) shopCarProducts.value = (listOf(product) + cart).toMutableList()
  }

  /**
   * Returns null without a request when there is no access token, so callers must handle null.
   */
  fun getMyShopCar(userId: Int): Binder<Result<List<CardProduct>>>? {
    // not logged in
    if (KvStore.getAccessToken().isEmpty()) {
      return null
    }
    return ApiClient.create(MarketProductApi::class.java, true, false, false, true, 60L, true)
      .getShopCar(userId)
      .map { result ->
        result.data?.forEach { item ->
          item.game = findGameByKeyAndSubKey(item.gameKey, item.gameSubKey)
        }
        result
      }
      .flowOf()
      .onResult { result ->
        if (result != null && result.isSuccessful) {
          shopCarProducts.value = result.data?.toMutableList()?.apply {
            // Puts the opened product back at the front whenever the server's cart lacks its pid.
            // This lets the opened product survive a cart reload.
            openedProduct?.takeIf { opened -> none { it.pid == opened.pid } }?.let { add(0, it) }
          }
          // Sums the quantity of every listed product, including the opened product's entry when
          // it is shown.
          val currentCount = shopCarProducts.value?.sumOf { it.quantity } ?: 0

          result.header?.also { header ->
            val productPrice = header["product_price"]
            val freeShippingAmount = header["free_shipping_amount"]
            val shippingPriceDesc = header["shipping_price_desc"]
            // An empty price clears shopCarInfo. A missing header leaves it as it was. A null
            // shipping description is formatted as an empty string.
            if (productPrice.isNullOrEmpty()) {
              shopCarInfo.set(null)
            } else {
              shopCarInfo.set(
                ShopCarInfo(
                  productPrice.toFloat(),
                  null,
                  if (freeShippingAmount.isNullOrEmpty()) null else freeShippingAmount.toFloat(),
                  currentCount,
                  (shippingPriceDesc ?: "").toPrice()
                )
              )
            }
          }
        }
      }
      .bindTo(viewModelScope)
  }
}
