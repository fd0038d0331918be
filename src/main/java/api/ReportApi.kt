/*
 * Two calls on the review service: one loads the reasons, the other posts a report that names one
 * of them. Every report field is nullable, and Retrofit drops a null field from the form body.
 */
package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import com.talronex.repo.ReportReasons
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** Reporting a seller's card, and the reasons a report can give. */
@ServiceBind(service = NetService.REVIEW)
interface ReportApi {
    @GET("report-reasons")
    fun reasons(): Flow<ReportReasons>

    @FormUrlEncoded
    @POST("report-card")
    fun report(
        @Field("user_id") uid: Int?,
        @Field("card_version_id") vid: Int?,
        @Field("reason") reason: String?,
        @Field("game_key") gameKey: String?,
        @Field("game_sub_key") gameSubKey: String?
    ): Flow<Unit>
}
