/*
 * Posts follow and unfollow forms with a user_id field to the USER service, and reads paged lists
 * of follow relations filtered by keyword.
 */
package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Query
import com.talronex.model.User
import paging.PageData

/** Following a user, and the users followed or following. */
@ServiceBind(service = NetService.USER)
interface FollowApi {
    /**
     * The outcome shows only through completion or error of the Flow, which carries no value.
     */
    @FormUrlEncoded
    @POST("follow")
    fun follow(@Field("user_id") userId: Int): Flow<Unit>

    /**
     * Undoing a follow has its own path rather than a toggle on the follow path.
     */
    @FormUrlEncoded
    @POST("unfollow")
    fun unfollow(@Field("user_id") userId: Int): Flow<Unit>

    /** type 0: the users followed; 1: the followers. */
    @GET("follows")
    fun getFollows(@Query("type") type: Int, @Query("keyword") q: String?, @QueryMap page: Map<String, @JvmSuppressWildcards Any>): Flow<PageData<User>>
}
