package api

import com.talronex.model.ApplyForItem
import com.talronex.model.ApplyForOrder
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The cards of a consignment to the warehouse. */
@ServiceBind(service = NetService.WAREHOUSE)
interface ConsignmentApi {
    @GET("consignments/{id}/items")
    fun getConsignmentItems(@Path("id") orderId: Int, @Query("page") page: Int): Flow<PageData<ApplyForItem>>

    /** The user's open consignment (one is opened when there is none) and where to send its cards. */
    @GET("consignments/current")
    fun getCurrentOrder(): Flow<ApplyForOrder>

    /** A new price and quantity for an item of the open consignment. */
    @FormUrlEncoded
    @POST("consignments/items/price")
    fun updateItemPrice(@Field("id") id: Int, @Field("price") price: Float, @Field("quantity") quantity: Int): Flow<Unit>

    /** Takes an item out of the open consignment. */
    @FormUrlEncoded
    @POST("consignments/items/cancel")
    fun cancelItem(@Field("id") id: Int): Flow<Unit>
}
