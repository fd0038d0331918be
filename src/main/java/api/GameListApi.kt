package api

import com.talronex.model.Game
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

/** The games a post can be about. */
@ServiceBind(service = NetService.MARKET)
interface GameListApi {
    @GET("dynamic-contents/games")
    fun fetchDynamicGames(): Flow<List<Game>>
}
