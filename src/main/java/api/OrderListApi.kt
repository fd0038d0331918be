/*
 * Declares the market service's calls for a user's orders, warehouse stock, wallet, bans,
 * invitation, liked cards, decks, local stores, seller verification, bank details and addresses.
 * Each method is one HTTP request. Retrofit leaves a null @Query or @Field argument out of the
 * request, so a caller turns off an optional filter by passing null. List calls take a page number
 * and emit PageData. The other calls emit a single model, a plain list or Unit.
 */
package api

import com.talronex.base.model.Result
import com.talronex.model.BanUser
import com.talronex.model.BrickStoreInfo
import com.talronex.model.CardConsignmentInfo
import com.talronex.model.CityCodeSet
import com.talronex.model.CoinLog
import com.talronex.model.ConfirmState
import com.talronex.model.DeckEnvironment
import com.talronex.model.FailProductInfo
import com.talronex.model.InviteInfo
import com.talronex.model.OrderInfo
import com.talronex.model.Product
import com.talronex.model.SellerOrderInfo
import com.talronex.model.SoldProductInfo
import com.talronex.model.UseBank
import com.talronex.model.User
import com.talronex.model.UserAddress
import com.talronex.model.VerifyInfo
import com.talronex.model.WarehouseProductInfo
import com.talronex.model.WithDrawResult
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The user's lists and settings as the account screens read them: orders, the warehouse, the
 * wallet, banned users, invitation, seller verification and bank account.
 */
@ServiceBind(service = NetService.MARKET)
interface OrderListApi {
    /**
     * Lists the buyer's orders one page at a time. If keyword or deal_type is null, that filter is
     * not sent in the query.
     */
    @GET("orders/list")
    fun getOrderList(@Query("keyword") keyWords: String?, @Query("deal_type") dealType: String?, @Query("page") page: Int): Flow<PageData<OrderInfo>>

    /**
     * Takes the same filters as getOrderList, but lists the user's orders as a seller and returns
     * SellerOrderInfo rows.
     */
    @GET("seller-orders/list")
    fun getSellerOrderList(@Query("keyword") keyWords: String?, @Query("deal_type") dealType: String?, @Query("page") page: Int): Flow<PageData<SellerOrderInfo>>

    /**
     * Returns a plain list, not a page, so it takes no page number. is_default is sent only when
     * it is not null.
     */
    @GET("addresses")
    fun getAddressList(@Query("is_default") isDefault: Int?): Flow<List<UserAddress>>

    /**
     * Emits the company names inside Result rather than as a bare list.
     */
    @GET("express/companies")
    fun getExpressList(): Flow<Result<List<String>>>

    // The warehouse
    /** The user's sold cards: those whose sale is done (type 1) or still under way (0), whose name holds the keyword. */
    @GET("warehouse/sold-products")
    fun getSoldProducts(@Query("game_id") gameId: Int?, @Query("game_key") gameKey: String?, @Query("page") page: Int, @Query("type") type: Int? = null, @Query("keyword") keyword: String? = null): Flow<PageData<SoldProductInfo>>

    /**
     * The optional order_code narrows the failed products to a single order.
     */
    @GET("warehouse/fail-products")
    fun getFailProducts(@Query("order_code") orderCode: String?, @Query("game_key") gameKey: String?, @Query("game_id") gameId: Int?, @Query("page") page: Int, @Query("keyword") keyword: String? = null): Flow<PageData<FailProductInfo>>

    /** The user's cards in the warehouse in one state (order_type: waiting_audit, on_sale, not_listed), whose name holds the keyword. */
    @GET("warehouse/products")
    fun getWarehouseProducts(
        @Query("order_type") orderType: String?,
        @Query("check_state") checkState: String?,
        @Query("goods_type") goodsType: String?,
        @Query("has_order") hasOrder: String?,
        @Query("has_on_sale") hasOnSale: String?,
        @Query("page") page: Int,
        @Query("keyword") keyword: String? = null
    ): Flow<PageData<WarehouseProductInfo>>

    /**
     * The three price updates share the same form: the product id, plus the price as a Float.
     * Retrofit sends the Float as its decimal text, so 12.5f is posted as price=12.5.
     */
    @FormUrlEncoded
    @POST("warehouse/products/sale-price")
    fun updateSalePrice(@Field("id") productId: Int, @Field("price") price: Float): Flow<Unit>

    /**
     * Posts the same fields as updateSalePrice, but to the market-price path.
     */
    @FormUrlEncoded
    @POST("warehouse/products/market-price")
    fun updateMarketPrice(@Field("id") productId: Int, @Field("price") price: Float): Flow<Unit>

    /**
     * Posts the same fields as updateSalePrice, but to the cost-price path.
     */
    @FormUrlEncoded
    @POST("warehouse/products/cost-price")
    fun updateCostPrice(@Field("id") productId: Int, @Field("price") price: Float): Flow<Unit>

    /**
     * The argument called type is sent as the state query parameter.
     */
    @GET("warehouse/consignments")
    fun getConsignmentCards(@Query("state") type: String?, @Query("page") page: Int): Flow<PageData<CardConsignmentInfo>>

    /**
     * Returns the same CardConsignmentInfo rows as getConsignmentCards, and its type argument is
     * also sent as state.
     */
    @GET("warehouse/return-orders")
    fun getReturnCards(@Query("state") type: String?, @Query("page") page: Int): Flow<PageData<CardConsignmentInfo>>

