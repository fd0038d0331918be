/*
 * Declares the product calls: one product by path id, the list of rating companies, a seller's
 * graded cards page by page, and the products of a card version, for one seller or for all sellers
 * in pages. Several paths are reached by two differently named methods that send the same query
 * names. DefaultImpls supplies defaults for the trailing arguments of getSellerGradingCards and of
 * the six-argument getSellerCardVersions.
 */
package api;

import com.talronex.model.CardProductNew;
import com.talronex.model.GameCard;
import com.talronex.model.RateCompany;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import paging.PageData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceBind(service = NetService.PRODUCT)
public interface ProductApi {

    @GET("{product_id}")
    @NotNull
    Flow<CardProductNew> getProduct(@Path("product_id") int productId);

    /**
     * rateCompanies requests this same authenticators path and decodes the same list type.
     */
    @GET("authenticators")
    @NotNull
    Flow<List<RateCompany>> getRateCompanies();

    /**
     * 获取卖家评级卡牌信息列表
     * @param sellerUserId 卖家ID
     * @param gameKey 游戏Key
     * @param gameSubKey 游戏子Key
     * @param pageIndex 页码
     * @param preview 是否预览
     * @return Flow<PageData<GameCard>>
     */
    @GET("grading-by-seller")
    @NotNull
    Flow<PageData<GameCard>> getSellerGradingCards(@Query("seller_user_id") int sellerUserId,
                                                    @Query("game_key") @Nullable String gameKey,
                                                    @Query("game_sub_key") @Nullable String gameSubKey,
                                                    @Query("page") @Nullable Integer pageIndex,
                                                    @Query("preview") int preview);

    /**
     * 获取特定卡牌版本的卖家卡牌版本信息
     * @param sellerUserId 卖家用户 ID
     * @param cardVersionId 卡牌版本 ID
     * @param appendWarehouse (append_warehouse) 参数指定是否需要附加仓库
     * @param gameKey 游戏Key
     * @param gameSubKey 游戏子Key
     * @param isGradingCard 是否获取评级卡
     * @return 返回卖家卡牌版本信息
     */
    @GET("bySellerCardVersionId")
    @NotNull
    Flow<CardProductNew> getSellerCardVersions(
            @Query("seller_user_id") int sellerUserId,
            @Query("card_version_id") int cardVersionId,
            @Query("append_warehouse") int appendWarehouse,
            @Query("game_key") @NotNull String gameKey,
            @Query("game_sub_key") @Nullable String gameSubKey,
            @Query("is_grading_card") @Nullable Integer isGradingCard
    );


    @GET("authenticators")
    @NotNull
    Flow<List<RateCompany>> rateCompanies();

    /**
     * Sends the same grading-by-seller query as getSellerGradingCards but has no defaults in
     * DefaultImpls. A null pageIndex drops page from the query.
     */
    @GET("grading-by-seller")
    @NotNull
    Flow<PageData<GameCard>> getRateCards(@Query("seller_user_id") int sellerUserId, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey, @Query("page") @Nullable Integer pageIndex, @Query("preview") int preview);

    /** The user's product of a card version in the warehouse. */
    @GET("bySellerCardVersionId")
    @NotNull
    Flow<CardProductNew> cardProduct(@Query("seller_user_id") int sellerUserId, @Query("card_version_id") int cardVersionId, @Query("version") @Nullable Integer version, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey);

    /** The sellers' products of a card version, a page at a time. */
    @GET("byCardVersionId")
    @NotNull
    Flow<CardProductNew> getSellerCardVersions(@Query("card_version_id") int cardVersionId, @Query("page") int page, @Query("per_page") int size, @Query("sorting") @Nullable String sort, @Query("sort_by") @Nullable String sortBy);

    /**
     * Each method stands in for a call with trailing arguments left out. The bits of mask pick
     * parameters by position after the ProductApi: 1 is the first, 2 the second, and so on,
     * doubling. Each picked parameter gets its default and the interface method is then called.
     * Any non-null marker throws instead.
     */
    final class DefaultImpls {
        public static Flow<PageData<GameCard>> getSellerGradingCards(ProductApi productApi, int sellerUserId, String gameKey, String gameSubKey, Integer pageIndex, int preview, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSellerRateCards");
            } else {
                // Bit 8 is the fourth argument, pageIndex, and bit 16 the fifth, preview. Mask 24
                // sends no page and preview 0, while mask 0 forwards everything as given.
                if ((mask & 8) != 0) {
                    pageIndex = null;
                }

                if ((mask & 16) != 0) {
                    preview = 0;
                }

                return productApi.getSellerGradingCards(sellerUserId, gameKey, gameSubKey, pageIndex, preview);
            }
        }
        public static Flow<CardProductNew> getSellerCardVersions(ProductApi productApi, int sellerUserId, int cardVersionId, int appendWarehouse, String gameKey, String gameSubKey, Integer isGradingCard, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSellerCardVersionNew");
            } else {
                // Bit 16 is gameSubKey, the fifth argument, and bit 32 is isGradingCard, the
                // sixth. With mask 48 the request omits game_sub_key and sends is_grading_card=0.
                if ((mask & 16) != 0) {
                    gameSubKey = null;
                }
                if ((mask & 32) != 0) {
                    isGradingCard = 0;
                }
                // With six arguments this resolves to the bySellerCardVersionId overload, not the
                // five-argument byCardVersionId one.
                return productApi.getSellerCardVersions(sellerUserId, cardVersionId, appendWarehouse, gameKey, gameSubKey, isGradingCard);
            }
        }
    }
}
