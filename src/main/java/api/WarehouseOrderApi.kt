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
    /**
     * Submits the user's open consignment as sent: the parcel's tracking number, its photo and the
     * express company (the submit page hands them in this order).
     */
    @FormUrlEncoded
    @POST("orders")
    fun submitOrder(@Field("express_type") expressType: Int, @Field("express_number") username: String?, @Field("image_url") mobile: String?, @Field("express_company") company: String?): Flow<Unit>
}
