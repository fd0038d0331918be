package api

import com.talronex.model.UserAddress
import com.talronex.model.auction.BidResult
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** What a bidder does: pick the address and bid. */
@ServiceBind(service = NetService.MARKET)
interface IUserApi {
    @GET("addresses")
    fun addressList(@Query("is_default") isDefault: Int?): Flow<List<UserAddress>>

    /** result 1: highest bid; 2: outbid (the next prices come back). */
    @FormUrlEncoded
    @POST("auction-product-biddings")
    fun bid(@Field("auction_product_id") id: Int, @Field("max_price") maxPrice: Double?, @Field("price") price: Double): Flow<BidResult>
}
