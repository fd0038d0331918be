/*
 * Declares two Retrofit requests on the market service: a search for game stores around a point
 * and a store owner's application. The search adds its paging through a query map. The application
 * is a url-encoded form post in which every non-null field is always sent, while the nullable
 * fields are left out when null.
 */
package api

import com.talronex.model.BrickStoreInfo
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

/** Game stores near the user. */
@ServiceBind(service = NetService.MARKET)
interface BrickStoreApi {
    /**
     * Longitude, latitude and the filters are each left out when null; each entry of page becomes
     * one query parameter from its toString value.
     */
    @GET("organizers")
    fun getNearbyStores(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("keyword") keyword: String?,
        @Query("sorting") sorting: String?,
        @Query("is_recommend") isRecommend: Int?,
        @QueryMap page: Map<String, @JvmSuppressWildcards Any>
    ): Flow<PageData<BrickStoreInfo>>

    /** A store owner's application to list their store. */
    @FormUrlEncoded
    @POST("organizers/apply")
    fun applyStore(
        @Field("name") name: String, @Field("phone") phone: String, @Field("address") address: String?,
        @Field("wechat") wx: String, @Field("license_image") license: String, @Field("id_card_front") idFront: String,
        @Field("id_card_back") idBack: String, @Field("door_image") doorImage: String, @Field("interior_image") interiorImage: String?,
        @Field("latitude") lat: Double, @Field("longitude") lng: Double, @Field("games[]") games: List<String>,
        @Field("business_time") businessTime: String, @Field("max_player") maxPlayer: Int
    ): Flow<Unit>
}
