/*
 * Declares one search call that matches products by a required keyword and returns a page wrapped
 * in Result. Type, game keys and rarity are optional and are left out of the query when null,
 * while page is always sent.
 */
package api;

import com.talronex.base.model.Result;
import com.talronex.model.Product;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import paging.PageData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceBind(service = NetService.SEARCH)
public interface ProductSearchApi {

    @GET("match-product")
    @NotNull
    Flow<Result<PageData<Product>>> matchProducts(@Query("type") @Nullable String type, @Query("keyword") @NotNull String keyword, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey, @Query("rarity") @Nullable String rarity, @Query("page") int page);
}
