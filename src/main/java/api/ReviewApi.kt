/*
 * Maps the review service as Retrofit calls. getReviews, queryReviews and getComments all hit the
 * list path with different sets of filters. Three postReview overloads post to the post path,
 * while the fourth posts to error-correction. The like, unlike, dislike, hide, accept, reject and
 * delete actions each post a single review_id field. Null @Query and @Field arguments are left out
 * of the request, so a caller fills only the target fields its kind of review needs.
 */
package api

import com.talronex.base.model.Result
import com.talronex.model.ReplyDetailInfo
import com.talronex.model.ReviewListInfo
import com.talronex.model.ReviewMineInfo
import com.talronex.model.TopCommentInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import com.talronex.repo.ReportReasons
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Reviews (of cards, packs, decks, posts and sellers) and their replies: listing, posting,
 * likes, reports. A review's target is its type (Constants.TYPE_*) and the id of that kind.
 */
@ServiceBind(service = NetService.REVIEW)
interface ReviewApi {
    /**
     * Uses the same path, model and service as ReportApi.reasons.
     */
    @GET("report-reasons")
    fun getReportReason(): Flow<ReportReasons>

    /** The reviews of a target, a page at a time; the page's total is the review count. */
    @GET("list")
    fun getReviews(
        @Query("type") type: String?,
        @Query("card_id") cardId: Int?,
        @Query("pack_id") packId: Int?,
        @Query("sort") sort: String?,
        @Query("score") score: Int?,
        @Query("user_id") userId: Int?,
        @Query("keyword") keyword: String?,
        @Query("order") order: String?,
        @QueryMap page: Map<String, @JvmSuppressWildcards Any>,
        @Query("target_id") targetId: Int?
    ): Flow<PageData<ReviewListInfo>>

    /**
     * Differs from getReviews in three ways: target_id is a String, the page is a single Int, and
     * market_deck_uuid lets a deck be the target.
     */
    @GET("list")
    fun queryReviews(
        @Query("type") type: String?,
        @Query("card_id") cardId: Int?,
        @Query("pack_id") packId: Int?,
        @Query("target_id") targetId: String?,
        @Query("sort") sort: String?,
        @Query("score") score: Int?,
        @Query("user_id") userId: Int?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("order") order: String?,
        @Query("market_deck_uuid") uuid: String?
    ): Flow<PageData<ReviewListInfo>>

    /** The top comments of a pack or a card. */
    @GET("list")
    fun getComments(
        @Query("type") type: String?,
        @Query("card_id") cardId: Int?,
        @Query("pack_id") packId: Int?,
        @Query("sort") sort: String?,
        @Query("game_key") game: String?,
        @Query("game_sub_key") subGame: String?
    ): Flow<PageData<TopCommentInfo>>

    /**
     * user_id is required. page_index is a non-null Int, so it is always sent, while page and
     * per_page are dropped when null.
     */
    @GET("seller")
    fun reviews(
        @Query("user_id") userId: String,
        @Query("page") page: Int?,
        @Query("per_page") pageSize: Int?,
        @Query("keyword") keyword: String?,
        @Query("star") star: Int?,
        @Query("rate") rate: Int?,
        @Query("sort") sort: String?,
        @Query("order") order: String?,
        @Query("page_index") pageIndex: Int
    ): Flow<PageData<ReviewListInfo>>

    /**
     * Takes page and per_page but emits a single ReviewMineInfo rather than PageData.
     */
    @GET("seller/mine")
    fun mine(
        @Query("user_id") userId: String,
        @Query("page") page: Int?,
        @Query("per_page") pageSize: Int?,
        @Query("keyword") keyword: String?,
        @Query("sort") sort: String?
    ): Flow<ReviewMineInfo>

    /** A review of a pack or a card, with its score. */
    @FormUrlEncoded
    @POST("post")
    fun postReview(
        @Field("card_id") cardId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("type") type: String?,
        @Field("score") score: Int?,
        @Field("content") content: String?,
        @Field("game_key") game: String?,
        @Field("game_sub_key") subGame: String?
    ): Flow<Unit>

    /** A correction of a card version's data or picture: the reason, the text and the pictures. */
    @FormUrlEncoded
    @POST("error-correction")
    fun postReview(
        @Field("card_version_id") versionId: Int,
        @Field("reason") reason: String,
        @Field("content") content: String,
        @Field("images[]") images: List<String>,
        @Field("game_key") gameKey: String
    ): Flow<Unit>

    /** A comment on a post, with an image or a product. */
    @FormUrlEncoded
    @POST("post")
    fun postReview(
        @Field("card_id") cardId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("content") content: String?,
        @Field("score") score: Int?,
        @Field("image") image: String?,
        @Field("game_key") game: String?,
        @Field("game_sub_key") subGame: String?,
        @Field("dynamic_content_id") commodityId: Int?
    ): Flow<Unit>

