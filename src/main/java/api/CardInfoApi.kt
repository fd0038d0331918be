/*
 * Declares one Retrofit GET on the card service for a card's versions, wrapped in Resource.
 */
package api

import com.talronex.model.CardVersions
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import response.Resource
import retrofit2.http.GET
import retrofit2.http.Path

/** A card with its printings and packs. */
@ServiceBind(service = NetService.CARD)
interface CardInfoApi {
    /**
     * The card id goes into the path.
     */
    @GET("{id}/versions")
    fun getCardInfo(@Path("id") id: Int): Flow<Resource<CardVersions>>
}
