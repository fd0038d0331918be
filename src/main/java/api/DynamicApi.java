/*
 * Declares the market service's Retrofit endpoints for dynamic posts: games that carry them, the
 * tip info, post lists, favorites, topics, post detail and deletion, URL checks, recommended
 * users, nearby organizers, like, dislike and report actions, and creating posts and topics.
 * Lookups use query and path parameters, while each state change is a form-encoded POST keyed by
 * dynamic_content_id. Results arrive as Flows, some wrapped in Result and some decoded directly.
 * DefaultImpls lets callers leave out trailing arguments by passing a bit mask and fills those
 * with null or a fixed value before calling the interface method.
 */
package api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talronex.base.model.Result;
import com.talronex.model.BrickStoreInfo;
import com.talronex.model.DynamicDetail;
import com.talronex.model.DynamicFollowRefresh;
import com.talronex.model.DynamicTip;
import com.talronex.model.Game;
import com.talronex.model.TopicItem;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import paging.PageData;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Bound to NetService.MARKET, like MarketProductApi. Every path is relative and resolves against
 * the base URL of the Retrofit instance that builds this interface.
 */
@ServiceBind(service = NetService.MARKET)
public interface DynamicApi {
    /**
     * A null isProduct is dropped from the query, so the request then carries no is_product
     * filter.
     */
    @GET("dynamic-contents/games")
    @NotNull
    Flow<List<Game>> dynamicGames(@Query("is_product") @Nullable Integer isProduct);

    @GET("dynamic-contents/get-info")
    @NotNull
    Flow<DynamicTip> getDynamicTip();

    @GET("favorite-dynamic-contents")
    @NotNull
    Flow<PageData<DynamicDetail>> getFavoriteDynamics(
        @Query("user_id") @Nullable Integer userId,
        @Query("keyword") @Nullable String keyword,
        @Query("page") int page);

    @GET("dynamic-topics")
    @NotNull
    Flow<PageData<TopicItem>> searchDynamicTopics(
        @Query("keyword") @Nullable String keyword,
        @Query("page") int page);

    /**
     * Unlike getFavoriteDynamics and searchDynamicTopics, this page comes wrapped in Result, as do
     * dynamicContents and deleteDynamic.
     */
    @GET("dynamic-topics/dynamic-contents")
    @NotNull
    Flow<Result<PageData<DynamicDetail>>> getTopicDynamics(
        @Query("dynamic_topic_id") int dynamicTopicId,
        @Query("page") int page);

    @GET("dynamic-contents/{dynamic_content_id}")
    @NotNull
    Flow<DynamicDetail> getDynamicDetail(@Path("dynamic_content_id") int dynamicId);

    /**
     * The query is not marked encoded, so Retrofit URL-encodes the url value and the address
     * travels as a single parameter value.
     */
    @GET("dynamic-contents/check-url")
    @NotNull
    Flow<Unit> checkDynamicUrl(@Query("url") @NotNull String url);

    @GET("users/recommend")
    @NotNull
    Flow<DynamicFollowRefresh> getRecommendedUsers();

    /**
     * Returns a plain list with no page parameter; any filter passed as null is left out of the
     * query.
     */
    @GET("organizers")
    @NotNull
    Flow<List<BrickStoreInfo>> nearbyOrganizersNoPager(
        @Query("sorting") @Nullable String sorting,
        @Query("longitude") @Nullable Double longitude,
        @Query("latitude") @Nullable Double latitude,
        @Query("keyword") @Nullable String keyword,
        @Query("is_recommend") @Nullable Integer isRecommend);

    /**
     * type and sorting are required, and each nullable filter is omitted when null. longitude and
     * latitude go out as numbers here, while createDynamic sends them as strings.
     */
    @GET("dynamic-contents")
    @NotNull
    Flow<Result<PageData<DynamicDetail>>> dynamicContents(
        @Query("type") @NotNull String type,
        @Query("user_id") @Nullable Integer userId,
        @Query("sorting") @NotNull String sorting,
        @Query("keyword") @Nullable String keyword,
        @Query("longitude") @Nullable Double longitude,
        @Query("latitude") @Nullable Double latitude,
        @Query("page") int page,
        @Query("game_key") @Nullable String gameKey);

    @DELETE("dynamic-contents/{dynamic_content_id}")
    @NotNull
    Flow<Result<PageData<DynamicDetail>>> deleteDynamic(@Path("dynamic_content_id") int dynamicId);

