/*
 * Four calls on the market service: the calendar for the chosen games, the products behind
 * calendar entries, and a subscribe and unsubscribe pair that share one form shape.
 */
package api

import com.talronex.model.CalendarEntry
import com.talronex.model.Product
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The sell calendar: the release dates of packs, and subscribing to them. */
@ServiceBind(service = NetService.MARKET)
interface ShopApi {
    /** The releases of the games asked for, by day. */
    @GET("sell-calendar")
    fun sellCalendar(@Query("game_sub_key_ids") gameSubKeyIds: String?): Flow<List<CalendarEntry>>

    /**
     * ids is sent as a single query value and is not split here.
     */
    @GET("sell-calendar/products")
    fun sellCalendars(@Query("ids") ids: String?): Flow<List<Product>>

    /**
     * Each of the five fields is nullable and omitted when null, so a pack subscription can leave
     * out card_id.
     */
    @FormUrlEncoded
    @POST("subscriptions/add")
    fun subscribeSellCalendars(@Field("type") type: String?, @Field("pack_id") packId: Int?, @Field("card_id") cardId: Int?, @Field("game_key") gameKey: String?, @Field("game_sub_key") gameSubKey: String?): Flow<Unit>

    /**
     * Mirrors subscribeSellCalendars field for field, but posts to the remove path.
     */
    @FormUrlEncoded
    @POST("subscriptions/remove")
    fun unsubscribeSellCalendars(@Field("type") type: String?, @Field("pack_id") packId: Int?, @Field("card_id") cardId: Int?, @Field("game_key") gameKey: String?, @Field("game_sub_key") gameSubKey: String?): Flow<Unit>
}
