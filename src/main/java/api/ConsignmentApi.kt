package api

import com.talronex.model.ApplyForItem
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The cards of a consignment to the warehouse. */
@ServiceBind(service = NetService.WAREHOUSE)
interface ConsignmentApi {
    @GET("consignments/{id}/items")
    fun getConsignmentItems(@Path("id") orderId: Int, @Query("page") page: Int): Flow<PageData<ApplyForItem>>
}
