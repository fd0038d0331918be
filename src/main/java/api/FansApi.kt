/*
 * One paged GET on the USER service that lists the followers of a given user id, one page per
 * call.
 */
package api

import com.talronex.model.User
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Query

/** A user's followers. */
@ServiceBind(service = NetService.USER)
interface FansApi {
    /**
     * user_id and page are both primitives, so both are always sent.
     */
    @GET("followers")
    fun getFans(@Query("user_id") userId: Int, @Query("page") page: Int): Flow<PageData<User>>
}
