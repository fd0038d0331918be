/*
 * Declares the pack calls: a GET for one pack's detail, wrapped in a Resource and addressed by
 * path id with optional game keys, and form POSTs that like or unlike a pack.
 */
package api;

import com.talronex.model.PackDetailResult;
import com.talronex.net.ServiceBind;
import com.talronex.net.config.NetService;

import response.Resource;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceBind(service = NetService.PACK)
public interface PackApi {

    @GET("{pack_id}")
    @NotNull
    Flow<Resource<PackDetailResult>> getPackDetail(@Path("pack_id") int packId, @Query("game_key") @Nullable String gameKey, @Query("game_sub_key") @Nullable String gameSubKey);

    /**
     * likePack and unlikePack send the same two fields to different paths, and a null gameKey is
     * left out of the body.
     */
    @POST("like")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> likePack(@Field("pack_id") int packId, @Field("game_key") @Nullable String gameKey);

    @POST("unlike")
    @FormUrlEncoded
    @NotNull
    Flow<Unit> unlikePack(@Field("pack_id") int packId, @Field("game_key") @Nullable String gameKey);
}
