/*
 * Declares the market service's HTTP endpoints as a Retrofit interface; ServiceBind ties it to
 * NetService.MARKET, and each relative path resolves against that service's base address. Each
 * method only describes one request: GETs put @Query values in the query string, form posts send
 * @Field values url-encoded, and Retrofit leaves a null value out instead of sending it. Most
 * paged lists take a non-null page that is always sent and return PageData. Some methods wrap the
 * body in Result or return bare models, and upload alone is a suspend call returning the raw
 * Response.
 */
package api

import com.talronex.base.model.Result
import com.talronex.model.auction.AuctionCardVersionInfo
import com.talronex.model.BanUser
import com.talronex.model.BankDetail
import com.talronex.model.CardConsignmentInfo
import com.talronex.model.CardProductNew
import com.talronex.model.CityCodeSet
import com.talronex.model.CoinLog
import com.talronex.model.ConfirmState
import com.talronex.model.Deck
import com.talronex.model.DeckTheme
import com.talronex.model.DynamicDetail
import com.talronex.model.ExpressData
import com.talronex.model.FailProductInfo
import com.talronex.model.IllegalData
import com.talronex.model.MatchResult
import com.talronex.model.OrderReturnDetail
import com.talronex.model.OrderReturnInfo
import com.talronex.model.PayParams
import com.talronex.model.Product
import com.talronex.model.Rarity
import com.talronex.model.RecentPhoto
import com.talronex.model.ReturnCardInfo
import com.talronex.model.ReturnOrderResult
import com.talronex.model.SoldProductInfo
import com.talronex.model.UseBank
import com.talronex.model.User
import com.talronex.model.UserAddress
import com.talronex.model.VerifyInfo
import com.talronex.model.WantBuyList
import com.talronex.model.WantCard
import com.talronex.model.WarehouseProductInfo
import com.talronex.model.WithDrawResult
import com.talronex.model.auction.AuctionInfo
import com.talronex.model.auction.BidingInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import com.talronex.ui.widget.FilterCombineInfo
import kotlinx.coroutines.flow.Flow
import com.talronex.net.api.FileInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import paging.PageData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The market's requests that the screens make besides the ones the narrower interfaces hold:
 * want lists, wishes and subscriptions, the warehouse, the wallet, banned users, bank account and
 * verification, auctions and products the user lists.
 */
@ServiceBind(service = NetService.MARKET)
interface BanUserRequest {
    // Want lists
    @GET("wish-lists")
    fun getWantBuyPage(@Query("game_key") gameKey: String?, @Query("game_sub_key") sub: String?, @Query("page") page: Int): Flow<PageData<WantBuyList>>

