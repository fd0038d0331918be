package api

import com.talronex.model.DatePrice
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import com.talronex.ui.page.detail.CardViewInfo
import kotlinx.coroutines.flow.Flow
import response.Resource
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * What the card detail asks of a card version besides its detail and lists (CardApi2): the
 * viewer's like, the price history and the sellers' photos of it.
 */
@ServiceBind(service = NetService.CARD_VERSION)
interface CardVersionApi {
    @FormUrlEncoded
    @POST("like")
    fun like(@Field("card_version_id") cardVersionId: Int, @Field("game_key") gameKey: String?): Flow<Unit>

    @FormUrlEncoded
    @POST("unlike")
    fun unlike(@Field("card_version_id") cardVersionId: Int, @Field("game_key") gameKey: String?): Flow<Unit>

    /** The prices of a period: 1 a week, 2 a month, 3 three months, 4 half a year, 5 a year, 6 all. */
    @GET("history-prices")
    fun getHistoryPrices(
        @Query("card_version_id") cardVersionId: Int,
        @Query("period") period: Int,
        @Query("game_key") gameKey: String?
    ): Flow<Resource<List<DatePrice>>>

    @GET("card-views")
    fun getCardViews(@Query("card_version_id") cardVersionId: Int, @Query("game_key") gameKey: String?): Flow<List<CardViewInfo>>
}
