package api

import com.talronex.base.model.Result
import com.talronex.model.BrickStoreInfo
import com.talronex.model.DynamicDetail
import com.talronex.model.DynamicFollowRefresh
import com.talronex.model.DynamicTip
import com.talronex.model.Game
import com.talronex.model.TopicItem
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Bound to NetService.MARKET, the same service as MarketProductApi, so both interfaces share one
 * base URL.
 */
@ServiceBind(service = NetService.MARKET)
interface DynamicApi {
    /** Only isProduct has a default: a defaulted isProduct is null, so is_product is not sent. */
    @GET("dynamic-contents/games")
    fun dynamicGames(@Query("is_product") isProduct: Int? = null): Flow<List<Game>>

    /** The games a post or a shop can be about. */
    @GET("dynamic-contents/games")
    fun getBusinessList(@Query("is_product") isProduct: Int?): Flow<List<Game>>

    @GET("dynamic-contents/get-info")
    fun getDynamicTip(): Flow<DynamicTip>

    /**
     * A null authorId or topic is left out of the query. page is a primitive and is always sent.
     */
    @GET("favorite-dynamic-contents")
    fun getFavoriteDynamics(
        @Query("user_id") authorId: Int?,
        @Query("keyword") topic: String?,
        @Query("page") page: Int
    ): Flow<PageData<DynamicDetail>>

    @GET("dynamic-topics")
    fun searchDynamicTopics(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int
    ): Flow<PageData<TopicItem>>

    /**
     * This wraps the page in Result, while getFavoriteDynamics returns a bare PageData. Callers
     * unwrap the two differently.
     */
    @GET("dynamic-topics/dynamic-contents")
    fun getTopicDynamics(
        @Query("dynamic_topic_id") dynamicTopicId: Int,
        @Query("page") page: Int
    ): Flow<Result<PageData<DynamicDetail>>>

    /**
     * The id goes into the path. It is an int, so the null-path rejection cannot arise here.
     */
    @GET("dynamic-contents/{dynamic_content_id}")
    fun getDynamicDetail(@Path("dynamic_content_id") dynamicId: Int): Flow<DynamicDetail>

    @GET("dynamic-contents/{dynamic_content_id}/reviews")
    fun getDynamicReplies(@Path("dynamic_content_id") dynamicId: Int): Flow<Unit>

    /**
     * The url is sent as a query value, which Retrofit percent-encodes. Success or failure shows
     * only through completion or error of the Flow.
     */
    @GET("dynamic-contents/check-url")
    fun checkDynamicUrl(@Query("url") url: String): Flow<Unit>

    @GET("users/recommend")
    fun getRecommendedUsers(): Flow<DynamicFollowRefresh>

    /**
     * There is no page parameter, so the whole list comes back at once. Every filter is optional
     * and dropped when null.
     *
     * Only isRecommend has a default. sorting, the coordinates and keyword pass through as given.
     * The default here is 1, not null, so a defaulted call still sends is_recommend=1.
     */
    @GET("organizers")
    fun nearbyOrganizersNoPager(
        @Query("sorting") sorting: String?,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("keyword") keyword: String?,
        @Query("is_recommend") isRecommend: Int? = 1
    ): Flow<List<BrickStoreInfo>>

    @GET("organizers")
    fun getNearbyOrganizers(
        @Query("keyword") keyword: String?,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("sorting") sorting: String?,
        @Query("is_recommend") isRecommend: Int?
    ): Flow<List<BrickStoreInfo>>

    /**
     * type and sorting must be given. The nullable filters are dropped from the query when null.
     *
     * keyword, longitude, latitude and gameKey have defaults; type, userId, sorting and page are
     * never defaulted. Each defaulted value becomes null and is dropped from the query.
     */
    @GET("dynamic-contents")
    fun dynamicContents(
        @Query("type") type: String,
        @Query("user_id") userId: Int?,
        @Query("sorting") sorting: String,
        @Query("keyword") keyword: String? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("page") page: Int,
        @Query("game_key") gameKey: String? = null
    ): Flow<Result<PageData<DynamicDetail>>>

    /**
     * The post list: keyword is the list type (Constants.DYNAMIC_TYPE), sorting its order
     * (Constants.DYNAMIC_SORTING), topic a topic or area filter.
     */
    @GET("dynamic-contents")
    fun getDynamicContents(
        @Query("type") keyword: String,
        @Query("user_id") userId: Int?,
        @Query("sorting") sorting: String,
        @Query("keyword") topic: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("page") page: Int,
        @Query("page_state") pageState: String? = null
    ): Flow<Result<PageData<DynamicDetail>>>

    @DELETE("dynamic-contents/{dynamic_content_id}")
    fun deleteDynamic(@Path("dynamic_content_id") dynamicId: Int): Flow<Result<PageData<DynamicDetail>>>

    /**
     * No endpoint toggles. Favourite, like and dislike each have a separate path for set and for
     * undo, and each posts one dynamic_content_id form field.
     */
    @FormUrlEncoded
    @POST("favorite-dynamic-contents/add")
    fun addFavoriteDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("favorite-dynamic-contents/remove")
    fun removeFavoriteDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/like")
    fun likeDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/unlike")
    fun unlikeDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/dislike")
    fun dislikeDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/cancel-dislike")
    fun cancelDynamicDislike(@Field("dynamic_content_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/follow")
    fun followDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/share")
    fun shareDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    /**
     * Retrofit sends each element of images as its own images[] field. A null list or empty list
     * adds none, and a null content is left out.
     */
    @FormUrlEncoded
    @POST("report-to-us/dynamic-content")
    fun reportDynamic(
        @Field("dynamic_content_id") id: Int,
        @Field("reason") reason: String,
        @Field("content") content: String?,
        @Field("images[]") images: List<String>?
    ): Flow<Unit>

    @FormUrlEncoded
    @POST("report-to-us/dynamic-content")
    fun reportDynamic(@Field("dynamic_content_id") id: Int): Flow<Unit>

    /**
     * A null name omits the field, so the request carries no form pairs.
     */
    @FormUrlEncoded
    @POST("dynamic-topics")
    fun createDynamicTopic(@Field("name") name: String?): Flow<TopicItem>

    /**
     * A post: its list type, title, text, game and images, and the place with its coordinates. An
     * empty images list sends no images[] field; a null place sends none.
     */
    @FormUrlEncoded
    @POST("dynamic-contents")
    fun createDynamic(
        @Field("title") title: String,
        @Field("type") type: String,
        @Field("game_key") gameKey: String,
        @Field("content") content: String,
        @Field("images[]") images: List<String>,
        @Field("location") location: String?,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?
    ): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/{dynamic_content_id}")
    fun updateDynamic(
        @Path("dynamic_content_id") originId: Int,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("images[]") images: List<String>
    ): Flow<Unit>
}