    /**
     * Favorite, like, dislike and their reverses are separate form POSTs that send only
     * dynamic_content_id and return Unit, so the response carries no new state and the caller
     * picks which endpoint applies.
     */
    @FormUrlEncoded
    @POST("favorite-dynamic-contents/add")
    @NotNull
    Flow<Unit> addFavoriteDynamic(@Field("dynamic_content_id") int id);

    @FormUrlEncoded
    @POST("favorite-dynamic-contents/remove")
    @NotNull
    Flow<Unit> removeFavoriteDynamic(@Field("dynamic_content_id") int id);

    @FormUrlEncoded
    @POST("dynamic-contents/like")
    @NotNull
    Flow<Unit> likeDynamic(@Field("dynamic_content_id") int id);

    @FormUrlEncoded
    @POST("dynamic-contents/unlike")
    @NotNull
    Flow<Unit> unlikeDynamic(@Field("dynamic_content_id") int id);

    @FormUrlEncoded
    @POST("dynamic-contents/dislike")
    @NotNull
    Flow<Unit> dislikeDynamic(@Field("dynamic_content_id") int id);

    @FormUrlEncoded
    @POST("dynamic-contents/cancel-dislike")
    @NotNull
    Flow<Unit> cancelDynamicDislike(@Field("dynamic_content_id") int id);

    /**
     * Retrofit writes one images[] field per list element; a null list adds no field, and a null
     * content adds no content field.
     */
    @FormUrlEncoded
    @POST("report-to-us/dynamic-content")
    @NotNull
    Flow<Unit> reportDynamic(
        @Field("dynamic_content_id") int id,
        @Field("reason") @NotNull String reason,
        @Field("content") @Nullable String content,
        @Field("images[]") @Nullable List<String> images);

    @FormUrlEncoded
    @POST("dynamic-topics")
    @NotNull
    Flow<TopicItem> createDynamicTopic(@Field("name") @Nullable String name);


    /**
     * All fields but location and the coordinates are marked non-null. images[] is repeated once
     * per element, so an empty list sends no images field.
     */
    @FormUrlEncoded
    @POST("dynamic-contents")
    @NotNull
    Flow<Unit> createDynamic(
        @Field("title") @NotNull String title,
        @Field("type") @NotNull String type,
        @Field("game_key") @NotNull String gameKey,
        @Field("content") @NotNull String content,
        @Field("images[]") @NotNull List<String> images,
        @Field("location") @Nullable String location,
        @Field("longitude") @Nullable String longitude,
        @Field("latitude") @Nullable String latitude);

    /**
     * 带默认参数的调用入口，mask 的每一位表示对应参数使用默认值
     */
    final class DefaultImpls {
        /**
         * Bits follow parameter order: type 1, userId 2, sorting 4, keyword 8, longitude 0x10,
         * latitude 0x20, page 0x40, gameKey 0x80. Only keyword, longitude, latitude and gameKey
         * have defaults, each null, and the other bits are ignored. Example: mask 0x98 nulls
         * keyword, longitude and gameKey but keeps latitude.
         */
        public static Flow<Result<PageData<DynamicDetail>>> dynamicContents$default(DynamicApi api, String type,
                Integer userId, String sorting, String keyword, Double longitude, Double latitude, int page,
                String gameKey, int mask, Object handler) {
            // A non-null handler is refused before any call is made.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dynamicContents");
            }
            return api.dynamicContents(type, userId, sorting, (mask & 8) != 0 ? null : keyword,
                    (mask & 0x10) != 0 ? null : longitude, (mask & 0x20) != 0 ? null : latitude, page,
                    (mask & 0x80) != 0 ? null : gameKey);
        }

        /**
         * Bit 1 marks isProduct as left out and turns it into null, so the request carries no
         * is_product parameter.
         */
        public static Flow<List<Game>> dynamicGames$default(DynamicApi api, Integer isProduct, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dynamicGames");
            }
            return api.dynamicGames((mask & 1) != 0 ? null : isProduct);
        }

        /**
         * Only isRecommend has a default, Integer 1, so bit 0x10 sends is_recommend=1. Sorting,
         * coordinates and keyword pass through unchanged whatever bits 1 to 8 hold.
         */
        public static Flow<List<BrickStoreInfo>> nearbyOrganizersNoPager$default(DynamicApi api, String sorting,
                Double longitude, Double latitude, String keyword, Integer isRecommend, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nearbyOrganizersNoPager");
            }
            return api.nearbyOrganizersNoPager(sorting, longitude, latitude, keyword,
                    (mask & 0x10) != 0 ? Integer.valueOf(1) : isRecommend);
        }
    }
}