    // Banned users
    @GET("users/bans")
    fun getBanUsers(@QueryMap page: Map<String, @JvmSuppressWildcards Any>): Flow<PageData<BanUser>>

    /**
     * Posts the user_id to ban as a single form field.
     */
    @FormUrlEncoded
    @POST("users/ban")
    fun ban(@Field("user_id") id: Int): Flow<Unit>

    /**
     * Sends the user_id as a String, while ban takes an Int. Both end up as text in the form body.
     */
    @FormUrlEncoded
    @POST("users/unban")
    fun unban(@Field("user_id") id: String): Flow<Unit>

    // The wallet
    @GET("users/me")
    fun getUserBalance(): Flow<User>

    @GET("coin-logs")
    fun getCoinHistory(@QueryMap page: Map<String, @JvmSuppressWildcards Any>): Flow<PageData<CoinLog>>

    @POST("wallet/withdraw-balance")
    fun withDraw2PandoraCoin(): Flow<WithDrawResult>

    /**
     * Like withDraw2PandoraCoin, this posts an empty body, but to the earnings path.
     */
    @POST("wallet/withdraw-earnings")
    fun withDraw2Fcoin(): Flow<WithDrawResult>

    // The account
    @GET("users/liked-products")
    fun getLikedProducts(
        @Query("type") type: Int?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("user_id") userId: Int?,
        @Query("page") page: Int
    ): Flow<PageData<Product>>

    /**
     * The mobile number and sms_code are always sent. The token is left out when it is null.
     */
    @FormUrlEncoded
    @POST("users/change-phone")
    fun bindPhone(@Field("mobile") phone: String, @Field("sms_code") code: String, @Field("token") token: String?): Flow<Unit>

    /**
     * Sends the invite code as the only form field.
     */
    @FormUrlEncoded
    @POST("users/invite-code")
    fun submitInviteCode(@Field("invite_code") code: String): Flow<Unit>

    /**
     * Takes no parameters and emits the user's InviteInfo.
     */
    @GET("users/invite-info")
    fun inviteInfo(): Flow<InviteInfo>

    // Decks and the shop
    @GET("decks/environments")
    fun fetchDeckEnvironments(@Query("game_key") gameKey: String?, @Query("language") lan: String?): Flow<List<DeckEnvironment>>

    /** The shop's filter strings of a game: one list per filter. */
    @GET("card-options/strings")
    fun queryStrings(@Query("game_key") gameKey: String, @Query("game_sub_key") gameSubKey: String): Flow<List<List<String>>>

    /**
     * Longitude and latitude are nullable Doubles. When both are null, the request carries no
     * position. A value of 121.47 is sent as longitude=121.47.
     */
    @GET("organizers")
    fun getBrickStores(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("keyword") keyword: String?,
        @Query("sorting") sorting: String?,
        @Query("is_recommend") isRecommend: Int?,
        @Query("page") page: Int
    ): Flow<PageData<BrickStoreInfo>>

    // The seller's verification and bank account
    @FormUrlEncoded
    @POST("seller/verify")
    fun verify(
        @Field("name") name: String?,
        @Field("id_number") idNumber: String?,
        @Field("phone") phone: String?,
        @Field("code") code: String?,
        @Field("bank_account") bankAccount: String?
    ): Flow<Unit>

    /**
     * Takes no parameters and emits the CityCodeSet.
     */
    @GET("seller/city-codes")
    fun getCityCode(): Flow<CityCodeSet>

    /**
     * Emits the VerifyInfo of the signed-in seller.
     */
    @GET("seller/verify-info")
    fun fetchVerifyInfo(): Flow<VerifyInfo>

    /**
     * Emits the ConfirmState of the signed-in seller.
     */
    @GET("seller/confirm-state")
    fun queryState(): Flow<ConfirmState>

    /**
     * Emits the bank account currently on record.
     */
    @GET("seller/bank")
    fun fetchUseBank(): Flow<UseBank>

    /**
     * All eleven fields are nullable and omitted when null. The bankAccount argument goes under
     * card_no here, while verify sends it as bank_account.
     */
    @FormUrlEncoded
    @POST("seller/bank")
    fun submitBankInfo(
        @Field("name") name: String?,
        @Field("id_number") idNumber: String?,
        @Field("card_no") bankAccount: String?,
        @Field("bank_branch") bankBranch: String?,
        @Field("phone") phone: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("district") district: String?,
        @Field("address") address: String?,
        @Field("bank_detail") detail: String?,
        @Field("remark") remark: String?
    ): Flow<Unit>

    /** A new shipping address of the user; the answer is the address as kept. */
    @FormUrlEncoded
    @POST("addresses/add")
    fun addAddress(
        @Field("name") name: String?, @Field("phone") phone: String?, @Field("province") province: String?, @Field("city") city: String?,
        @Field("district") district: String?, @Field("address") address: String?, @Field("is_default") isDefault: Int
    ): Flow<UserAddress>

    /**
     * The id picks the address to change. is_default is a non-null Int, so it is always posted.
     */
    @FormUrlEncoded
    @POST("addresses/update")
    fun updateAddress(
        @Field("id") id: Int, @Field("name") name: String?, @Field("phone") phone: String?, @Field("province") province: String?, @Field("city") city: String?,
        @Field("district") district: String?, @Field("address") address: String?, @Field("is_default") isDefault: Int
    ): Flow<UserAddress>

    /**
     * Removes the address with the given id.
     */
    @FormUrlEncoded
    @POST("addresses/delete")
    fun deleteAddress(@Field("id") id: Int): Flow<Unit>
}
