package api

import com.talronex.model.auction.AuctionExtInfo
import com.talronex.model.auction.AuctionInfo
import com.talronex.model.auction.AuctionTips
import com.talronex.model.auction.BidingConfirmResult
import com.talronex.model.PayParams
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** One auction: its detail, its live state, the buyer's tips, the notice before a bid and paying its deposits. */
@ServiceBind(service = NetService.AUCTION)
interface IAuctionApi {
    @GET("{id}")
    fun auctionDetail(@Path("id") id: Int): Flow<AuctionInfo>

    @GET("{id}/ext")
    fun auctionExtInfo(@Path("id") id: Int): Flow<AuctionExtInfo>

    @GET("tips")
    fun auctionTips(): Flow<AuctionTips>

    /** The notice before a bid on the auction: bid at once, bid after a notice, or get confirmed as a seller first. */
    @FormUrlEncoded
    @POST("confirm-biding")
    fun confirmBiding(@Field("auction_product_id") auctionId: Int): Flow<BidingConfirmResult>

    /** The seller's deposit of an auction: WeChat's payment parameters. */
    @FormUrlEncoded
    @POST("prepay")
    fun prepay(@Field("auction_product_id") auctionId: Int): Flow<PayParams>

    /** The buyer's deposit of an auction, with the address the card goes to if the bid wins. */
    @FormUrlEncoded
    @POST("pay")
    fun pay(@Field("auction_product_id") auctionId: Int, @Field("address_id") addressId: Int?): Flow<PayParams>
}
