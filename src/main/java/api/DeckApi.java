/*
 * Declares the Retrofit endpoints of the deck service, each returning a Flow: games, card search,
 * the deck square, own and recommended decks, deck detail, copy, update, publish and visibility,
 * like and dislike toggles, environments, draw simulation and matching. Search and the deck square
 * take a prebuilt RequestBody. Single-deck actions send market_deck_uuid as a form field or path
 * segment, and list calls send query or form parameters. DefaultImpls lets callers leave out
 * trailing arguments: a bit mask marks which ones were left out, defaults replace them and the
 * call goes on to the interface method.
 */
package api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talronex.base.model.Result;
import com.talronex.model.Deck;
import com.talronex.model.DeckCard;
import com.talronex.model.DeckEnvironment;
import com.talronex.model.DeckSimulate;
import com.talronex.model.Game;
import com.talronex.model.MatchResult;
import com.talronex.model.deck.DeckCopy;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import okhttp3.RequestBody;

import paging.PageData;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths are relative, so Retrofit resolves them against the base URL of whichever instance builds
 * this interface, tied here to NetService.DECK. deck-square is declared twice, once decoding the
 * page directly and once wrapped in Result, so callers choose the shape of the same request. The
 * GET and DELETE on {market_deck_uuid} share one path and differ only by HTTP method.
 */
@ServiceBind(service = NetService.DECK)
public interface DeckApi {

    /**
     * 获取游戏列表deck/games
     */
    @GET("games")
    @NotNull
    Flow<List<Game>> getGames();

    /**
     * 搜索卡
     */
    @POST("search-card")
    @NotNull
    Flow<PageData<DeckCard>> searchCard(@Body @NotNull RequestBody body);

    /**
     * 组卡广场
     */
    @POST("deck-square")
    @NotNull
    Flow<PageData<Deck>> queryDeckSquare(@Body @NotNull RequestBody body);

    /**
     * 组卡广场
     */
    @POST("deck-square")
    @NotNull
    Flow<Result<PageData<Deck>>> queryDeckSquareWithResult(@Body @NotNull RequestBody body);

