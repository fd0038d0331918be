package api

import com.talronex.base.model.Result
import com.talronex.model.GameCard2
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Query

/** The cards a user sells; the rarities to filter by come in the header `rarities`. */
@ServiceBind(service = NetService.PRODUCT)
interface SellingApi {
    @GET("selling")
    fun getCards(
        @Query("user_id") userId: Int?,
        @Query("rarity") rarity: String?,
        @Query("sorting") sorting: String?,
        @Query("keyword") keyword: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("page") page: Int
    ): Flow<Result<PageData<GameCard2>>>
}
