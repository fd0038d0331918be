/*
 * Declares the auction service's list requests for Retrofit, bound to NetService.AUCTION through
 * ServiceBind. Retrofit leaves each null query value out of the URL, while a non-null page is
 * always sent.
 */
package api

import com.talronex.base.model.Result
import com.talronex.model.auction.AuctionCardVersionInfo
import com.talronex.model.auction.AuctionInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Query

/** The auction lists. */
@ServiceBind(service = NetService.AUCTION)
interface AuctionApi {
    /**
     * All auctions, a page at a time; sorting and keyword narrow the list only when they are
     * non-null.
     */
    @GET("list")
    fun getAuctions(@Query("sorting") sorting: String?, @Query("keyword") keyword: String?, @Query("page") page: Int): Flow<PageData<AuctionInfo>>

    /**
     * One seller's auctions, a page at a time; the page comes wrapped in Result rather than as
     * bare PageData.
     */
    @GET("by-seller")
    fun getAuctionListBySeller(
        @Query("user_id") userId: Int?,
        @Query("sorting") sorting: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("game_key") game: String?,
        @Query("game_sub_key") gameSub: String?
    ): Flow<Result<PageData<AuctionInfo>>>

    /**
     * Auction info of one card version; game, card and version ids are each left out when null.
     */
    @GET("card-version")
    fun getCardVersionInfo(
        @Query("game_key") game: String?,
        @Query("card_id") card: Int?,
        @Query("card_version_id") version: Int?
    ): Flow<AuctionCardVersionInfo>
}
