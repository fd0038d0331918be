/*
 * Declares the want service's Retrofit requests for single cards of a want list: fetch, add,
 * update and delete. The three writes are url-encoded form posts, and Retrofit leaves out any
 * field that is null.
 */
package api

import com.talronex.model.WantCard
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The cards of a want list, one at a time. */
@ServiceBind(service = NetService.WANT)
interface BanUserApi {
    /**
     * One want-list card, by its id.
     */
    @GET("cards/detail")
    fun getWantCard(@Query("id") wid: Int): Flow<WantCard>

    /**
     * Every field is nullable, so a call with all nulls posts an empty form.
     */
    @FormUrlEncoded
    @POST("cards/add")
    fun addWantCard(
        @Field("price") price: Float?,
        @Field("quantity") quantity: Int?,
        @Field("remark") remark: String?,
        @Field("ignore_version") ignore: Int?,
        @Field("card_version_id") versionId: Int?,
        @Field("game_key") gameKey: String?,
        @Field("wish_list_id") wishListId: Int?
    ): Flow<Unit>

    /**
     * id is always sent and the other fields only when non-null; unlike addWantCard it has no
     * game_key or wish_list_id.
     */
    @FormUrlEncoded
    @POST("cards/update")
    fun updateWantCard(
        @Field("id") wid: Int,
        @Field("price") price: Float?,
        @Field("quantity") quantity: Int?,
        @Field("remark") remark: String?,
        @Field("ignore_version") ignore: Int?,
        @Field("card_version_id") versionId: Int?
    ): Flow<Unit>

    /**
     * Deletes the card with this id.
     */
    @FormUrlEncoded
    @POST("cards/delete")
    fun deleteWantCard(@Field("id") wid: Int): Flow<Unit>
}
