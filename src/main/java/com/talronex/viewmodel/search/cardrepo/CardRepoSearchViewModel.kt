/*
 * Backs a card search screen by calling search, product and card-info endpoints and binding each
 * request to viewModelScope. loadCards is the stateful path: it blocks overlapping calls with
 * isSearching, takes the page from loadState, posts rarity counts from a response header to
 * rarities, maps card items to Product, filters them by selectedRarities, and replaces or extends
 * products. loadCardProduct writes its result straight into cardProduct, while searchCards,
 * searchProducts and getCardInfo store nothing in this class.
 */
package com.talronex.viewmodel.search.cardrepo

import androidx.lifecycle.viewModelScope
import app.livedata.ObservableValue
import app.state.BaseViewModel
import app.util.Logger
import api.CardInfoApi
import api.ProductApi
import api.SearchApi
import api.BanUserRequest
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.ext.bindTo
import com.braritor.model.NLive
import com.talronex.model.CardPackage
import com.talronex.model.CardProductNew
import com.talronex.model.Game
import com.talronex.model.Product
import com.talronex.model.Rarity
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageLoader

class CardRepoSearchViewModel : BaseViewModel() {

     val products = NLive<List<Product>>()
     val cardProduct = NLive<CardProductNew>()
     val loadState = PageLoader()
     val rarities = ObservableValue<List<Rarity>>()
     val keyword = ObservableValue<String>()
     /**
      * Set when loadCards starts and cleared in both its success and error handlers; while it is
      * true, further loadCards calls return null.
      */
     var isSearching = false

     /** The rarities picked in the filter; none picked shows every card. */
     var selectedRarities: List<String>? = null

     // The lists under the names the layout reads them by.
     val productList: NLive<List<Product>> get() = products
     val rarityList: ObservableValue<List<Rarity>> get() = rarities

     /**
      * The response is bound to viewModelScope but kept in no field here, so the caller must
      * handle what comes back.
      */
     fun searchCards(
        page: Int, perPage: Int,
       sort: Float,
        sortBy: Int,
       keyword: String,
        game: String,
        text: String
    ) = ApiClient.create(SearchApi::class.java, true, false, false, true, 60L, true).search(
        page, perPage, sort, sortBy, keyword, game, text
    ).asBinder().bind(viewModelScope)

    fun searchProducts(
        sort: String?,
        perPage: Int?,
        keyword: String?,
        page: Int?,
        sortBy: String?,
        q: String?,
        game: String?
    ) = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .searchProducts(sort, perPage, keyword, page, sortBy, q, game)
        .asBinder().bind(viewModelScope)


    /**
     * Changes the payload's packs in place before handing it on. A version with no minPrice gives
     * its packs 0f.
     */
    fun getCardInfo(id: Int) = ApiClient.create(CardInfoApi::class.java, true, true, true, true, 60L, true).getCardInfo(id)
        .map {
            // Copies each version's price, label, id and image onto its packs
            it.payload()?.versions?.forEach { version ->
                version.pack?.forEach {pack->
                    pack.minPrice = version.minPrice ?: 0f
                    // For example, number "001", rarity "SR" and pack name "Alpha" give "001 [SR]
                    // Alpha".
                    pack.versionStr = "${version.number} [${version.rarity}] ${pack.nameCN}"
                    pack.versionId = version.id
                    pack.image = version.image
                }
            }
             it
        }.asBinder().bind(viewModelScope)

    fun loadCards(
        game: Game,
        cardPack: CardPackage?,
        idCard: String?,
        state: LoadMore.State? = null
    ): Binder<*>? {
        // Ignore new requests while one is still running
        if (isSearching) return null
        isSearching = true
        return ShopRepository.searchGameCards(
            null,
            cardPack?.pid,
            cardPack?.cid,
            game,
            idCard,
            1,
            null,
            keyword.value,
            null,
            null,
            loadState.from(state).page()
        ).asBinder().onSuccess {
            // Any parse failure is swallowed, so a missing or malformed header leaves rarities as
            // it was and the cards still load.
            val ritys = mutableListOf<Rarity>()
            try {
                ritys.addAll(JsonUtils.parseList(it?.header?.get("rarities_count"), Rarity::class.java))
                rarities.post(ritys)
            } catch (e: Exception) {
            }
            // The rarity filter applies only to the page just fetched. With selectedRarities
            // ["SR"], only products whose rarity is "SR" are kept; null or empty keeps all.
            val data = it?.data?.payload()?.items()?.map { card ->
                Product().apply {
                    id = card.versionId
                    cardId = card.id
                    nameCN = card.nwName
                    nameOri = card.cnocgname
                    cardNames = card.cardNames
                    score = card.grade
                    num = card.versionNum
                    rarity = card.rarity
                    isSelling = card.isSelling
                    productLan = card.productLan
                    image = card.image
                    gameKey = game.gameKey
                    gameSubKey = game.gameSubKey
                    this.game = game
                }
            }?.filter { p -> selectedRarities.isNullOrEmpty() || p.rarity in selectedRarities.orEmpty() }
            // Cleared before products is updated, so an observer reacting to the new list can
            // start another load.
            isSearching = false
            // The first page replaces the list, and later pages append to a copy. If products
            // holds null on a later page, it stays null.
            if (loadState.isFirstPage()) products.value = data
            else products.value = products.value?.toMutableList()?.also { list ->
                data?.also { list.addAll(it) }
            }
        }.onError {
            isSearching = false
            // The error path reports the failure to the page loader but leaves products unchanged.
            loadState.onLoadFailed()
            Logger.error(TAG, "get card fail. ${it.message}")
        }.bind(viewModelScope)
    }

    /**
     * Unlike the other requests, the result is pushed into cardProduct for observers.
     */
    fun loadCardProduct(id: Int, page: Int, size: Int, sort: String, sortBy: String? = null) =
        ApiClient.create(ProductApi::class.java, true, false, false, true, 60L, true)
            .getSellerCardVersions(id, page, size, sort, sortBy)
            .bindTo(cardProduct).bind(viewModelScope)

    companion object {
        private const val TAG = "CardRepoSearchViewModel"
    }

}