    /**
     * Recommended want lists, paged; per_page sets the page size, and null game keys drop out of
     * the query.
     */
    @GET("wish-lists/recommend")
    fun getRecommendWantBuy(
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") sub: String?,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Flow<PageData<WantBuyList>>

    /**
     * Same path as getRecommendWantBuy but sends no per_page.
     */
    @GET("wish-lists/recommend")
    fun recommendWantBuyList(@Query("game_key") gameKey: String?, @Query("game_sub_key") gameSubKey: String?, @Query("page") page: Int): Flow<PageData<WantBuyList>>

    /**
     * One want list; the id goes into the path, where Retrofit percent-encodes it and rejects
     * null.
     */
    @GET("wish-lists/{id}")
    fun getWantBuy(@Path("id") id: String, @Query("game_key") gameKey: String?, @Query("game_sub_key") sub: String?): Flow<WantBuyList>

    /**
     * The result type is Unit, so the caller gets no data from the answer.
     */
    @GET("wish-lists/status")
    fun getWantBuyStatus(@Query("game_key") gameKey: String?, @Query("game_sub_key") sub: String?, @Query("per_page") pageSize: Int): Flow<Unit>

    /**
     * Deletes a want list by id.
     */
    @FormUrlEncoded
    @POST("wish-lists/delete")
    fun deleteWantBuy(@Field("id") id: Int): Flow<Unit>

    /**
     * Renames a want list; a null name is left out of the form.
     */
    @FormUrlEncoded
    @POST("wish-lists/update")
    fun updateWantBuy(@Field("id") id: Int, @Field("name") name: String?): Flow<Unit>

    /** A new want list of the game; the answer is the list. */
    @FormUrlEncoded
    @POST("wish-lists/add")
    fun createWantBuy(@Field("game_key") gameKey: String?, @Field("game_sub_key") sub: String?, @Field("name") name: String?): Flow<WantBuyList>

    /** Makes a want list the default one. */
    @FormUrlEncoded
    @POST("wish-lists/default")
    fun setDefaultWantBuy(@Field("id") id: Int): Flow<Unit>

    /** The cards of want list [wishListId] whose name holds [cardName], a page at a time. */
    @GET("wish-lists/cards")
    fun getWantCards(
        @Query("card_name") cardName: String?,
        @Query("wish_list_id") wishListId: Int?,
        @Query("page") page: Int,
        @Query("condition") condition: Int?,
        @Query("is_en") isEn: Int?,
        @Query("game_key") gameKey: String? = null,
        @Query("game_sub_key") gameSubKey: String? = null
    ): Flow<Result<List<WantCard>>>

    /**
     * Matches a want list; sort_type is always sent and a null wish_list_id drops out of the
     * query.
     */
    @GET("wish-lists/match")
    fun getMatchResults(
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") sub: String?,
        @Query("wish_list_id") wantBuyId: Int?,
        @Query("sort_type") sortType: Int
    ): Flow<List<MatchResult>>

    /**
     * Overload on the same path that matches a deck by market_deck_uuid and a language lan; the
     * overloads differ only in an Int? versus String? third argument, so a literal null there is
     * ambiguous in Kotlin and does not compile.
     */
    @GET("wish-lists/match")
    fun getMatchResults(
        @Query("game_key") gameKey: String?,
        @Query("lan") lan: String?,
        @Query("market_deck_uuid") uuid: String?,
        @Query("sort_type") sortType: Int
    ): Flow<List<MatchResult>>

    /**
     * Adds a wish card; price, condition and quantity are non-null and always sent, remark only
     * when non-null.
     */
    @FormUrlEncoded
    @POST("wish-cards/add")
    fun addWishCard(
        @Field("card_version_id") id: Int,
        @Field("price") wishPrice: Float,
        @Field("condition") condition: Int,
        @Field("remark") remark: String?,
        @Field("quantity") quantity: Int
    ): Flow<Unit>

    /**
     * Updates a wish card by id; besides addWishCard's fields it sends remote, ignore_version,
     * card_version_id, game_key and wish_list_id, each only when non-null.
     */
    @FormUrlEncoded
    @POST("wish-cards/update")
    fun updateWishCard(
        @Field("id") id: Int,
        @Field("price") wishPrice: Float,
        @Field("condition") condition: Int,
        @Field("remark") remark: String?,
        @Field("quantity") quantity: Int,
        @Field("remote") remote: String?,
        @Field("ignore_version") ignoreVersion: Int?,
        @Field("card_version_id") versionId: Int?,
        @Field("game_key") gameKey: String?,
        @Field("wish_list_id") wishListId: Int?
    ): Flow<Unit>

    /**
     * A null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("wish-cards/delete")
    fun deleteWishCard(@Field("id") id: Int?): Flow<Unit>

    /**
     * Status of one wish card; the answer is read as Unit.
     */
    @GET("wish-cards/status")
    fun fetchStatus(@Query("id") id: Int?): Flow<Unit>

    // Wishes (cards and packs the user keeps) and subscriptions
    @GET("wishes/collections")
    fun collectionList(
        @Query("user_id") id: Int?,
        @Query("name") name: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int
    ): Flow<PageData<Product>>

    /**
     * The viewer's own wishes, paged; unlike collectionList it takes no user_id.
     */
    @GET("wishes")
    fun wishList(
        @Query("name") name: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int
    ): Flow<PageData<Product>>

    /**
     * Each null among type, card_id, pack_id and the game keys is left out of the form.
     */
    @FormUrlEncoded
    @POST("wishes/add")
    fun addWish(
        @Field("type") type: String?,
        @Field("card_id") cardId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("game_key") gameKey: String?,
        @Field("game_sub_key") gameSubKey: String?
    ): Flow<Unit>

    /**
     * Removes a wish; same fields as addWish, with nulls dropped the same way.
     */
    @FormUrlEncoded
    @POST("wishes/remove")
    fun removeWish(
        @Field("type") type: String?,
        @Field("card_id") cardId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("game_key") gameKey: String?,
        @Field("game_sub_key") gameSubKey: String?
    ): Flow<Unit>

    /**
     * Posts to the same wishes/add path with the same fields as addWish.
     */
    @FormUrlEncoded
    @POST("wishes/add")
    fun addDesire(
        @Field("type") type: String?,
        @Field("card_id") cardId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("game_key") gameKey: String?,
        @Field("game_sub_key") gameSubKey: String?
    ): Flow<Unit>

    /**
     * Same path and fields as removeWish.
     */
    @FormUrlEncoded
    @POST("wishes/remove")
    fun removeDesire(
        @Field("type") type: String?,
        @Field("card_id") cardId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("game_key") gameKey: String?,
        @Field("game_sub_key") gameSubKey: String?
    ): Flow<Unit>

    /**
     * type is non-null and always sent; pack_id, auction_id, name and image go only when non-null.
     */
    @FormUrlEncoded
    @POST("subscriptions/add")
    fun subscribe(@Field("type") type: String, @Field("pack_id") packId: Int?, @Field("auction_id") auctionId: Int?, @Field("name") name: String?, @Field("image") image: String?): Flow<Unit>

    /**
     * Undoes subscribe, with the same fields.
     */
    @FormUrlEncoded
    @POST("subscriptions/remove")
    fun unsubscribe(@Field("type") type: String, @Field("pack_id") packId: Int?, @Field("auction_id") auctionId: Int?, @Field("name") name: String?, @Field("image") image: String?): Flow<Unit>

    /**
     * Same subscriptions/add path as subscribe, but sends the game keys in place of name and
     * image.
     */
    @FormUrlEncoded
    @POST("subscriptions/add")
    fun subscribeAuction(@Field("type") type: String, @Field("pack_id") packId: Int?, @Field("auction_id") auctionId: Int?, @Field("game_key") gameKey: String?, @Field("game_sub_key") gameSubKey: String?): Flow<Unit>

    /**
     * Same path as unsubscribe, with the game keys in place of name and image.
     */
    @FormUrlEncoded
    @POST("subscriptions/remove")
    fun unsubscribeAuction(@Field("type") type: String, @Field("pack_id") packId: Int?, @Field("auction_id") auctionId: Int?, @Field("game_key") gameKey: String?, @Field("game_sub_key") gameSubKey: String?): Flow<Unit>

    // Posts
    @GET("dynamic-contents/follow")
    fun getFollowDynamics(@Query("keyword") topic: String?, @Query("page") page: Int): Flow<PageData<DynamicDetail>>

    // Products the user lists
    @GET("card-options")
    fun getCardOptions(@Query("game_key") gameKey: String, @Query("game_sub_key") gameSubKey: String): Flow<List<Rarity>>

    /**
     * Every parameter, page included, is nullable, so a call with all nulls sends no query at all.
     */
    @GET("products/search")
    fun searchProducts(
        @Query("sort") sort: String?,
        @Query("per_page") perPage: Int?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
        @Query("sort_by") sortBy: String?,
        @Query("q") q: String?,
        @Query("game_key") game: String?
    ): Flow<PageData<Product>>

    /**
     * pid is filled from the parameter named cid2, separate from cid; each null filter drops out.
     */
    @GET("card-versions/search")
    fun searchCardVersions(
        @Query("number") cardNo: String?,
        @Query("cid") cid: Int?,
        @Query("rarity_id") rarityId: Int?,
        @Query("pid") cid2: Int?,
        @Query("check") check: Int?,
        @Query("language") lan: String?,
        @Query("keyword") keyword: String?
    ): Flow<PageData<Product>>

    /**
     * Lists a product; seller_card_version_id and image_url are always sent, the other fields only
     * when non-null.
     */
    @FormUrlEncoded
    @POST("products/add")
    fun addProduct(
        @Field("seller_card_version_id") sellerCardVersionId: Int,
        @Field("price") price: Float?,
        @Field("quantity") quantity: Int?,
        @Field("condition") condition: Int?,
        @Field("description") description: String?,
        @Field("card_code") cardCode: String?,
        @Field("image_url") image: String,
        @Field("card_id") cardId: Int?,
        @Field("remark") remark: String?
    ): Flow<Unit>

    /**
     * Edits a product by product_id; every other field is nullable and sent only when non-null.
     */
    @FormUrlEncoded
    @POST("products/update")
    fun updateProduct(
        @Field("product_id") productId: Int,
        @Field("price") price: Float?,
        @Field("quantity") quantity: Int?,
        @Field("description") description: String?,
        @Field("condition") condition: Int?,
        @Field("image_url") image: String?,
        @Field("language") language: String?,
        @Field("grade") grade: String?,
        @Field("card_id") cardId: Int?,
        @Field("remark") remark: String?
    ): Flow<Unit>

    /**
     * Every field is nullable, so a call with all nulls posts an empty form.
     */
    @FormUrlEncoded
    @POST("products/publish")
    fun publishProduct(
        @Field("card_version_id") cardVersionId: Int?,
        @Field("price") price: Float?,
        @Field("quantity") quantity: Int?,
        @Field("remark") remark: String?,
        @Field("condition") conditionId: Int?,
        @Field("language") language: String?,
        @Field("foil") foil: String?,
        @Field("image_url") imageUrl: String?,
        @Field("autograph_id") autographId: Int?,
        @Field("signature_id") signatureId: Int?
    ): Flow<Unit>

    /**
     * A product's card, by product id in the path.
     */
    @GET("products/{id}/card")
    fun getCardProduct(@Path("id") id: Int): Flow<CardProductNew>

    /**
     * Recent photos, paged; keyword and type narrow them only when non-null.
     */
    @GET("recent-photos")
    fun getRecentPhotos(@Query("keyword") keyword: String?, @Query("type") type: Int?, @Query("page") page: Int): Flow<PageData<RecentPhoto>>

    // Auctions the user lists
    @FormUrlEncoded
    @POST("auction-products/create")
    fun createAuction(
        @Field("card_version_id") cardVersionId: String,
        @Field("quantity") quantity: Int,
        @Field("start_price") price: Double?,
        @Field("auction_period") auctionPeriod: Int,
        @Field("name") auctionName: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("images") auctionImageUrls: String?,
        @Field("bid_increment") bidIncrement: Double?,
        @Field("min_buyer_level") minBuyerLevel: Int?,
        @Field("reserved_price") reservedPrice: Double?
    ): Flow<AuctionCardVersionInfo>

    /**
     * Even id is nullable here; start and reserved prices are Float, while createAuction takes
     * Double.
     */
    @FormUrlEncoded
    @POST("auction-products/update")
    fun updateAuctionCard(
        @Field("id") id: Int?,
        @Field("start_price") startPrice: Float?,
        @Field("quantity") quantity: Int?,
        @Field("condition") conditionTypeId: Int?,
        @Field("language") language: String?,
        @Field("description") description: String?,
        @Field("images") imageUrls: String?,
        @Field("finish_method") finishMethod: Int?,
        @Field("reserved_price") reservedPrice: Float?
    ): Flow<Unit>

    /**
     * Start and reserved prices go as strings and auction_period as a Long, so callers format them
     * before the call.
     */
    @FormUrlEncoded
    @POST("auction-products/submit")
    fun submitAuction(
        @Field("id") id: Int,
        @Field("start_price") startPrice: String?,
        @Field("duration") duration: Double?,
        @Field("auction_period") auctionPeriod: Long?,
        @Field("name") auctionName: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("status") status: Int?,
        @Field("reserved_price") reservedPrice: String?,
        @Field("min_buyer_level") minBuyerLevel: Int?
    ): Flow<Unit>

    /**
     * Cancels an auction by id.
     */
    @FormUrlEncoded
    @POST("auction-products/cancel")
    fun cancelAuction(@Field("id") id: Int): Flow<Unit>

    /**
     * Closes an auction by id.
     */
    @FormUrlEncoded
    @POST("auction-products/close")
    fun closeAuction(@Field("id") id: Int): Flow<Unit>

    /**
     * One auction, by id in the path.
     */
    @GET("auction-products/{id}")
    fun getAuction(@Path("id") id: Int): Flow<AuctionInfo>

    /** The user's own bid comes in the header `my_biding`. */
    @GET("auction-product-biddings")
    fun getBidingRecords(@Query("auction_product_id") id: Int?, @Query("page") page: Int): Flow<Result<PageData<BidingInfo>>>

    // Decks
    @GET("decks/filters")
    fun getFilterInfo(@Query("game_key") gameKey: String?, @Query("language") language: String?, @Query("scene") scene: String): Flow<List<FilterCombineInfo>>

    /**
     * page defaults to null, and a null page is left out of the query.
     */
    @GET("decks/themes")
    fun getDeckThemes(
        @Query("game_key") gameKey: String?,
        @Query("language") language: String?,
        @Query("market_deck_category_id") marketDeckCategoryId: Int?,
        @Query("is_filter_user") isFilterUser: Int?,
        @Query("type") type: Int?,
        @Query("page") page: Int? = null
    ): Flow<PageData<DeckTheme>>

    /**
     * Favourite decks, paged; each filter drops out when null.
     */
    @GET("decks/favorites")
    fun getFavoriteDecks(
        @Query("market_deck_category_id") marketDeckCategoryId: Int?,
        @Query("user_id") userId: Int?,
        @Query("game_key") gameKey: String?,
        @Query("language") language: String?,
        @Query("page") page: Int
    ): Flow<PageData<Deck>>

    /**
     * Sends the prebuilt body as is, with the content type the RequestBody carries.
     */
    @POST("decks/create")
    fun createDeck(@Body body: RequestBody): Flow<Deck>

    /**
     * A null uuid leaves the form empty.
     */
    @FormUrlEncoded
    @POST("decks/remove")
    fun removeDeck(@Field("market_deck_uuid") uuid: String?): Flow<Unit>

    /**
     * Reports a deck by uuid; a null uuid leaves the form empty.
     */
    @FormUrlEncoded
    @POST("decks/report")
    fun reportDeck(@Field("market_deck_uuid") uuid: String?): Flow<Unit>

    // The warehouse
    @GET("warehouse/consignments")
    fun listConsignments(@Query("state") state: String, @Query("page") page: Int): Flow<PageData<CardConsignmentInfo>>

    /**
     * Same path as listConsignments, but filters with filter_state instead of state.
     */
    @GET("warehouse/consignments")
    fun listFilteredConsignments(@Query("filter_state") state: String, @Query("page") page: Int): Flow<PageData<CardConsignmentInfo>>

    /**
     * Same path again, searching by keyword; a null keyword sends only the page.
     */
    @GET("warehouse/consignments")
    fun getCardConsignmentList(@Query("keyword") keyword: String?, @Query("page") page: Int): Flow<PageData<CardConsignmentInfo>>

    /**
     * Warehouse products, paged, narrowed by name, game, set, rarity and condition when each is
     * non-null.
     */
    @GET("warehouse/products")
    fun getWarehouseProductList(
        @Query("card_name") cardName: String?,
        @Query("game_key") gameKey: String?,
        @Query("set_key") setKey: String?,
        @Query("rarity") cardVersionRarity: String?,
        @Query("condition") condition: String?,
        @Query("page") page: Int
    ): Flow<PageData<WarehouseProductInfo>>

    /**
     * Failed products, paged; card_id, keyword and order_id filter only when non-null.
     */
    @GET("warehouse/fail-products")
    fun getFailProductList(@Query("card_id") cardId: String?, @Query("keyword") keyword: String?, @Query("order_id") orderId: Int?, @Query("page") page: Int): Flow<PageData<FailProductInfo>>

    /**
     * Sold products, paged; card version and keyword filter only when non-null.
     */
    @GET("warehouse/sold-products")
    fun getSoldProductList(@Query("card_version_id") cardVersionId: Int?, @Query("keyword") keyword: String?, @Query("page") page: Int): Flow<PageData<SoldProductInfo>>

    /**
     * Shelves a warehouse product; id and price are non-null and always sent.
     */
    @FormUrlEncoded
    @POST("warehouse/products/shelve")
    fun shelveProduct(@Field("id") id: Int, @Field("price") price: Float): Flow<Unit>

    /**
     * Unshelves a product; it also sends a price, which the caller has to supply.
     */
    @FormUrlEncoded
    @POST("warehouse/products/unshelve")
    fun unshelveProduct(@Field("id") id: Int, @Field("price") price: Float): Flow<Unit>

    /**
     * Sets a new price on a warehouse product.
     */
    @FormUrlEncoded
    @POST("warehouse/products/reprice")
    fun repriceProduct(@Field("id") id: Int, @Field("price") price: Float): Flow<Unit>

    /**
     * Takes no parameters, so the POST carries no fields.
     */
    @POST("warehouse/products/delist-all")
    fun delistAllProducts(): Flow<Unit>

    /**
     * Takes no parameters, so the POST carries no fields.
     */
    @POST("warehouse/products/cancel-all")
    fun cancelAllListings(): Flow<Unit>

    @GET("warehouse/return-cards")
    fun getReturnCards(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Flow<PageData<ReturnCardInfo>>

    /**
     * Same path as getReturnCards with status added, which is dropped when null while the map
     * entries still go out.
     */
    @GET("warehouse/return-cards")
    fun getReturnCardsByStatus(@Query("status") status: String?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Flow<PageData<ReturnCardInfo>>

    /**
     * Asks the warehouse to send cards back to the address: all it holds (send way 0), those that
     * failed its check (1), or the ones picked (2), whose ids `briefing` lists, comma-separated.
     */
    @FormUrlEncoded
    @POST("warehouse/return-orders")
    fun submitReturnOrder(
        @Field("address_id") addressId: Int?,
        @Field("send_way") returnSendWay: Int?,
        @Field("logistics_company_id") logisticsCompanyId: Int?,
        @Field("briefing") customerBriefing: String?,
        @Field("freight") freightMoney: Int?
    ): Flow<ReturnOrderResult>

    /** The order's total quantity comes in the header `total_quantity`. */
    @GET("warehouse/return-orders/{id}/products")
    fun orderProducts(@Path("id") orderId: Int, @Query("page") page: Int): Flow<Result<PageData<OrderReturnInfo>>>

    /**
     * One return order's detail, by id in the path.
     */
    @GET("warehouse/return-orders/{id}")
    fun orderReturnDetail(@Path("id") id: Int): Flow<OrderReturnDetail>

    /**
     * Pays for a return order; the answer is a PayParams.
     */
    @FormUrlEncoded
    @POST("warehouse/return-orders/pay")
    fun payOrderReturn(@Field("seller_order_id") sellerOrderId: Int): Flow<PayParams>

    // Addresses and tracking
    @GET("addresses")
    fun getAddresses(@Query("is_default") isDefault: Int?): Flow<List<UserAddress>>

    /**
     * Same request as getAddresses.
     */
    @GET("addresses")
    fun getUserAddresses(@Query("is_default") isDefault: Int?): Flow<List<UserAddress>>

    /**
     * Shipment tracking; company, order id, number and order type are each sent only when
     * non-null.
     */
    @GET("express/trace")
    fun queryTrace(
        @Query("express_company") expressCompany: String?,
        @Query("order_id") orderId: Int?,
        @Query("express_number") expressNumber: String?,
        @Query("order_type") orderType: String?
    ): Flow<Result<List<ExpressData>>>

    /**
     * Same path, by order_id alone, which is non-null.
     */
    @GET("express/trace")
    fun getTrace(@Query("order_id") orderId: Int): Flow<Result<List<ExpressData>>>

    /**
     * Same path, by seller_order_id.
     */
    @GET("express/trace")
    fun getExpressTrace(@Query("seller_order_id") id: Int): Flow<Result<List<ExpressData>>>

    /**
     * The express companies, as a list of strings wrapped in Result.
     */
    @GET("express/companies")
    fun getExpressCompanyList(): Flow<Result<List<String>>>

    // The wallet
    @GET("users/me")
    fun getUserInfo(): Flow<User>

    /**
     * The user's coin log, paged.
     */
    @GET("coin-logs")
    fun getCoinLogs(@Query("page") page: Int): Flow<PageData<CoinLog>>

    /**
     * The POST carries no fields; the answer is a WithDrawResult.
     */
    @POST("wallet/withdraw-balance")
    fun withdrawBalance(): Flow<WithDrawResult>

    /**
     * Same as withdrawBalance, on the earnings path.
     */
    @POST("wallet/withdraw-earnings")
    fun withdrawEarnings(): Flow<WithDrawResult>

    /**
     * The user's illegal records, as a plain list.
     */
    @GET("illegal-records")
    fun getIllegalData(): Flow<List<IllegalData>>

    // Banned users
    @FormUrlEncoded
    @POST("users/ban")
    fun banUser(@Field("user_id") userId: String): Flow<Unit>

    /**
     * Overload of banUser that posts mobile, sms_code and token to users/change-phone; token is
     * left out when null.
     */
    @FormUrlEncoded
    @POST("users/change-phone")
    fun banUser(@Field("mobile") phone: String, @Field("sms_code") code: String, @Field("token") token: String?): Flow<Unit>

    /**
     * Banned users, paged.
     */
    @GET("users/bans")
    fun getBanUsers(@Query("page") page: Int): Flow<PageData<BanUser>>

    /**
     * Unbans by user_id, an Int here while banUser takes a String.
     */
    @FormUrlEncoded
    @POST("users/unban")
    fun unbanUser(@Field("user_id") userId: Int): Flow<Unit>

    // The seller's bank account and verification
    @GET("seller/bank")
    fun getUseBank(): Flow<UseBank>

    /**
     * The first eight fields are non-null and always sent; bank_url, bank_detail and bank_city go
     * only when non-null.
     */
    @FormUrlEncoded
    @POST("seller/bank")
    fun postBankDetail(
        @Field("bank_name") bankName: String,
        @Field("nation_id") nationId: String,
        @Field("province_id") provinceId: String,
        @Field("city_id") cityId: String,
        @Field("cid") cid: String,
        @Field("details") details: String,
        @Field("card_no") cardNo: String,
        @Field("phone") phone: String,
        @Field("bank_url") bankUrl: String?,
        @Field("bank_detail") bankDetail: String?,
        @Field("bank_city") bankCity: String?
    ): Flow<Unit>

    /**
     * phone, bank_url and cid are always sent; name and card_no only when non-null.
     */
    @FormUrlEncoded
    @POST("seller/bind-account")
    fun postBindAccount(@Field("phone") phone: String, @Field("bank_url") bankUrl: String, @Field("name") name: String?, @Field("card_no") cardNo: String?, @Field("cid") cid: String): Flow<Unit>

    /**
     * The city codes, as one CityCodeSet.
     */
    @GET("seller/city-codes")
    fun getCityCode(): Flow<CityCodeSet>

    /** The branches of bank [bankName] whose name holds [keyword] (in the city [cityCode] when given). */
    @GET("seller/bank-details")
    fun getBankDetails(@Query("bank_name") bankName: String, @Query("keyword") keyword: String, @Query("city_code") cityCode: String? = null): Flow<List<BankDetail>>

    /**
     * The seller's verification info.
     */
    @GET("seller/verify-info")
    fun getVerifyInfo(): Flow<VerifyInfo>

    /**
     * The seller's confirm state.
     */
    @GET("seller/confirm-state")
    fun fetchConfirmState(): Flow<ConfirmState>

    /**
     * card_no[] and license_images[] repeat their key once per list element, so an empty list
     * sends none of them and a null list is left out; every other field goes only when non-null.
     */
    @FormUrlEncoded
    @POST("seller/business-info")
    fun submitBusinessInfo(
        @Field("company_name") companyName: String?,
        @Field("social_code") socialCode: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("region_code") regionCode: String?,
        @Field("address") address: String?,
        @Field("contact_phone") contactPhone: String?,
        @Field("contact_name") contactName: String?,
        @Field("card_no[]") cardNo: List<String>?,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("license_images[]") licenseImages: List<String>?,
        @Field("card_image") cardImage: String?,
        @Field("account_type") accountType: Int?
    ): Flow<Unit>

    /** Uploads one file (a picture the user picked); the answer carries the file's address. */
    @Multipart
    @POST("upload")
    suspend fun upload(@Part file: MultipartBody.Part, @Part("type") type: RequestBody): Response<Result<FileInfo>>
}
