package api

import com.talronex.base.model.Result
import com.talronex.model.CardProduct
import com.talronex.model.GameCard
import com.talronex.model.auction.AuctionInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import com.talronex.ui.widget.GameBar
import kotlinx.coroutines.flow.Flow
import paging.PageData
import response.Resource
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * In the auction calls page is a nullable Integer, so a null page is left out. The seller, wish
 * and product lists take a primitive page that is always sent.
 *
 * 未传游戏时取 GameBar 当前选中的游戏
 */
@ServiceBind(service = NetService.MARKET)
interface MarketProductApi {
    /**
     * 获得参与出价的拍卖列表数据
     *
     * The defaults match getAuctionListSeller. A defaulted game key falls back to the GameBar
     * selection. No selection yields null, which is dropped. The sub key does its own GameBar read.
     */
    @GET("auction-product-biddings/participate")
    fun getPartOfBidding(
        @Query("status") status: String,
        @Query("sorting") sorting: String,
        @Query("keyword") keyword: String? = null,
        @Query("page") page: Int? = null,
        @Query("game_key") gameKey: String? = GameBar.currentGame.value?.gameKey,
        @Query("game_sub_key") gameSubKey: String? = GameBar.currentGame.value?.gameSubKey
    ): Flow<PageData<AuctionInfo>>

    /** The auctions the user bid in; the count of each state comes in the header `auction_product_status_count`. */
    @GET("auction-product-biddings/participate")
    fun getParticipatedAuctions(
        @Query("status") status: String,
        @Query("sorting") sorting: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?
    ): Flow<Result<PageData<AuctionInfo>>>

    /**
     * 获取拍卖列表数据
     *
     * sorting has no default. A defaulted game key or sub key takes the game selected in GameBar,
     * like the seller and bidding calls. With no selection it becomes null and is dropped.
     */
    @GET("auction-products")
    fun getAuctionList(
        @Query("sorting") sorting: String?,
        @Query("keyword") keyword: String? = null,
        @Query("page") page: Int? = null,
        @Query("game_key") gameKey: String? = GameBar.currentGame.value?.gameKey,
        @Query("game_sub_key") gameSubKey: String? = GameBar.currentGame.value?.gameSubKey
    ): Flow<Result<PageData<AuctionInfo>>>

    /**
     * 获得卖家的拍卖列表数据
     *
     * status and sorting have no default. A defaulted keyword or page becomes null and is left out
     * of the query. A defaulted game key takes the game currently selected in GameBar at call time.
     * If none is selected, the key is null and omitted. The current game is read again for the sub
     * key, separately from the read for the key.
     */
    @GET("sellers/auction-products")
    fun getAuctionListSeller(
        @Query("status") status: String,
        @Query("sorting") sorting: String,
        @Query("keyword") keyword: String? = null,
        @Query("page") page: Int? = null,
        @Query("game_key") gameKey: String? = GameBar.currentGame.value?.gameKey,
        @Query("game_sub_key") gameSubKey: String? = GameBar.currentGame.value?.gameSubKey
    ): Flow<Result<PageData<AuctionInfo>>>

    /** The seller's own auctions in one state. */
    @GET("sellers/auction-products")
    fun getSellerProducts(
        @Query("status") status: String,
        @Query("sorting") sorting: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?
    ): Flow<PageData<AuctionInfo>>

    /**
     * 卖家查询自己的卡列表
     */
    @GET("sellers/products")
    fun getSellerProducts(
        @Query("on_sale") onSale: Int,
        @Query("rarity") rarity: String?,
        @Query("sorting") sorting: String?,
        @Query("keyword") name: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") subGameKey: String?,
        @Query("page") page: Int
    ): Flow<Result<PageData<GameCard>>>

    /**
     * 查询卡详情
     */
    @GET("card-versions")
    fun getCardVersions(
        @Query("cardId") cardId: Int?,
        @Query("packId") packId: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("keyword") keyword: String?,
        @Query("append_seller") appendSeller: Int?,
        @Query("append_warehouse") appendWarehouse: Int?,
        @Query("rarity") rarity: String?,
        @Query("sorting") sorting: String?,
        @Query("sorting_price_type") sortingPriceType: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("page") page: Int
    ): Flow<Result<Resource<PageData<GameCard>>>>

    /**
     * 获取购物车列表
     */
    @GET("carts")
    fun getCarts(@Query("seller_user_id") sellerUserId: Int?): Flow<Result<List<CardProduct>>>

    /** The cart with one seller; the totals come in the headers `product_price` and `shipping_price`. */
    @GET("carts")
    fun getShopCar(@Query("seller_user_id") sellerUserId: Int?): Flow<Result<List<CardProduct>>>

    /**
     * 获取心愿单列表
     *
     * keyword, page, rarity and sorting pass through as given. A defaulted user id becomes null, so
     * user_id is not sent. A defaulted game key takes the selected game in GameBar, or null when
     * nothing is selected. The sub key reads GameBar again, independently of the key.
     */
    @GET("wishes")
    fun getWishCardList(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("rarity") rarity: String?,
        @Query("sorting") sorting: String?,
        @Query("user_id") sellerUserId: Int? = null,
        @Query("game_key") gameKey: String? = GameBar.currentGame.value?.gameKey,
        @Query("game_sub_key") gameSubKey: String? = GameBar.currentGame.value?.gameSubKey
    ): Flow<Result<PageData<GameCard>>>

    /** The cards a seller wants to buy. */
    @GET("wishes")
    fun getWantBuyCards(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("rarity") rarity: String?,
        @Query("sorting") sorting: String?,
        @Query("user_id") sellerUserId: Int?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?
    ): Flow<Result<PageData<GameCard>>>

    /**
     * 获取商品列表
     */
    @GET("products")
    fun getProducts(
        @Query("rarity") rarity: String?,
        @Query("sorting") sorting: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int
    ): Flow<Result<Resource<PageData<GameCard>>>>
}
