/*
 * Calls the map service directly. Each method's default @Url is an absolute address, which
 * Retrofit uses in place of the bound service's base URL.
 */
package api

import com.talronex.model.TencentNearByAddress
import com.talronex.model.TencentNearBySearchAddress
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The map service's places around a point, and its place search. */
@ServiceBind(service = NetService.USER)
interface TencentNearbyApi {
    /**
     * location has no default and must be given. url, key and get_poi fall back to their defaults.
     */
    @GET
    fun fetchNearbyAddress(
        @Url url: String = "https://apis.map.qq.com/ws/geocoder/v1/",
        @Query("key") key: String = "YOUR_TENCENT_MAP_KEY",
        @Query("get_poi") getPoi: Int = 1,
        @Query("location") location: String
    ): Flow<TencentNearByAddress>

    /**
     * keyword, boundary and page_index must all be passed. Only url and key have defaults.
     */
    @GET
    fun searchNearbyAddress(
        @Url url: String = "https://apis.map.qq.com/ws/place/v1/search",
        @Query("key") key: String = "YOUR_TENCENT_MAP_KEY",
        @Query("keyword") keyword: String,
        @Query("boundary") boundary: String,
        @Query("page_index") pageNum: Int
    ): Flow<TencentNearBySearchAddress>
}
