package api

import com.talronex.base.model.Result
import com.talronex.model.WantBuyList
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/** The user's want lists, to attach to a post. */
@ServiceBind(service = NetService.WANT)
interface WantBuyApi {
    @GET("lists")
    fun getWantBuyList(@Query("game_key") gameKey: String?, @Query("game_sub_key") gameSubKey: String?, @Query("page") page: Int): Flow<Result<List<WantBuyList>>>
}
