/*
 * Makes two paged GETs on the DECK service: the decks the user liked, filtered by keyword, and the
 * decks collected, filtered by user, keyword, game and language.
 */
package api

import com.talronex.model.Deck
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import paging.PageData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The decks a user liked or keeps. */
@ServiceBind(service = NetService.DECK)
interface LikedApi {
    /**
     * Paging goes through the query map, so its keys are whatever the caller puts there. A null
     * keyword is dropped.
     */
    @GET("liked")
    fun fetchLikedDecks(@Query("keyword") keyword: String?, @QueryMap page: Map<String, @JvmSuppressWildcards Any>): Flow<PageData<Deck>>

    /**
     * A filter that is null is left out, while every entry of the page map is always added.
     */
    @GET("collected")
    fun fetchCollectedDecks(
        @Query("user_id") userId: Int?,
        @Query("keyword") keyword: String?,
        @Query("game_key") gameKey: String?,
        @Query("language") language: String?,
        @QueryMap page: Map<String, @JvmSuppressWildcards Any>
    ): Flow<PageData<Deck>>
}