    /** A comment on a deck. */
    @FormUrlEncoded
    @POST("post")
    fun postReview(
        @Field("card_id") cardId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("market_deck_uuid") uuid: String?,
        @Field("score") score: Int?,
        @Field("game_key") game: String?,
        @Field("game_sub_key") subGame: String?,
        @Field("type") type: String?,
        @Field("image") image: String?,
        @Field("content") content: String?
    ): Flow<Unit>

    /**
     * All five fields are non-null, so each one is always in the form body.
     */
    @FormUrlEncoded
    @POST("submit")
    fun submit(@Field("order_id") orderId: Int, @Field("score") score: Int, @Field("content") content: String, @Field("type") type: Int, @Field("extra") extra: String): Flow<Unit>

    /** One review's replies; the review itself comes in the header `review_detail`. */
    @GET("replies")
    fun getReplyList(@Query("review_id") reviewId: Int, @Query("source") source: String?, @QueryMap page: Map<String, @JvmSuppressWildcards Any>): Flow<Result<PageData<ReplyDetailInfo>>>

    /**
     * Sends review_images[] once per list item, so listOf("a", "b") yields two review_images[]
     * fields. A null list sends none, and a null image is also left out.
     */
    @FormUrlEncoded
    @POST("replies")
    fun addReply(@Field("review_id") reviewId: Int, @Field("content") content: String, @Field("image") image: String?, @Field("review_images[]") reviewImg: List<String>?): Flow<Unit>

    /**
     * Posts to the same replies path as addReply. reply_to is included only when it is not null.
     */
    @FormUrlEncoded
    @POST("replies")
    fun reply(@Field("review_id") reviewId: Int, @Field("content") content: String, @Field("reply_to") replyTo: String?, @Field("review_images[]") images: List<String>?): Flow<Unit>

    /**
     * like, likeReview and likeRemark all send the identical POST to like with only review_id.
     */
    @FormUrlEncoded
    @POST("like")
    fun like(@Field("review_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("like")
    fun likeReview(@Field("review_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("like")
    fun likeRemark(@Field("review_id") id: Int): Flow<Unit>

    /**
     * unlike, cancelLike and unlikeReview all send the identical POST to unlike.
     */
    @FormUrlEncoded
    @POST("unlike")
    fun unlike(@Field("review_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("unlike")
    fun cancelLike(@Field("review_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("unlike")
    fun unlikeReview(@Field("review_id") id: Int): Flow<Unit>

    /**
     * dislike and dislikeRemark both send the same POST.
     */
    @FormUrlEncoded
    @POST("dislike")
    fun dislike(@Field("review_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dislike")
    fun dislikeRemark(@Field("review_id") id: Int): Flow<Unit>

    /**
     * Posts to cancel-dislike, a different path from unlike.
     */
    @FormUrlEncoded
    @POST("cancel-dislike")
    fun cancelDislike(@Field("review_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("hide")
    fun hideRemark(@Field("review_id") id: Int): Flow<Unit>

    /**
     * Posts to report with only review_id and no reason field.
     */
    @FormUrlEncoded
    @POST("report")
    fun reportRemark(@Field("review_id") id: Int): Flow<Unit>

    /**
     * reason is required. Because content and images default to null, a call that omits them posts
     * neither field.
     */
    @FormUrlEncoded
    @POST("report")
    fun report(@Field("review_id") reviewId: Int, @Field("reason") reason: String, @Field("content") content: String? = null, @Field("images[]") images: List<String>? = null): Flow<Unit>

    /**
     * Posts only review_id to accept.
     */
    @FormUrlEncoded
    @POST("accept")
    fun accept(@Field("review_id") id: Int): Flow<Unit>

    /**
     * Posts only review_id to reject.
     */
    @FormUrlEncoded
    @POST("reject")
    fun reject(@Field("review_id") id: Int): Flow<Unit>

    /**
     * Posts to the replies path with only the id and the content, with no image fields.
     */
    @FormUrlEncoded
    @POST("replies")
    fun replyRemark(@Field("review_id") id: Int, @Field("content") comment: String): Flow<Unit>

    /**
     * content is always sent. title and images[] are sent only when they are not null.
     */
    @FormUrlEncoded
    @POST("edit")
    fun editRemark(@Field("review_id") id: Int, @Field("content") content: String, @Field("title") title: String?, @Field("images[]") images: List<String>?): Flow<Unit>

    /**
     * deleteRemark and delete send the same POST.
     */
    @FormUrlEncoded
    @POST("delete")
    fun deleteRemark(@Field("review_id") id: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("delete")
    fun delete(@Field("review_id") id: Int): Flow<Unit>
}
