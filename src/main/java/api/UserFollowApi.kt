package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Following a user. */
@ServiceBind(service = NetService.USER)
interface UserFollowApi {
    @FormUrlEncoded
    @POST("follow")
    fun follow(@Field("user_id") userId: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("unfollow")
    fun unfollow(@Field("user_id") userId: Int): Flow<Unit>
}
