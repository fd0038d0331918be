/*
 * Posts a form with one dynamic_content_id field to the MARKET service, either to like a post or
 * to undo the like, and returns a Flow with no value.
 */
package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Liking a post. */
@ServiceBind(service = NetService.MARKET)
interface DynamicLikeApi {
    /**
     * Undoing a like uses its own path below, so there is no toggle and the caller picks the call.
     */
    @FormUrlEncoded
    @POST("dynamic-contents/like")
    fun like(@Field("dynamic_content_id") contentId: Int): Flow<Unit>

    @FormUrlEncoded
    @POST("dynamic-contents/unlike")
    fun unlike(@Field("dynamic_content_id") contentId: Int): Flow<Unit>
}
