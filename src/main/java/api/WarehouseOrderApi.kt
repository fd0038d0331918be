package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Sending cards to the warehouse. */
@ServiceBind(service = NetService.WAREHOUSE)
interface WarehouseOrderApi {
    @FormUrlEncoded
    @POST("orders")
    fun submitOrder(@Field("express_type") expressType: Int, @Field("username") username: String?, @Field("mobile") mobile: String?, @Field("company") company: String?): Flow<Unit>
}
