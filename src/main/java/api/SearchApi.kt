package api

import com.talronex.base.model.Result
import com.talronex.model.GameCard
import com.talronex.model.Product
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import response.Resource
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Card search: by name, number and filters, and the cards recommended to list. */
@ServiceBind(service = NetService.SEARCH)
interface SearchApi {
    @GET("cards")
    fun search(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("sort") sort: Float?,
        @Query("sort_by") sortBy: String?,
        @Query("keyword") keyword: String?,
        @Query("game_key") game: String?,
        @Query("text") text: String?
    ): Flow<PageData<Product>>

    @GET("cards")
    fun search(
        @Query("game_id") gameId: Int,
        @Query("cid") cid: Int,
        @Query("number") cardNo: Float,
        @Query("rarity_id") rarityId: Int,
        @Query("pid") cid2: String,
        @Query("language") lan: String,
        @Query("keyword") keyword: String
    ): Flow<PageData<Product>>

    @GET("cards")
    fun searchCards(
        @Query("page") page: Int,
        @Query("per_page") size: Int,
        @Query("rate") rate: Float,
        @Query("sort") sort: Int,
        @Query("keyword") keyword: String?,
        @Query("brand") brand: String?,
        @Query("series") series: String?
    ): Flow<PageData<GameCard>>

    /** The cards worth listing in the warehouse. */
    @GET("cards/recommend")
    fun recommendCards(@Query("type") type: Int, @Query("page") page: Int): Flow<Result<List<GameCard>>>

    /** Puts a card in the user's open consignment: its price, how many, and where it was printed. */
    @FormUrlEncoded
    @POST("products")
    fun postProduct(
        @Field("warehouse_order_id") orderId: Int,
        @Field("card_version_id") cardVersionId: Int,
        @Field("price") price: Float,
        @Field("quantity") quantity: Int,
        @Field("location") location: String?,
        @Field("game_key") gameKey: String?,
        @Field("game_sub_key") gameSubKey: String?
    ): Flow<Unit>

    /** The market search's card and pack tab; the rarities found come in the header "rarities_count". */
    @GET("cards/search")
    fun searchMarketCards(
        @Query("type") type: String?,
        @Query("keyword") keyword: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("rarity") rarity: String?,
        @Query("page") page: Int
    ): Flow<Result<PageData<Product>>>

    /** The market search's product tab. */
    @GET("products")
    fun searchMarketProducts(
        @Query("keyword") keyword: String?,
        @Query("rarity") rarity: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("page") page: Int
    ): Flow<Result<Resource<PageData<Product>>>>
}
