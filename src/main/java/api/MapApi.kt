package api

import com.talronex.model.TencentNearByAddress
import com.talronex.model.TencentNearBySearchAddress
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The map service's place search (absolute addresses; the key is the service's own). A url or key
 * left to its default is the service's fixed address and the app's key.
 */
@ServiceBind(service = NetService.USER)
interface MapApi {
    /**
     * 腾讯地图，获取附近POI
     *
     * location must always be supplied. Only url, key and getPoi fall back to defaults. An omitted
     * getPoi becomes 1, so get_poi=1 goes out with every defaulted call.
     */
    @GET
    fun getNearByAddress(
        @Url url: String = "https://apis.map.qq.com/ws/geocoder/v1/",
        @Query("key") key: String = "YOUR_TENCENT_MAP_KEY",
        @Query("get_poi") getPoi: Int = 1,
        @Query("location") latLng: String
    ): Flow<TencentNearByAddress>

    /** The places inside a boundary (such as `nearby(lat,lng,radius,1)`), a page at a time. */
    @GET
    fun getNearByAddress(
        @Url url: String = "https://apis.map.qq.com/ws/place/v1/explore",
        @Query("key") key: String = "YOUR_TENCENT_MAP_KEY",
        @Query("boundary") keyword: String,
        @Query("page_index") page: Int
    ): Flow<TencentNearByAddress>

    /**
     * 腾讯地图，搜索附近POI
     *
     * An omitted orderBy sends orderby=_distance. Passing null explicitly drops the parameter
     * instead.
     */
    @GET
    fun exploreNearByAddress(
        @Url url: String = "https://apis.map.qq.com/ws/place/v1/explore",
        @Query("key") key: String = "YOUR_TENCENT_MAP_KEY",
        @Query("orderby") orderBy: String? = "_distance",
        @Query("boundary") boundary: String,
        @Query("page_index") pageIndex: Int
    ): Flow<TencentNearByAddress>

    /**
     * 腾讯地图，查找附近POI
     *
     * keyword, boundary and pageIndex have no defaults. getSubpois falls back to 1.
     */
    @GET
    fun searchNearByAddress(
        @Url url: String = "https://apis.map.qq.com/ws/place/v1/search",
        @Query("key") key: String = "YOUR_TENCENT_MAP_KEY",
        @Query("get_subpois") getSubpois: Int = 1,
        @Query("keyword") keywords: String,
        @Query("boundary") boundary: String,
        @Query("page_index") pageIndex: Int
    ): Flow<TencentNearBySearchAddress>
}
