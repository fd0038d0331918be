package api

import com.talronex.model.Poster
import com.talronex.model.ShareInfo
import com.talronex.model.ShareQrcode
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** What the share screen shares: an image or a link to a card, pack, user, post, want list or deck. */
@ServiceBind(service = NetService.SHARE)
interface ShareApi {
    /**
     * A form post whose only non-null fields are sent. The link call below takes a near-identical
     * set as query parameters.
     */
    @POST("generate-image")
    @FormUrlEncoded
    fun generateShareImage(
        @Field("type") type: String?,
        @Field("game_key") gameKey: String?,
        @Field("game_sub_key") gameSubKey: String?,
        @Field("card_version_id") cardVersionId: Int?,
        @Field("pack_id") packId: Int?,
        @Field("user_id") userId: Int?,
        @Field("dynamic_content_id") dynamicContentId: Int?,
        @Field("is_qrcode") isQrcode: Int?,
        @Field("wish_list_id") wishListId: Int?,
        @Field("market_deck_uuid") marketDeckUuid: String?
    ): Flow<ShareInfo>

    @POST("generate-image")
    @FormUrlEncoded
    fun getShareImage(
        @Field("type") type: String?,
        @Field("game_key") source: String? = null,
        @Field("game_sub_key") category: String? = null,
        @Field("card_version_id") cardVersionId: Int? = null,
        @Field("pack_id") packId: Int? = null,
        @Field("user_id") uid: Int? = null,
        @Field("dynamic_content_id") dynamicId: Int? = null,
        @Field("is_free") isFree: Int? = null,
        @Field("wish_list_id") wid: Int? = null,
        @Field("market_deck_uuid") deckUuid: String? = null
    ): Flow<ShareInfo>

    /**
     * Compared with the image call, this drops is_qrcode and adds auction_product_id.
     */
    @GET("generate-link")
    fun generateShareLink(
        @Query("type") type: String?,
        @Query("game_key") gameKey: String?,
        @Query("game_sub_key") gameSubKey: String?,
        @Query("card_version_id") cardVersionId: Int?,
        @Query("pack_id") packId: Int?,
        @Query("user_id") userId: Int?,
        @Query("dynamic_content_id") dynamicContentId: Int?,
        @Query("wish_list_id") wishListId: Int?,
        @Query("market_deck_uuid") marketDeckUuid: String?,
        @Query("auction_product_id") auctionProductId: Int?
    ): Flow<ShareInfo>

    @GET("generate-link")
    fun getShareInfo(
        @Query("type") type: String?,
        @Query("game_key") source: String? = null,
        @Query("game_sub_key") category: String? = null,
        @Query("card_version_id") cardVersionId: Int? = null,
        @Query("pack_id") packId: Int? = null,
        @Query("user_id") uid: Int? = null,
        @Query("dynamic_content_id") dynamicId: Int? = null,
        @Query("wish_list_id") wid: Int? = null,
        @Query("market_deck_uuid") deckUuid: String? = null
    ): Flow<ShareInfo>

    @GET("get-qrcode")
    fun getShareQrcode(@Query("game_key") gameKey: String?, @Query("type") type: String?, @Query("market_deck_uuid") marketDeckUuid: String?): Flow<ShareQrcode>

    /**
     * Both game keys are non-null here and always sent. The wish list id is optional.
     */
    @GET("getShareImageUrl")
    fun getShareImageUrl(@Query("game_key") gameKey: String, @Query("game_sub_key") gameSubKey: String, @Query("wish_list_id") wishListId: Int?): Flow<Poster>
}
