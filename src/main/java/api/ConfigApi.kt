package api

import com.talronex.model.GlobalConfig
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Url

/** The server's global config, from its fixed address (the one CommonApi.getConfig reads). */
@ServiceBind(service = NetService.COMMON)
interface ConfigApi {
    @GET
    fun fetchConfig(@Url url: String = "https://cdn.tradingcards.example/configs/base_config.json"): Flow<GlobalConfig>
}
