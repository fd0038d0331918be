package com.talronex.repo.main.shop

import com.braritor.ext.asResult
import com.talronex.base.model.Result
import com.talronex.model.Category
import com.talronex.model.Game
import com.talronex.model.GameCard
import common.app.data.response.ApiResult
import paging.PageData as PagedData
import common.app.cache.GameCache
import com.talronex.net.ApiClient as ApiFactory
import common.app.net.api.DeckGameApi
import common.app.net.api.GameApi
import common.app.net.api.GameCardApi
import api.OrderListApi
import common.request.flow.launchIn
import common.request.flow.onError
import common.request.flow.onSuccess
import app.livedata.ObservableValue as LiveState
import kotlinx.coroutines.flow.Flow

object ShopRepo {

    /**
     * Supported language codes per gameKey. Games with any other key or language are dropped by
     * fetchDeckGameList.
     */
    private val languagesByGame = hashMapOf(
        "ygo" to listOf("sc", "jp", "md"),
        "pkm" to listOf("sc")
    )

    /**
     * Stops fetchDeckGameList calls from overlapping. It is cleared on success and on error, so a
     * failed call does not block later ones.
     */
    private var fetching = false

    /**
     * games for deck
     */
    val deckGames: MutableList<Game> = mutableListOf<Game>().apply {
        // Seeded from the cache so the list has content before any network call returns.
        addAll(GameCache.loadDeckGames())
    }

    val deckGamesFlow: LiveState<List<Game>> =
        LiveState<List<Game>>(deckGames)

    /**
     * Shop games
     */
    val shopGames: MutableList<Game> = mutableListOf<Game>().apply {
        addAll(GameCache.loadShopGames())
    }
    val shopGamesFlow: LiveState<List<Game>> =
        LiveState<List<Game>>(shopGames)


    fun fetchDeckGameList() {
        if (fetching) return
        fetching = true
        ApiFactory.create(DeckGameApi::class.java, true, false, false, true, 60L, true).games().asResult().onSuccess {
            fetching = false
            // A null result clears the flag without touching the cache or the in-memory list.
            if (this == null) return@onSuccess
            // keep games whose language is supported
            val list: MutableList<Game> = mutableListOf<Game>()
            for (item in this) {
                // For example, a "ygo" game in "jp" is kept, while a "pkm" game in "jp" or a game
                // with an unlisted key is skipped.
                if (languagesByGame[item.gameKey]?.contains(item.language) == true) {
                    list.add(item)
                }
            }
            GameCache.saveShopGames(list)

            // refresh memory game list
            shopGames.clear()
            shopGames.addAll(list)
            shopGamesFlow.update(shopGames)
        }.onError {
            fetching = false
        }.launchIn()
    }

    /**
     * Get all game list from server
     *
     * @return Flow<List<Game>>
     */
    fun observeGames(): Flow<List<Game>> {
        return ApiFactory.create(GameApi::class.java, true, false, false, true, 60L, true).gameList()
    }

    /**
     * Get game categories
     *
     * @param game Game
     * @return Flow<List<Category>>
     */
    fun observeCategories(game: Game): Flow<List<Category>> {
        // A game without a path is requested with an empty string in its place.
        return ApiFactory.create(GameApi::class.java, true, false, false, true, 60L, true).categories(game.path ?: "")
    }

    /**
     * Query Cards
     *
     * @param page Int?
     * @param pageSize Int?
     * @param categoryId Int?
     * @param game Game
     * @param keyword String?
     * @param rarity Int?
     * @param setId Int?
     * @param cardNumber String?
     * @param languageCode String?
     * @param sort String?
     * @return Flow<Result<ApiResult<PagedData<GameCard>>
     */
    fun queryGameCards(
        page: Int? = null,
        pageSize: Int? = null,
        categoryId: Int? = null,
        game: Game,
        keyword: String?,
        rarity: Int? = null,
        setId: Int? = null,
        cardNumber: String? = null,
        languageCode: String? = null,
        sort: String? = null,
        sortOrder: Int
    ): Flow<Result<ApiResult<PagedData<GameCard>>>> {
        return ApiFactory.create(GameCardApi::class.java, false, true, true, true, 60L, true).searchCards(
            page,
            pageSize,
            categoryId,
            keyword,
            rarity,
            setId,
            cardNumber,
            languageCode,
            sort,
            game.gameKey,
            game.gameSubKey,
            sortOrder
        )
    }

    /**
     * Search cards by Name, number and language key
     *
     * @param game Game
     * @param keyword String?
     * @param cardNumber String?
     * @param languageCode String?
     * @return Flow<Result<ApiResult<PagedData<GameCard>>
     */
    fun queryGameCardsSimple(
        game: Game,
        keyword: String? = null,
        cardNumber: String? = null,
        languageCode: String? = null,
        sortOrder: Int
    ): Flow<Result<ApiResult<PagedData<GameCard>>>> {
        return ApiFactory.create(GameCardApi::class.java, false, true, true, true, 60L, true).searchCardsSimple(
            keyword,
            cardNumber,
            game.gameKey,
            game.gameSubKey,
            languageCode,
            sortOrder
        )
    }

    fun queryStringLists(
        gameKey: String,
        gameSubKey: String
    ): Flow<List<List<String>>> {
        return ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .queryStrings(gameKey, gameSubKey)
    }

    /**
     * Map game list to [deckGames].
     *
     * @param games List<Game>
     * @param fromMemory Boolean if from cache. data not from cache is saved to cache
     */
    fun updateDeckGames(games: List<Game>, fromMemory: Boolean = false) {
        // Data that came from the cache is not written back to it.
        if (!fromMemory) {
            GameCache.saveDeckGames(games)
        }
        // refresh memory game list
        deckGames.clear()
        deckGames.addAll(games)
        deckGamesFlow.update(deckGames)
    }
}
