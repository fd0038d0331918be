/*
 * Declares two Retrofit GETs on the card service for a card's base info, one by version and one by
 * card.
 */
package api

import com.talronex.base.model.Result
import com.talronex.model.CardBaseInfo
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import response.Resource
import retrofit2.http.GET
import retrofit2.http.Query

/** A card's text, by version or by card. */
@ServiceBind(service = NetService.CARD)
interface CardApi {
    /**
     * The version id is always sent; a null game_key is left out.
     */
    @GET("info")
    fun fetchCardInfo(@Query("game_key") gameKey: String?, @Query("card_version_id") versionId: Int): Flow<Result<CardBaseInfo>>

    /**
     * Same model, but wrapped in Resource instead of Result.
     */
    @GET("base-info")
    fun getCardBaseInfo(@Query("game_key") game: String?, @Query("card_id") cardId: Int): Flow<Resource<CardBaseInfo>>
}
