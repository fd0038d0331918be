package api

import com.talronex.model.TempToken
import com.talronex.model.UpdateUserInfoResult
import com.talronex.model.User
import com.talronex.model.UserNumber
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The signed-in user: profile, counts, and a one-time token for web pages. */
@ServiceBind(service = NetService.USER)
interface UserApi2 {
    @GET("me")
    fun getUserInfo(): Flow<User>

    @GET("numbers")
    fun getUserNumber(): Flow<UserNumber>

    @GET("temp-token")
    fun getTempToken(): Flow<TempToken>

    @FormUrlEncoded
    @POST("update")
    fun updateUserInfo(
        @Field("avatar") avatar: String? = null,
        @Field("username") username: String? = null,
        @Field("user_bio") userBio: String? = null,
    ): Flow<UpdateUserInfoResult>
}
