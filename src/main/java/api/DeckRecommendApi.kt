/*
 * Declares one Retrofit GET on the DECK service that returns a single page of recommended decks as
 * a Flow.
 */
package api

import com.talronex.model.Deck
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Query

/** The decks the square recommends. */
@ServiceBind(service = NetService.DECK)
interface DeckRecommendApi {
    /**
     * A null game key or language is left out of the query, while page is a primitive and is
     * always sent.
     */
    @GET("recommend")
    fun fetchRecommendDecks(@Query("game_key") gameKey: String?, @Query("language") language: String?, @Query("page") page: Int): Flow<PageData<Deck>>
}
