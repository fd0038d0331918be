package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The order for a won auction. */
@ServiceBind(service = NetService.AUCTION)
interface IAuctionOrderApi {
    @FormUrlEncoded
    @POST("orders")
    fun submitOrder(
        @Field("auction_product_id") auctionId: Int,
        @Field("bid_id") bidId: Int?,
        @Field("remark") remark: String?,
        @Field("images[]") images: List<String>?
    ): Flow<Unit>
}
