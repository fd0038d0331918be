/*
 * Keeps two in-memory game lists, each filled from MmkvStore when the object is first used and
 * mirrored by an ObservableValue that is told of every replacement. syncGames fetches the game
 * list and keeps only the key and language pairs listed in gameLanguages. It then writes the
 * result to storage, the filtered list and its flow, in that order. updateGames does the same for
 * the full list without filtering, and the other functions just build API calls and return their
 * results to the caller.
 */
package com.talronex.repo.main.shop

import api.BanUserRequest
import api.CommonApi
import api.DeckApi
import api.MarketProductApi
import com.braritor.binder.launch
import com.braritor.binder.onError
import com.braritor.binder.onSuccess
import com.braritor.ext.toBinder
import com.talronex.mmkv.MmkvStore
import com.talronex.model.Game
import com.talronex.net.ApiClient
import app.livedata.ObservableValue

object ShopRepository {
    val allGames: MutableList<Game> = ArrayList<Game>().also {
        it.addAll(MmkvStore.loadGames())
    }
    /**
     * The flow wraps the same list object as allGames, so observers learn of a change only when
     * update is called after the list is refilled.
     */
    val allGamesFlow = ObservableValue<List<Game>>(allGames)

    /** The deck editor's name for [allGamesFlow]. */
    val gamesLiveData: ObservableValue<List<Game>> get() = allGamesFlow

    val filteredGames: MutableList<Game> = ArrayList<Game>().also {
        it.addAll(MmkvStore.loadFilteredGames())
    }
    val filteredGamesFlow = ObservableValue<List<Game>>(filteredGames)

    /**
     * Stops syncGames from starting a second request while one is in flight; it is set before the
     * call and reset on both success and error.
     */
    private var refreshing = false

    private val gameLanguages = hashMapOf(
        "ygo" to listOf("sc", "jp", "md"),
        "pkm" to listOf("sc")
    )

    fun syncGames() {
        if (refreshing) return

        refreshing = true
        ApiClient.create(DeckApi::class.java, true, false, false, true, 60L, true)
            .getGames()
            .toBinder()
            .onSuccess { games ->
                refreshing = false
                // A null body leaves the stored and in-memory filtered lists unchanged, and the
                // flag is already reset, so a later sync can still run.
                games ?: return@onSuccess

                // A game stays only if its key maps to a list holding its language: ygo/jp stays
                // and pkm/jp is dropped, while an unknown key gives null, which is not true, so it
                // is dropped.
                val filtered = games.filter {
                    gameLanguages[it.gameKey]?.contains(it.language) == true
                }

                MmkvStore.saveFilteredGames(filtered)
                filteredGames.clear()
                filteredGames.addAll(filtered)
                filteredGamesFlow.update(filteredGames)
            }
            .onError {
                refreshing = false
            }
            .launch()
    }

    fun updateGames(games: List<Game>, cacheOnlyUpdate: Boolean = false) {
        // With cacheOnlyUpdate true, storage is not written and only the list and its flow change.
        if (!cacheOnlyUpdate) MmkvStore.saveGames(games)
        allGames.clear()
        allGames.addAll(games)
        allGamesFlow.update(allGames)
    }

    fun fetchGames() = ApiClient.create(CommonApi::class.java, true, false, false, true, 60L, true)
        .getGames()

    /**
     * A game with no path sends an empty string.
     */
    fun fetchCategories(game: Game) = ApiClient.create(CommonApi::class.java, true, false, false, true, 60L, true)
        .getCategories(game.path ?: "")

    // 卡片检索
    fun searchGameCards(
        categoryId: Int? = null,
        typeId: Int? = null,
        rarityId: Int? = null,
        game: Game,
        keyword: String?,
        floatMin: Int? = null,
        floatMax: Int? = null,
        sourceBooster: String? = null,
        sourceEvent: String? = null,
        sourceCaption: String? = null,
        page: Int
    ) = ApiClient
        .create(MarketProductApi::class.java, false, true, true, true, 60L, true)
        .getCardVersions(
            categoryId, typeId, rarityId,
            keyword, floatMin, floatMax, sourceBooster, sourceEvent, sourceCaption,
            game.gameKey, game.gameSubKey,
            page
        )


    // 游戏商品检索
    fun loadGameCards(
        game: Game,
        booster: String? = null,
        number: String? = null,
        keywords: String? = null,
        page: Int
    ) = ApiClient
        .create(MarketProductApi::class.java, false, true, true, true, 60L, true)
        .getProducts(
            booster, number,
            game.gameKey, game.gameSubKey, keywords, page
        )

    fun fetchCardOptions(gameKey: String, gameSubKey: String) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .getCardOptions(gameKey, gameSubKey)
}