    /**
     * 删除卡组
     */
    @DELETE("{market_deck_uuid}")
    @NotNull
    Flow<Unit> deleteDeck(@Path("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * 我的卡组
     */
    @FormUrlEncoded
    @POST("mine")
    @NotNull
    Flow<PageData<Deck>> getMyDecks(
        @Field("game_key") @NotNull String gameKey,
        @Field("language") @NotNull String language,
        @Field("market_deck_category_id") @Nullable Integer marketDeckCategoryId,
        @Field("page") int page);

    /**
     * 点赞卡组
     */
    @FormUrlEncoded
    @POST("like")
    @NotNull
    Flow<Unit> likeDeck(@Field("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * 点踩卡组
     */
    @FormUrlEncoded
    @POST("dislike")
    @NotNull
    Flow<Unit> dislikeDeck(@Field("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * 取消点赞卡组
     */
    @FormUrlEncoded
    @POST("unlike")
    @NotNull
    Flow<Unit> unlikeDeck(@Field("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * 卡组详情
     */
    @GET("{market_deck_uuid}")
    @NotNull
    Flow<Deck> fetchDeckDetail(
        @Path("market_deck_uuid") @Nullable String marketDeckUuid,
        @Query("is_edit") int isEdit);

    /**
     * 复制卡组
     */
    @FormUrlEncoded
    @POST("copy")
    @NotNull
    Flow<DeckCopy> copyDeck(@Field("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * 更新卡组
     */
    @PUT("{uuid}")
    @NotNull
    Flow<Unit> updateDeck(@Path("uuid") @Nullable String uuid, @Body @NotNull RequestBody requestBody);

    /**
     * 发布卡组
     */
    @FormUrlEncoded
    @POST("public")
    @NotNull
    Flow<Unit> publishDeck(@Field("market_deck_uuid") @Nullable String uuid);

    /**
     * 设为不公开
     */
    @FormUrlEncoded
    @POST("unpublic")
    @NotNull
    Flow<Unit> makeDeckUnpublic(@Field("market_deck_uuid") @Nullable String uuid);

    /**
     * 取消点踩
     */
    @FormUrlEncoded
    @POST("cancel-dislike")
    @NotNull
    Flow<Unit> cancelDeckDislike(@Field("market_deck_uuid") @Nullable String uuid);

    /**
     * 推荐页卡组
     */
    @GET("recommend")
    @NotNull
    Flow<PageData<Deck>> getRecommendDeck(
        @Query("game_key") @Nullable String gameKey,
        @Query("language") @Nullable String language,
        @Query("page") int page,
        @Query("is_recommend") int isRecommend,
        @Query("market_deck_category_id") @Nullable Integer marketDeckCategoryId);

    /**
     * 卡组环境
     */
    @GET("environments")
    @NotNull
    Flow<List<DeckEnvironment>> getEnvironments(@Query("game_key") @Nullable String gameKey, @Query("language") @Nullable String language);

    /**
     * 抽卡模拟
     */
    @GET("draw-simulate")
    @NotNull
    Flow<List<DeckSimulate>> getDrawSimulations(@Query("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * 卡组匹配
     */
    @GET("match")
    @NotNull
    Flow<List<MatchResult>> match(
        @Query("game_key") @Nullable String gameKey,
        @Query("language") @Nullable String language,
        @Query("market_deck_uuid") @Nullable String uuid,
        @Query("ignore_card_version") @Nullable Integer ignore,
        @Query("show_match_details") int showMatchDetails);

    /**
     * 带默认参数的调用入口，mask 的每一位表示对应参数使用默认值
     */
    final class DefaultImpls {
        /**
         * Bit 1 of mask stands for marketDeckUuid and bit 2 for isEdit. Only bit 2 has a default,
         * so marketDeckUuid always passes through. Example: mask 2 with isEdit 1 sends is_edit=0,
         * while mask 0 sends is_edit=1.
         */
        public static Flow<Deck> fetchDeckDetail$default(DeckApi api, String marketDeckUuid, int isEdit, int mask,
                Object handler) {
            // handler must be null; any other value throws before the interface method runs, so no
            // request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchDeckDetail");
            }
            return api.fetchDeckDetail(marketDeckUuid, (mask & 2) != 0 ? 0 : isEdit);
        }

        /**
         * Bits 1, 2 and 4 stand for gameKey, language and page, which have no defaults, so those
         * bits are ignored. Bit 8 sets isRecommend to 0 and bit 0x10 sets marketDeckCategoryId to
         * null, which Retrofit leaves out of the query. Example: mask 0x18 with isRecommend 1 and
         * category 5 sends is_recommend=0 and no market_deck_category_id.
         */
        public static Flow<PageData<Deck>> getRecommendDeck$default(DeckApi api, String gameKey, String language,
                int page, int isRecommend, Integer marketDeckCategoryId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecommendDeck");
            }
            return api.getRecommendDeck(gameKey, language, page, (mask & 8) != 0 ? 0 : isRecommend,
                    (mask & 0x10) != 0 ? null : marketDeckCategoryId);
        }

        /**
         * Only showMatchDetails has a default, and it is 1 rather than 0. Bit 8 would mark ignore
         * but is not checked, so ignore passes as given, and a null ignore is left out of the
         * query. Example: mask 0x10 with showMatchDetails 0 still sends show_match_details=1.
         */
        public static Flow<List<MatchResult>> match$default(DeckApi api, String gameKey, String language, String uuid,
                Integer ignore, int showMatchDetails, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: match");
            }
            return api.match(gameKey, language, uuid, ignore, (mask & 0x10) != 0 ? 1 : showMatchDetails);
        }
    }

}
