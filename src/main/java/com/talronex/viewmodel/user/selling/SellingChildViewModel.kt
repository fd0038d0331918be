/*
 * Loads a seller's products page by page and sends status and wish-card requests. loadCards gets
 * the page from the page loader, stamps each item with the selected game, and on a refresh reads
 * rarity and tab counts from the response header before replacing the card list; later pages are
 * appended. Only fresh loads are stored in currentRequest, which the next fresh load cancels.
 */
package com.talronex.viewmodel.user.selling

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.MarketProductApi
import com.braritor.binder.Binder
import com.braritor.ext.bind
import com.braritor.model.NLive
import com.talronex.model.GameCard
import com.talronex.model.Rarity
import com.talronex.model.WantCard
import com.talronex.model.auction.TabTitleData
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.talronex.utils.JsonUtils
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableValue
import paging.PageLoader

class SellingChildViewModel : UploadViewModel() {

    var keyword: String? = null

    var currentRequest: Binder<*>? = null
    private val loadMoreHelper = PageLoader()
    val gameCards = NLive<List<GameCard>>()
    val rarities = ObservableValue<List<Rarity>>()
    val tabTitles = ObservableValue<List<TabTitleData>>()

    fun loadCards(sold: Int, game: String?, sub: String?, action: LoadMore.State? = null): Binder<*> {
        // A fresh load (no load-more state) cancels the previous request
        action ?: currentRequest?.cancel()

        // Read once before the request, so items get the game selected at call time even if the
        // selection changes before the response arrives.
        val gameValue = GameBar.selectedGame.value

        val flow = ApiClient.create(MarketProductApi::class.java, true, false, false, true, 60L, true)
            .getSellerProducts(
                sold, game, sub,
                name = keyword,
                gameKey = gameValue?.gameKey,
                subGameKey = gameValue?.gameSubKey,
                page = loadMoreHelper.load(action).page,
            ).map {
                it.data?.items?.forEach { item ->
                    item.game = gameValue
                }
                it
            }

        val request = flow.bind().success { result ->
            if (loadMoreHelper.isRefresh) {
                // If parsing the rarities throws, tabTitles is skipped and rarities becomes empty;
                // if only the tab titles fail, the parsed rarities are still published.
                val list = mutableListOf<Rarity>()
                try {
                    list.addAll(
                        JsonUtils.fromJson(result?.header?.get("rarities_count"), Rarity::class.java)
                    )
                    tabTitles.value =
                        JsonUtils.fromJson(
                            result?.header?.get("product_status_count"),
                            TabTitleData::class.java
                        )
                } catch (e: Exception) {
                }
                rarities.value = list
            }
            // Example: with 20 cards loaded, a next page of 20 gives 40, while a refresh replaces
            // the list; if the current list is null, an appended page leaves it null.
            gameCards.value = if (loadMoreHelper.isRefresh) {
                result?.data?.items
            } else {
                gameCards.value?.toMutableList()?.apply { addAll(result?.data?.items ?: emptyList()) }
            }
        }.error {
            // The card list is left unchanged on failure.
            loadMoreHelper.onLoadFailed()
        }.launchIn(viewModelScope)
        action ?: let { currentRequest = request }
        return request
    }

    /**
     * Each call below builds a client with the same arguments and launches at once in
     * viewModelScope, with no success or error handler attached here.
     */
    fun fetchStatus(integer: Int? = 0) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).fetchStatus(integer).bind()
            .launchIn(viewModelScope)

    fun addWant(card: WantCard) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).addWishCard(
            card.id, card.wishPrice, card.condition, card.remark, card.quantity
        ).bind().launchIn(viewModelScope)

    fun deleteWant(integer: Int?) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).deleteWishCard(integer).bind()
            .launchIn(viewModelScope)

    /**
     * Sends the card's remote value and null for the four trailing parameters.
     */
    fun updateWant(card: WantCard) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).updateWishCard(
            card.id, card.wishPrice,
            card.condition, card.remark,
            card.quantity, card.remote,
            null, null, null, null
        ).bind().launchIn(viewModelScope)
}
