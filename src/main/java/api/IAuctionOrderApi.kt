package api

import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** A report of an auction to the market: the reason picked, a text and pictures. */
@ServiceBind(service = NetService.AUCTION)
interface IAuctionOrderApi {
    @FormUrlEncoded
    @POST("report-to-us/auction-product")
    fun submitOrder(
        @Field("auction_product_id") auctionId: Int,
        @Field("reason") reason: String?,
        @Field("content") content: String?,
        @Field("images[]") images: List<String>?
    ): Flow<Unit>
}
