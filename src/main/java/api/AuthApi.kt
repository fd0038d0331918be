/*
 * Declares one Retrofit form post on the user service that asks for a text-message code.
 */
package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Verification codes sent by text message. */
@ServiceBind(service = NetService.USER)
interface AuthApi {
    /**
     * mobile and type are always sent; a null sms_code is left out of the form.
     */
    @FormUrlEncoded
    @POST("send-code")
    fun sendCode(@Field("mobile") mobile: String, @Field("type") type: String, @Field("sms_code") smsCode: String?): Flow<Unit>
}
