/*
 * A single call bound to the market service: a GET with no parameters that emits the rank types as
 * a list.
 */
package api

import com.talronex.model.RankTypeInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

/** The rankings the app shows. */
@ServiceBind(service = NetService.MARKET)
interface RankApi {
    @GET("ranking/type")
    fun getRankTypes(): Flow<List<RankTypeInfo>>
}
