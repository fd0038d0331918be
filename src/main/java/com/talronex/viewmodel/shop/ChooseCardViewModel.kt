/*
 * Backs a card-picking screen in the shop by sending search, card-info and seller-version requests
 * through ApiClient and ShopRepository, binding each resulting flow to viewModelScope. getCards is
 * the paged path: it blocks overlapping calls with the loading flag, asks pageLoader for the page
 * number, turns the returned items into Product objects and publishes them to products. The same
 * response also fills rarities and packDetail from its header. getCards reads searchKeyword and
 * filterType when it is called, so both must be set before it runs.
 */
package com.talronex.viewmodel.shop

import androidx.lifecycle.viewModelScope
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.util.Logger
import com.braritor.ext.collectInto
import com.braritor.ext.wrapFlow
import com.braritor.model.NLive
import com.talronex.model.CardPack
import com.talronex.model.CardPackage
import com.talronex.model.CardProductNew
import com.talronex.model.Game
import com.talronex.model.PackDetailResult
import com.talronex.model.Product
import com.talronex.model.Rarity
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.utils.JsonUtils
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.delegate.LoadMore
import api.BanUserRequest
import api.CardInfoApi
import api.ProductApi
import api.SearchApi
import kotlinx.coroutines.flow.map
import paging.PageLoader

class ChooseCardViewModel: UploadViewModel() {
    // Set while a card page request is in flight
    var loading = false

    /**
     * Holds the accumulated card list: the first page replaces it, and later pages are appended to
     * it.
     */
    val products = NLive<List<Product>>()
    val cardProduct = NLive<CardProductNew>()
    val pageLoader = PageLoader()
    var rarities = ObservableValue<List<Rarity>>()
    val searchKeyword = ObservableValue<String>()
    val filterType = ObservableInt2()
    /**
     * Filled from the "pack" header of the getCards response.
     */
    val packDetail = ObservableValue<PackDetailResult>()

    fun searchCards(gameId: Int, cid: Int, cardNo: Float, rarityId: Int, cid2: String, lan: String, keyword: String) =
            ApiClient.getClient<SearchApi>()
                    .search(gameId, cid, cardNo, rarityId, cid2, lan, keyword)
                    .wrapFlow()
                    .bind(viewModelScope)

    fun searchCardsFiltered(cardNo: String?, cid: Int?, rarityId: Int?, cid2: Int?, check: Int?, lan: String?, keyword: String?) =
            ApiClient.getClient<BanUserRequest>()
                    .searchCardVersions(cardNo, cid, rarityId, cid2, check, lan, keyword)
                    .wrapFlow()
                    .bind(viewModelScope)

    fun getCardInfo(id: Int) =
        ApiClient.getClient<CardInfoApi>(true, true, true, true, 60L, true)
            .getCardInfo(id)
            .map {
                // Fill each pack with its version's price, label and image
                val list = arrayListOf<CardPack>()
                it.data?.versions?.forEach { version ->
                    version.pack?.forEach { pack ->
                        pack.minPrice = (version.minPrice ?: 0F).toFloat()
                        pack.versionStr = "${version.number} [${version.rarity}] ${pack.nameCN}"
                        pack.versionId = version.id
                        pack.image = version.image
                        list.add(pack)
                    }
                }
                it
            }
            .wrapFlow()
            .bind(viewModelScope)

    /**
     * Returns null without sending a request while an earlier call is still loading, so callers
     * must handle a null result.
     */
    fun getCards(
        game: Game,
        pack: CardPackage?,
        cardNo: String?,
        rarityId: Int?,
        state: LoadMore.State? = null
    ) = if (!loading) {
        loading = true
        // The repository hands its arguments to getCardVersions in order: card, pack, category,
        // keyword, append_seller, append_warehouse, rarity, then the game and the page.
        ShopRepository.searchGameCards(
            null,
            pack?.pid,
            pack?.cid,
            game,
            searchKeyword.value ?: cardNo,
            1.takeIf { filterType.value == 2 || filterType.value == 4 },
            null,
            rarityId?.toString(),
            page = pageLoader.load(state).page()
        ).map { value ->
            value.data?.data?.items?.forEach {
                // Each item gets the requesting game before mapping, so it stays attached to the
                // entity as well as to the Product built from it.
                it.game = game
            }
            value
        }.wrapFlow().onSuccess { result ->
            products.value = result?.data?.data?.items?.map {
                Product().apply {
                    id = it.versionId
                    cardId = it.id
                    nameCN = it.nwName
                    nameOri = it.cnocgname
                    cardNames = it.cardNames
                    num = it.versionNum
                    rarity = it.rarity
                    productLan = it.productLan
                    image = it.image
                    isSelling = it.isSelling
                    showGame = false
                    gameKey = game.gameKey
                    gameSubKey = game.gameSubKey
                    productLan = it.lanText
                    this.game = game
                    avgPrice = it.avgPrice ?: 0f
                    minPrice = it.minPrice
                }
            }.let {
                // loading is cleared here before the header parsing, so a parse failure cannot
                // leave later calls blocked.
                loading = false
                val rarityList = arrayListOf<Rarity>()
                try {
                    // Any exception is swallowed. If the rarities parse throws, packDetail is
                    // never assigned and keeps its old value, while rarities becomes whatever was
                    // added before the throw.
                    rarityList.addAll(JsonUtils.fromJsonList(result?.header?.get("rarities_count"), Rarity::class.java))
                    packDetail.value = JsonUtils.gson().fromJson(result?.header?.get("pack"), PackDetailResult::class.java)
                } catch (_: Exception) {
                }
                rarities.value = rarityList
                // For example, a 20-item first page followed by a 20-item second page leaves 40
                // products. A null page result on the first page sets products to null.
                if (pageLoader.isFirstPage) {
                    it
                } else {
                    (products.value)?.toMutableList().also { old ->
                        old?.addAll(it ?: listOf())
                    }
                }
            }
        }.onError {
            loading = false
            // Clears loading and calls reset on pageLoader, so a retry is not blocked by the
            // failed request.
            pageLoader.reset()
            Logger.debug(TAG, "get card fail. ${it.message}")
        }.bind(viewModelScope)
    } else null

    /**
     * The seller versions response is collected straight into cardProduct, with no extra mapping.
     */
    fun loadCardProduct(gameId:Int,cid:Int,cardNo:Int,rarity:String,lan:String?=null) = ApiClient.getClient<ProductApi>().getSellerCardVersions(gameId,cid,cardNo,rarity,lan).collectInto(cardProduct).bind(viewModelScope)

    companion object {
        private const val TAG = "ChooseCardViewModel"
    }
}
