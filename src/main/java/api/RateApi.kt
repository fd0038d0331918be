package api

import com.talronex.model.RateCompany
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

/** The grading companies a graded card can come from. */
@ServiceBind(service = NetService.PRODUCT)
interface RateApi {
    @GET("authenticators")
    fun rateCompanies(): Flow<List<RateCompany>>
}
