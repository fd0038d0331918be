package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The cards a user wants to buy. */
@ServiceBind(service = NetService.WANT)
interface WantApi {
    @GET("cards/count")
    fun getWantCount(@Query("game_id") gameId: Int?): Flow<Int>

    @FormUrlEncoded
    @POST("cards/add")
    fun addWantCard(@Field("card_version_id") id: Int, @Field("price") wishPrice: Float, @Field("condition") condition: Int, @Field("remark") remark: String?, @Field("quantity") quantity: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("cards/update")
    fun updateWantCard(@Field("id") id: Int, @Field("price") wishPrice: Float, @Field("condition") condition: Int, @Field("remark") remark: String?, @Field("quantity") quantity: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("cards/delete")
    fun deleteWantCard(@Field("id") cardId: Int?): Flow<Unit>
}
