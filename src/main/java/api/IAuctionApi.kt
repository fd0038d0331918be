package api

import com.talronex.model.auction.AuctionExtInfo
import com.talronex.model.auction.AuctionInfo
import com.talronex.model.auction.AuctionTips
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** One auction: its detail, its live state, the buyer's tips, and confirming a won bid. */
@ServiceBind(service = NetService.AUCTION)
interface IAuctionApi {
    @GET("{id}")
    fun auctionDetail(@Path("id") id: Int): Flow<AuctionInfo>

    @GET("{id}/ext")
    fun auctionExtInfo(@Path("id") id: Int): Flow<AuctionExtInfo>

    @GET("tips")
    fun auctionTips(): Flow<AuctionTips>

    @FormUrlEncoded
    @POST("confirm-biding")
    fun confirmBiding(@Field("bid_id") bidId: Int): Flow<Unit>
}
