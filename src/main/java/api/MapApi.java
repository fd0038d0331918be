package api;

import com.talronex.model.TencentNearByAddress;
import com.talronex.model.TencentNearBySearchAddress;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

@ServiceBind(service = NetService.USER)
public interface MapApi {

    /**
     * 腾讯地图，获取附近POI
     */
    @GET
    @NotNull
    Flow<TencentNearByAddress> getNearByAddress(@Url @NotNull String url, @Query("key") @NotNull String key, @Query("get_poi") int getPoi, @Query("location") @NotNull String location);

    /**
     * 腾讯地图，搜索附近POI
     */
    @GET
    @NotNull
    Flow<TencentNearByAddress> exploreNearByAddress(@Url @NotNull String url, @Query("key") @NotNull String key, @Query("orderby") @Nullable String orderBy, @Query("boundary") @NotNull String boundary, @Query("page_index") int pageIndex);

    /**
     * 腾讯地图，查找附近POI
     */
    @GET
    @NotNull
    Flow<TencentNearBySearchAddress> searchNearByAddress(@Url @NotNull String url, @Query("key") @NotNull String key, @Query("get_subpois") int getSubpois, @Query("keyword") @NotNull String keyword, @Query("boundary") @NotNull String boundary, @Query("page_index") int pageIndex);


    /**
     * In each bridge, bits 1, 2 and 4 of mask mark url, key and the third parameter as omitted.
     * The remaining parameters have no defaults. A non-null trailing object means a super call and
     * is refused.
     */
    final class DefaultImpls {
        public static Flow<TencentNearByAddress> exploreNearByAddress(MapApi mapApi, String url, String key, String orderBy, String boundary, int pageIndex, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: exploreNearByAddress");
            }
            if ((mask & 0x1) != 0) {
                url = "https://apis.map.qq.com/ws/place/v1/explore";
            }

            if ((mask & 0x2) != 0) {
                key = "YOUR_TENCENT_MAP_KEY";
            }

            // An omitted orderBy sends orderby=_distance. Passing null explicitly drops the
            // parameter instead.
            if ((mask & 0x4) != 0) {
                orderBy = "_distance";
            }

            return mapApi.exploreNearByAddress(url, key, orderBy, boundary, pageIndex);
        }

        /**
         * location must always be supplied. Only url, key and getPoi fall back to defaults.
         */
        public static Flow<TencentNearByAddress> getNearByAddress(MapApi mapApi, String url, String key, int getPoi, String location, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNearByAddress");
            }
            if ((mask & 1) != 0) {
                url = "https://apis.map.qq.com/ws/geocoder/v1/";
            }

            if ((mask & 2) != 0) {
                key = "YOUR_TENCENT_MAP_KEY";
            }

            // An omitted getPoi becomes 1, so get_poi=1 goes out with every defaulted call.
            if ((mask & 4) != 0) {
                getPoi = 1;
            }

            return mapApi.getNearByAddress(url, key, getPoi, location);
        }

        /**
         * keyword, boundary and pageIndex have no defaults. getSubpois falls back to 1 when bit 4
         * is set.
         */
        public static Flow<TencentNearBySearchAddress> searchNearByAddress(MapApi mapApi, String url, String key, int getSubpois, String keyword, String boundary, int pageIndex, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchNearByAddress");
            }
            if ((mask & 1) != 0) {
                url = "https://apis.map.qq.com/ws/place/v1/search";
            }

            if ((mask & 2) != 0) {
                key = "YOUR_TENCENT_MAP_KEY";
            }

            if ((mask & 4) != 0) {
                getSubpois = 1;
            }

            return mapApi.searchNearByAddress(url, key, getSubpois, keyword, boundary, pageIndex);
        }
    }
}
