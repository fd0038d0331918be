package api;

import com.talronex.model.Poster;
import com.talronex.model.ShareInfo;
import com.talronex.model.ShareQrcode;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@ServiceBind(service = NetService.SHARE)
public interface ShareApi {

    /**
     * A form post whose only non-null fields are sent. The link call below takes a near-identical
     * set as query parameters.
     */
    @POST("generate-image")
    @FormUrlEncoded
    @NotNull
    Flow<ShareInfo> generateShareImage(@Field("type") @Nullable String type, @Field("game_key") @Nullable String gameKey, @Field("game_sub_key") @Nullable String gameSubKey, @Field("card_version_id") @Nullable Integer cardVersionId, @Field("pack_id") @Nullable Integer packId, @Field("user_id") @Nullable Integer userId, @Field("dynamic_content_id") @Nullable Integer dynamicContentId, @Field("is_qrcode") @Nullable Integer isQrcode, @Field("wish_list_id") @Nullable Integer wishListId, @Field("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * Compared with the image call, this drops is_qrcode and adds auction_product_id.
     */
    @GET("generate-link")
    @NotNull
    Flow<ShareInfo> generateShareLink(@Query("type") @Nullable String type, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey, @Query("card_version_id") @Nullable Integer cardVersionId, @Query("pack_id") @Nullable Integer packId, @Query("user_id") @Nullable Integer userId, @Query("dynamic_content_id") @Nullable Integer dynamicContentId, @Query("wish_list_id") @Nullable Integer wishListId, @Query("market_deck_uuid") @Nullable String marketDeckUuid, @Query("auction_product_id") @Nullable Integer auctionProductId);

    @GET("get-qrcode")
    @NotNull
    Flow<ShareQrcode> getShareQrcode(@Query("game_key") @Nullable String gameKey, @Query("type") @Nullable String type, @Query("market_deck_uuid") @Nullable String marketDeckUuid);

    /**
     * Both game keys are non-null here and always sent. The wish list id is optional.
     */
    @GET("getShareImageUrl")
    @NotNull
    Flow<Poster> getShareImageUrl(@Query("game_key") @NotNull String gameKey, @Query("game_sub_key") @NotNull String gameSubKey, @Query("wish_list_id") @Nullable Integer wishListId);
}
