package api

import com.talronex.base.model.Result
import com.talronex.model.CardConsignmentInfo
import com.talronex.model.ExpressData
import com.talronex.model.OrderReturnDetail
import com.talronex.model.OrderReturnInfo
import com.talronex.model.WarehouseInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Orders to and from the warehouse: their detail, products and tracking. */
@ServiceBind(service = NetService.WAREHOUSE)
interface WarehouseApi {
    @GET("express/trace")
    fun getExpressTrace(
        @Query("express_company") expressCompany: String?,
        @Query("order_id") orderId: Int?,
        @Query("return_order_id") returnOrderId: Int?,
        @Query("express_number") expressNumber: String?
    ): Flow<Result<List<ExpressData>>>

    /** The products of a return order; their total quantity comes in the header `total_quantity`. */
    @GET("return-orders/{id}/products")
    fun getReturnOrders(@Path("id") orderId: Int, @Query("page") page: Int): Flow<Result<PageData<OrderReturnInfo>>>

    @GET("return-orders/{id}")
    fun getReturnOrderDetail(@Path("id") orderId: Int): Flow<OrderReturnDetail>

    @GET("consignments/{id}")
    fun getConsignmentDetail(@Path("id") orderId: Int): Flow<CardConsignmentInfo>

    /** The user's place in the warehouse: how much it holds, has sold and for how much. */
    @GET("info")
    fun getWarehouseInfo(@Query("game_key") gameKey: String?, @Query("game_sub_key") gameSubKey: String?): Flow<WarehouseInfo>
}
