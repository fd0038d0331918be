/*
 * Declares the market service's Retrofit lookups for auctions the user bids in, the open auction
 * list, a seller's own auctions and cards, card versions, the cart, a wish list and the product
 * list, each returning a Flow. Most responses are paged, and several are wrapped in Result or in
 * Result around a Resource. The list calls share sorting, keyword, rarity, page, game key and sub
 * key filters, and Retrofit leaves out any nullable one passed as null. For a left-out game key or
 * sub key, DefaultImpls reads the game selected in GameBar at call time, so results follow that
 * selection.
 */
package api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talronex.base.model.Result;
import com.talronex.model.CardProduct;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;
import com.talronex.ui.widget.GameBar;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import paging.PageData;
import response.Resource;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Only GET requests live here, all with relative paths. getCardVersions sends cardId, packId and
 * categoryId in camel case, unlike the snake_case names elsewhere, and getWishCardList sends
 * sellerUserId under user_id.
 */
@ServiceBind(service = NetService.MARKET)
public interface MarketProductApi {
    /**
     * 获得参与出价的拍卖列表数据
     */
    @GET("auction-product-biddings/participate")
    @NotNull
    Flow<PageData<AuctionInfo>> getPartOfBidding(
        @Query("status") @NotNull String status,
        @Query("sorting") @NotNull String sorting,
        @Query("keyword") @Nullable String keyword,
        @Query("page") @Nullable Integer page,
        @Query("game_key") @Nullable String gameKey,
        @Query("game_sub_key") @Nullable String gameSubKey);


    /**
     * 获取拍卖列表数据
     */
    @GET("auction-products")
    @NotNull
    Flow<Result<PageData<AuctionInfo>>> getAuctionList(
        @Query("sorting") @NotNull String sorting,
        @Query("keyword") @Nullable String keyword,
        @Query("page") @Nullable Integer page,
        @Query("game_key") @Nullable String gameKey,
        @Query("game_sub_key") @Nullable String gameSubKey);


    /**
     * 获得卖家的拍卖列表数据
     */
    @GET("sellers/auction-products")
    @NotNull
    Flow<Result<PageData<AuctionInfo>>> getAuctionListSeller(
        @Query("status") @NotNull String status,
        @Query("sorting") @NotNull String sorting,
        @Query("keyword") @Nullable String keyword,
        @Query("page") @Nullable Integer page,
        @Query("game_key") @Nullable String gameKey,
        @Query("game_sub_key") @Nullable String gameSubKey);

    /**
     * 卖家查询自己的卡列表
     */
    @GET("sellers/products")
    @NotNull
    Flow<Result<PageData<GameCard>>> getSellerProducts(
        @Query("on_sale") int onSale,
        @Query("rarity") @Nullable String rarity,
        @Query("sorting") @Nullable String sorting,
        @Query("keyword") @Nullable String keyword,
        @Query("game_key") @Nullable String gameKey,
        @Query("game_sub_key") @Nullable String gameSubKey,
        @Query("page") int page);

    /**
     * 查询卡详情
     */
    @GET("card-versions")
    @NotNull
    Flow<Result<Resource<PageData<GameCard>>>> getCardVersions(
        @Query("cardId") @Nullable Integer cardId,
        @Query("packId") @Nullable Integer packId,
        @Query("categoryId") @Nullable Integer categoryId,
        @Query("keyword") @Nullable String keyword,
        @Query("append_seller") @Nullable Integer appendSeller,
        @Query("append_warehouse") @Nullable Integer appendWarehouse,
        @Query("rarity") @Nullable String rarity,
        @Query("sorting") @Nullable String sorting,
        @Query("sorting_price_type") @Nullable String sortingPriceType,
        @Query("game_key") @NotNull String gameKey,
        @Query("game_sub_key") @NotNull String gameSubKey,
        @Query("page") int page);


    /**
     * 获取购物车列表
     */
    @GET("carts")
    @NotNull
    Flow<Result<List<CardProduct>>> getCarts(@Query("seller_user_id") @Nullable Integer sellerUserId);


    /**
     * 获取心愿单列表
     */
    @GET("wishes")
    @NotNull
    Flow<Result<PageData<GameCard>>> getWishCardList(
            @Query("keyword") @Nullable String keyword,
            @Query("page") int page,
            @Query("rarity") @Nullable String rarity,
            @Query("sorting") @Nullable String sorting,
            @Query("user_id") @Nullable Integer sellerUserId,
            @Query("game_key") @Nullable String gameKey,
            @Query("game_sub_key") @Nullable String gameSubKey);


    /**
     * 获取商品列表
     */
    @GET("products")
    @NotNull
    Flow<Result<Resource<PageData<GameCard>>>> getProducts(
        @Query("rarity") @Nullable String rarity,
        @Query("sorting") @Nullable String sorting,
        @Query("game_key") @NotNull String gameKey,
        @Query("game_sub_key") @NotNull String gameSubKey,
        @Query("keyword") @Nullable String keyword,
        @Query("page") int page);

