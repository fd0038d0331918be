/*
 * Declares the ranking calls on the market service: one lists the ranking types and the other
 * fetches a page of ranked cards.
 */
package api;

import com.talronex.model.RankCardInfo;
import com.talronex.model.RankTypeInfo;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import paging.PageData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceBind(service = NetService.MARKET)
public interface RankingApi {
    @GET("ranking/type")
    @NotNull
    Flow<List<RankTypeInfo>> getRankTypes();

    /**
     * The gameCode argument goes out as the type query. rankingType and page are always sent, and
     * null game keys are omitted.
     */
    @GET("ranking")
    @NotNull
    Flow<PageData<RankCardInfo>> getRanking(@Query("type") @NotNull String gameCode, @Query("ranking_type") int rankingType, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey, @Query("page") int pageIndex);
}
