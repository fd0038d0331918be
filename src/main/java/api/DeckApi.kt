package api

import com.talronex.base.model.Result
import com.talronex.model.Deck
import com.talronex.model.DeckCard
import com.talronex.model.DeckEnvironment
import com.talronex.model.DeckSimulate
import com.talronex.model.Game
import com.talronex.model.MatchResult
import com.talronex.model.deck.DeckCopy
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import paging.PageData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Decks: the deck square, the user's decks, editing, likes and the draw simulation. */
@ServiceBind(service = NetService.DECK)
interface DeckApi {
    /**
     * 获取游戏列表deck/games
     */
    @GET("games")
    fun getGames(): Flow<List<Game>>

    /**
     * 搜索卡
     */
    @POST("search-card")
    fun searchCard(@Body body: RequestBody): Flow<PageData<DeckCard>>

    /**
     * 组卡广场
     */
    @POST("deck-square")
    fun queryDeckSquare(@Body body: RequestBody): Flow<PageData<Deck>>

    @POST("deck-square")
    fun getDecks(@Body body: RequestBody): Flow<PageData<Deck>>

    /**
     * 组卡广场
     *
     * The square's categories come in the header `market_deck_categories`.
     */
    @POST("deck-square")
    fun queryDeckSquareWithResult(@Body body: RequestBody): Flow<Result<PageData<Deck>>>

    @POST("deck-square")
    fun queryDeckSquareResult(@Body body: RequestBody): Flow<Result<PageData<Deck>>>

    /**
     * 删除卡组
     */
    @DELETE("{market_deck_uuid}")
    fun deleteDeck(@Path("market_deck_uuid") marketDeckUuid: String?): Flow<Unit>

    /**
     * 我的卡组
     */
    @FormUrlEncoded
    @POST("mine")
    fun getMyDecks(
        @Field("game_key") gameKey: String?,
        @Field("language") language: String?,
        @Field("market_deck_category_id") bindTerraria: Int?,
        @Field("page") page: Int
    ): Flow<PageData<Deck>>

    /**
     * 点赞卡组
     */
    @FormUrlEncoded
    @POST("like")
    fun likeDeck(@Field("market_deck_uuid") marketDeckUuid: String?): Flow<Unit>

    /**
     * 点踩卡组
     */
    @FormUrlEncoded
    @POST("dislike")
    fun dislikeDeck(@Field("market_deck_uuid") marketDeckUuid: String?): Flow<Unit>

    /**
     * 取消点赞卡组
     */
    @FormUrlEncoded
    @POST("unlike")
    fun unlikeDeck(@Field("market_deck_uuid") marketDeckUuid: String?): Flow<Unit>

    /**
     * 卡组详情
     *
     * Only isEdit has a default; marketDeckUuid is always passed through. A defaulted isEdit
     * becomes 0.
     */
    @GET("{market_deck_uuid}")
    fun fetchDeckDetail(
        @Path("market_deck_uuid") marketDeckUuid: String?,
        @Query("is_edit") isEdit: Int = 0
    ): Flow<Deck>

    /**
     * 复制卡组
     */
    @FormUrlEncoded
    @POST("copy")
    fun copyDeck(@Field("market_deck_uuid") marketDeckUuid: String?): Flow<DeckCopy>

    /**
     * 更新卡组
     */
    @PUT("{uuid}")
    fun updateDeck(@Path("uuid") uuid: String?, @Body requestBody: RequestBody): Flow<Unit>

    /**
     * 发布卡组
     */
    @FormUrlEncoded
    @POST("public")
    fun publishDeck(@Field("market_deck_uuid") uuid: String?): Flow<Unit>

    /**
     * 设为不公开
     */
    @FormUrlEncoded
    @POST("unpublic")
    fun makeDeckUnpublic(@Field("market_deck_uuid") uuid: String?): Flow<Unit>

    /**
     * 取消点踩
     */
    @FormUrlEncoded
    @POST("cancel-dislike")
    fun cancelDeckDislike(@Field("market_deck_uuid") uuid: String?): Flow<Unit>

    /**
     * 推荐页卡组
     *
     * isRecommend and marketDeckCategoryId have defaults; gameKey, language and page have none. A
     * defaulted isRecommend is 0, and a defaulted category id becomes null, so
     * market_deck_category_id is left out of the query string.
     */
    @GET("recommend")
    fun getRecommendDeck(
        @Query("game_key") gameKey: String?,
        @Query("language") language: String?,
        @Query("page") page: Int,
        @Query("is_recommend") isRecommend: Int = 0,
        @Query("market_deck_category_id") marketDeckCategoryId: Int? = null
    ): Flow<PageData<Deck>>

    /**
     * 卡组环境
     */
    @GET("environments")
    fun getEnvironments(@Query("game_key") gameKey: String?, @Query("language") language: String?): Flow<List<DeckEnvironment>>

    @GET("environments")
    fun environmentList(@Query("language") game: String?, @Query("game_key") gameKey: String?): Flow<List<DeckEnvironment>>

    /**
     * 抽卡模拟
     */
    @GET("draw-simulate")
    fun getDrawSimulations(@Query("market_deck_uuid") marketDeckUuid: String?): Flow<List<DeckSimulate>>

    @GET("draw-simulate")
    fun getDeckSimulates(@Query("market_deck_uuid") marketDeckUuid: String?): Flow<List<DeckSimulate>>

    /**
     * 卡组匹配
     *
     * Only showMatchDetails has a default; ignore is passed through even when null. Unlike the
     * other defaults here, showMatchDetails defaults to 1, not 0.
     */
    @GET("match")
    fun match(
        @Query("game_key") gameKey: String?,
        @Query("language") language: String?,
        @Query("market_deck_uuid") uuid: String?,
        @Query("ignore_card_version") ignore: Int?,
        @Query("show_match_details") showMatchDetails: Int = 1
    ): Flow<List<MatchResult>>

    @GET("match")
    fun getMatchResults(
        @Query("game_key") gameKey: String?,
        @Query("language") lan: String?,
        @Query("market_deck_uuid") uuid: String?,
        @Query("sort_type") sortType: Int
    ): Flow<List<MatchResult>>

    /** Collects a deck into the user's favourites. */
    @FormUrlEncoded
    @POST("favorite")
    fun favoriteDeck(@Field("market_deck_uuid") uuid: String?): Flow<Unit>

    @FormUrlEncoded
    @POST("unfavorite")
    fun unfavoriteDeck(@Field("market_deck_uuid") uuid: String?): Flow<Unit>
}