    /**
     * 带默认参数的调用入口，mask 的每一位表示对应参数使用默认值；
     * 未传游戏时取 GameBar 当前选中的游戏
     */
    final class DefaultImpls {
        /**
         * Bits follow parameter order: sorting 1, keyword 2, page 4, gameKey 8, gameSubKey 0x10.
         * Keyword and page default to null. Example: mask 0x18 sends the key and sub key of the
         * game shown in GameBar, while mask 0x10 keeps the given gameKey and takes only the sub
         * key from GameBar.
         */
        public static Flow<Result<PageData<AuctionInfo>>> getAuctionList$default(MarketProductApi api,
                String sorting, String keyword, Integer page, String gameKey, String gameSubKey, int mask,
                Object handler) {
            // A non-null handler throws before GameBar is read or any request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAuctionList");
            }
            // A defaulted game key or sub key takes the game selected in GameBar, like the seller
            // and bidding calls. With no selection it becomes null and is dropped.
            Game game = GameBar.Companion.getCurrentGame().getValue();
            // GameBar is read once, even when neither game bit is set, so both defaulted keys come
            // from the same game.
            return api.getAuctionList(sorting, (mask & 2) != 0 ? null : keyword, (mask & 4) != 0 ? null : page,
                    (mask & 8) != 0 ? (game == null ? null : game.getGameKey()) : gameKey,
                    (mask & 0x10) != 0 ? (game == null ? null : game.getGameSubKey()) : gameSubKey);
        }

        /**
         * Works like getAuctionList, but status comes first and shifts the bits: status 1, sorting
         * 2, keyword 4, page 8, gameKey 0x10, gameSubKey 0x20. Status and sorting have no
         * defaults.
         */
        public static Flow<Result<PageData<AuctionInfo>>> getAuctionListSeller$default(MarketProductApi api,
                String status, String sorting, String keyword, Integer page, String gameKey, String gameSubKey,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAuctionListSeller");
            }
            // Keyword and page default to null, so Retrofit omits them from the query.
            String resolvedKeyword = (mask & 4) != 0 ? null : keyword;
            Integer resolvedPage = (mask & 8) != 0 ? null : page;
            String resolvedGameKey;
            // GameBar is read only when the key is defaulted, and separately for the sub key
            // below, so an explicit value never depends on the selection. With no game selected
            // the key resolves to null.
            if ((mask & 0x10) != 0) {
                Game game = GameBar.Companion.getCurrentGame().getValue();
                resolvedGameKey = game == null ? null : game.getGameKey();
            } else {
                resolvedGameKey = gameKey;
            }
            String resolvedGameSubKey;
            // Bit 0x20 resolves the sub key the same way; mask 0x30 takes both keys from GameBar,
            // mask 0x10 only the key.
            if ((mask & 0x20) != 0) {
                Game game = GameBar.Companion.getCurrentGame().getValue();
                resolvedGameSubKey = game == null ? null : game.getGameSubKey();
            } else {
                resolvedGameSubKey = gameSubKey;
            }
            return api.getAuctionListSeller(status, sorting, resolvedKeyword, resolvedPage, resolvedGameKey,
                    resolvedGameSubKey);
        }

        /**
         * Resolves defaults exactly as getAuctionListSeller, with the same bit layout, but calls
         * getPartOfBidding, whose page has no Result wrapper.
         */
        public static Flow<PageData<AuctionInfo>> getPartOfBidding$default(MarketProductApi api, String status,
                String sorting, String keyword, Integer page, String gameKey, String gameSubKey, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPartOfBidding");
            }
            String resolvedKeyword = (mask & 4) != 0 ? null : keyword;
            Integer resolvedPage = (mask & 8) != 0 ? null : page;
            String resolvedGameKey;
            // Example: mask 0x14 with a keyword sends no keyword, takes game_key from GameBar and
            // keeps the given gameSubKey.
            if ((mask & 0x10) != 0) {
                Game game = GameBar.Companion.getCurrentGame().getValue();
                resolvedGameKey = game == null ? null : game.getGameKey();
            } else {
                resolvedGameKey = gameKey;
            }
            String resolvedGameSubKey;
            if ((mask & 0x20) != 0) {
                Game game = GameBar.Companion.getCurrentGame().getValue();
                resolvedGameSubKey = game == null ? null : game.getGameSubKey();
            } else {
                resolvedGameSubKey = gameSubKey;
            }
            return api.getPartOfBidding(status, sorting, resolvedKeyword, resolvedPage, resolvedGameKey,
                    resolvedGameSubKey);
        }

        /**
         * Bits: keyword 1, page 2, rarity 4, sorting 8, sellerUserId 0x10, gameKey 0x20,
         * gameSubKey 0x40. Keyword, page, rarity and sorting have no defaults and pass through as
         * given. sellerUserId defaults to null, which drops user_id from the query.
         */
        public static Flow<Result<PageData<GameCard>>> getWishCardList$default(MarketProductApi api, String keyword,
                int page, String rarity, String sorting, Integer sellerUserId, String gameKey, String gameSubKey,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWishCardList");
            }
            Integer resolvedUserId = (mask & 0x10) != 0 ? null : sellerUserId;
            String resolvedGameKey;
            // A defaulted key (bit 0x20) and sub key (bit 0x40) each read GameBar at call time.
            // Example: mask 0x70 sends no user_id and both keys of the selected game, or neither
            // key if none is selected.
            if ((mask & 0x20) != 0) {
                Game game = GameBar.Companion.getCurrentGame().getValue();
                resolvedGameKey = game == null ? null : game.getGameKey();
            } else {
                resolvedGameKey = gameKey;
            }
            String resolvedGameSubKey;
            if ((mask & 0x40) != 0) {
                Game game = GameBar.Companion.getCurrentGame().getValue();
                resolvedGameSubKey = game == null ? null : game.getGameSubKey();
            } else {
                resolvedGameSubKey = gameSubKey;
            }
            return api.getWishCardList(keyword, page, rarity, sorting, resolvedUserId, resolvedGameKey,
                    resolvedGameSubKey);
        }
    }

}
