/*
 * Declares the card-version endpoints as a Retrofit interface whose calls return Flows: listings,
 * wishes, graded products, card detail, auctions and market decks for one card version. A nested
 * helper class fills in arguments the caller left out, using a bit mask in which a set bit marks
 * an omitted argument. Each helper substitutes null, zero or the game currently selected in
 * GameBar, then calls the matching interface method. Retrofit drops null query values, so a null
 * default removes that parameter from the request.
 */
package api;

import com.talronex.base.model.Result;
import com.talronex.model.CardDetailInfo;
import com.talronex.model.Deck;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;
import com.talronex.ui.widget.GameBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import paging.PageData;
import response.Resource;

import kotlinx.coroutines.flow.Flow;

@ServiceBind(service = NetService.CARD_VERSION)
public interface CardApi2 {
    @GET("products")
    @NotNull
    Flow<Result<PageData<GameCard>>> getProducts(@Query("card_version_id") int cardVersionId, @Query("condition") int condition, @Query("page") int page, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey);

    @GET("wishes")
    @NotNull
    Flow<Result<PageData<GameCard>>> getWishes(@Query("card_version_id") int cardVersionId, @Query("page") int page, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey);

    //获取鉴定商品
    @GET("grading-products")
    @NotNull
    Flow<Result<PageData<GameCard>>> getGradingProducts(@Query("card_version_id") int cardVersionId, @Query("preview") int preview, @Query("game_key") @Nullable String gameKey, @Query("page") int page, @Query("authenticator_id") @Nullable Integer authenticatorId, @Query("sorting") @Nullable String sorting);

    //根据 ID 获取卡牌
    @GET("{card_version_id}")
    @NotNull
    Flow<Resource<CardDetailInfo>> getCardDetail(@Path("card_version_id") int cardVersionId, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey);

    //获取卡牌模板的竞拍
    @GET("auction-products")
    @NotNull
    Flow<PageData<AuctionInfo>> getAuctionByCardVersion(@Query("card_version_id") int cardVersionId, @Query("sorting") @NotNull String sorting, @Query("page") @Nullable Integer page, @Query("game_key") @Nullable String gameKey);

    /**
     * The Integer parameters may be null, which leaves that filter out of the query; cardVersionId
     * and isRecommend are plain ints and are always sent.
     */
    @GET("market-decks")
    @NotNull
    Flow<PageData<Deck>> getMarketDecks(
            @Query("card_version_id") int cardVersionId,
            @Query("market_deck_category_id") @Nullable Integer marketDeckCategoryId,
            @Query("only_upper_set") @Nullable Integer onlyUpperSet,
            @Query("is_recommend") int isRecommend,
            @Query("page") @Nullable Integer page,
            @Query("game_key") @Nullable String gameKey,
            @Query("game_sub_key") @Nullable String gameSubKey
    );

    /** Graded products of a card version; the version comes in the header `card_version`. */
    @GET("grading-products")
    @NotNull
    Flow<Result<PageData<GameCard>>> getRateProducts(@Query("card_version_id") int cardVersionId, @Query("preview") int preview, @Query("rarity") @Nullable String rarity, @Query("page") int page, @Query("authenticator_id") @Nullable Integer authenticatorId, @Query("quality") @Nullable String quality);

    /**
     * Holds one static helper per method that has defaulted arguments; bit n of mask (value 1 <<
     * n) stands for the n-th argument after the receiver, counting from zero.
     */
    final class DefaultImpls {
        public static Flow getGradingProducts$default(CardApi2 cardApi2, int cardVersionId, int preview, String gameKey, int page, Integer authenticatorId, String sorting, int mask, Object marker) {
            // Any non-null marker is rejected before an argument is touched, so callers must pass
            // null here.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGradingProducts");
            }
            // Only authenticatorId (bit 16) and sorting (bit 32) can default, both to null; for
            // example mask 48 leaves out authenticator_id and sorting and sends the rest as given.
            return cardApi2.getGradingProducts(cardVersionId, preview, gameKey, page, (mask & 16) != 0 ? null : authenticatorId, (mask & 32) != 0 ? null : sorting);
        }

        public static Flow getMarketDecks$default(CardApi2 cardApi2, int cardVersionId, Integer marketDeckCategoryId, Integer onlyUpperSet, int isRecommend, Integer page, String gameKey, String gameSubKey, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMarketDecks");
            }
            // Bits 1 and 8, for cardVersionId and isRecommend, are never read, so those two always
            // pass through as given.
            Integer categoryArg = (mask & 2) != 0 ? null : marketDeckCategoryId;
            // Unlike the other defaults, onlyUpperSet falls back to 0 rather than null, so
            // only_upper_set is still sent.
            Integer onlyUpperSetArg = (mask & 4) != 0 ? Integer.valueOf(0) : onlyUpperSet;
            Integer pageArg = (mask & 16) != 0 ? null : page;
            String gameKeyArg;
            // With bit 32 set, game_key comes from the game selected in GameBar at call time; with
            // no game selected it becomes null and is left out.
            if ((mask & 32) != 0) {
                Game value = GameBar.Companion.getCurrentGame().getValue();
                gameKeyArg = value == null ? null : value.getGameKey();
            } else {
                gameKeyArg = gameKey;
            }
            String gameSubKeyArg;
            // The current game is read again here, so game_sub_key follows the same rule: taken
            // from the selection, or null when none.
            if ((mask & 64) != 0) {
                Game value = GameBar.Companion.getCurrentGame().getValue();
                gameSubKeyArg = value == null ? null : value.getGameSubKey();
            } else {
                gameSubKeyArg = gameSubKey;
            }
            // Worked example: mask 118 (2+4+16+32+64) gives null category, onlyUpperSet 0, null
            // page and both keys from the current game, with isRecommend passed as given.
            return cardApi2.getMarketDecks(cardVersionId, categoryArg, onlyUpperSetArg, isRecommend, pageArg, gameKeyArg, gameSubKeyArg);
        }

        public static Flow getAuctionByCardVersion$default(CardApi2 cardApi2, int cardVersionId, String sorting, Integer page, String gameKey, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAuctionByCardVersion");
            }
            // Bit 4 is page; sorting (bit 2) has no default, so it is always sent as given.
            if ((mask & 4) != 0) {
                page = null;
            }
            // Bit 8 is gameKey, which falls back to the current game's key, or stays null when no
            // game is selected.
            if ((mask & 8) != 0) {
                Game value = GameBar.Companion.getCurrentGame().getValue();
                gameKey = null;
                if (value != null) {
                    gameKey = value.getGameKey();
                }
            }
            return cardApi2.getAuctionByCardVersion(cardVersionId, sorting, page, gameKey);
        }
    }
}
