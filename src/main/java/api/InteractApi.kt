/*
 * Reads interaction notices: whether new ones exist, and paged lists of likes, mentions and
 * replies on reviews. It then marks notices read, either all at once or one by id.
 */
package api

import com.talronex.model.InteractData
import com.talronex.model.InteractNewCount
import com.talronex.net.FormBodyFactory
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import okhttp3.FormBody
import paging.PageData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Bound to NetService.INTERACT.
 */
@ServiceBind(service = NetService.INTERACT)
interface InteractApi {
    /**
     * hasNewMessages and getNewCount call the same path and return the same type.
     */
    @GET("have-new-messages")
    fun hasNewMessages(): Flow<InteractNewCount>

    @GET("have-new-messages")
    fun getNewCount(): Flow<InteractNewCount>

    /**
     * In each of the three review lists, page is a primitive and always goes into the query.
     */
    @GET("review-like")
    fun getReviewLikes(@Query("page") page: Int): Flow<PageData<InteractData>>

    @GET("review-at")
    fun getReviewMentions(@Query("page") page: Int): Flow<PageData<InteractData>>

    @GET("review-reply")
    fun getReviewReplies(@Query("page") page: Int): Flow<PageData<InteractData>>

    /** A defaulted param is the body FormBodyFactory.create() returns. */
    @POST("read-all")
    fun setReadAll(@Body param: FormBody = FormBodyFactory.create()): Flow<Unit>

    @POST("read-all")
    fun markAllRead(@Body param: FormBody = FormBodyFactory.create()): Flow<Unit>

    /**
     * Marks a single notice read, sending its id as the notification_id form field.
     */
    @FormUrlEncoded
    @POST("read")
    fun markRead(@Field("notification_id") id: Int): Flow<Unit>
}
