package api

import com.talronex.model.BrickStoreInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Game stores near the user. */
@ServiceBind(service = NetService.MARKET)
interface BrickStoreApi {
    @GET("organizers")
    fun getNearbyStores(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("keyword") keyword: String?,
        @Query("sorting") sorting: String?,
        @Query("is_recommend") isRecommend: Int?,
        @QueryMap page: Map<String, @JvmSuppressWildcards Any>
    ): Flow<PageData<BrickStoreInfo>>
}
