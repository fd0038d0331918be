/*
 * Declares three ways to page through a seller's cards on the same bySeller path. They differ in
 * whether the page comes bare or wrapped in Result and in which filters they take.
 */
package api;

import com.talronex.base.model.Result;
import com.talronex.model.GameCard;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import paging.PageData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceBind(service = NetService.PRODUCT)
public interface SellerCardApi {

    @GET("bySeller")
    @NotNull
    Flow<PageData<GameCard>> getSellerCards(@Query("seller_user_id") int sellerId, @Query("rarity") @Nullable String rarity, @Query("sorting") @Nullable String sorting, @Query("keyword") @Nullable String keyword, @Query("game_key") @NotNull String gameKey, @Query("game_sub_key") @NotNull String gameSubKey, @Query("page") int page);

    /**
     * Adds a wish_list_id filter that is dropped when null. Each query is named by its annotation,
     * so this argument order, which differs from the overload below, does not change the names
     * sent.
     */
    @GET("bySeller")
    @NotNull
    Flow<Result<PageData<GameCard>>> getSellerCardsFiltered(@Query("wish_list_id") @Nullable Integer wishListId, @Query("seller_user_id") int sellerId, @Query("rarity") @Nullable String rarity, @Query("sorting") @Nullable String sorting, @Query("keyword") @Nullable String keyword, @Query("game_key") @NotNull String gameKey, @Query("game_sub_key") @NotNull String gameSubKey, @Query("page") int page);

    /**
     * Unlike the other two, this overload lets both game keys be null, and a null key is then
     * removed from the query.
     */
    @GET("bySeller")
    @NotNull
    Flow<Result<PageData<GameCard>>> getSellerCards(@Query("seller_user_id") int sellerId, @Query("wish_list_id") @Nullable Integer wishListId, @Query("rarity") @Nullable String rarity, @Query("sorting") @Nullable String sorting, @Query("keyword") @Nullable String keyword, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey, @Query("page") int page);

}
