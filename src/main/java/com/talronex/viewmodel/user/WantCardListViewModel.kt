/*
 * Backs a want-list screen: it loads one card's packs for a picker and pages through the cards of
 * a want list. getCardInfo flattens the card's versions into cardPacks while mapping the response.
 * loadWantCards tags each card with the selected game, then replaces or extends wantCards
 * depending on the loader's page, and rolls the page back on error. fetchCards fills in the game
 * keys from GameBar.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.CardInfoApi
import app.state.BaseViewModel
import com.braritor.ext.asBinder
import com.braritor.model.NLive
import com.talronex.base.ext.bindListItem
import com.talronex.model.CardPack
import com.talronex.model.WantCard
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2
import app.livedata.ObservableValue
import paging.PageLoader

class WantCardListViewModel : BaseViewModel() {
    private val loader = PageLoader()
    val refreshing = ObservableBoolean2(false)
    val wantCards = NLive<List<WantCard>>()
    val cardPacks = ObservableValue<List<CardPack>>()

    fun getCardInfo(cardId: Int) = ApiClient.get(CardInfoApi::class.java, true, true, true, true, 60L, true)
        .getCardInfo(cardId)
        .map {
            // Flatten every version's packs into one list for the pack picker
            val data = mutableListOf<CardPack>()
            // A null data, versions or pack list adds nothing, and an empty list is still posted.
            it.data?.versions?.forEach { version ->
                version.pack?.forEach { pack ->
                    pack.minPrice = version.minPrice ?: 0f
                    // For example, number "001", rarity "SR" and nameCN "Box" give "001 [SR] Box".
                    pack.versionStr = version.number.plus(" [")
                        .plus(version.rarity).plus("] ").plus(pack.nameCN)
                    pack.versionId = version.id
                    pack.image = version.image
                    data.add(pack)
                }
            }
            // postValue can be called from any thread, and the map may not run on the main one.
            cardPacks.postValue(data)
            it
        }
        .asBinder()
        .bindScope(viewModelScope)


    /** Whether the match guide is showing over the list. */
    val guideShowing = ObservableBoolean2(false)

    /**
     * The cards of want list [wid] whose name holds [keyword]: the first page without a state,
     * else the next one, into wantCards.
     */
    fun loadWantCards(
        wid: Int?,
        keyword: String?,
        state: LoadMore.State?,
        gameKey: String?,
        gameSubKey: String?
    ) = ApiClient.get(BanUserRequest::class.java, true, false, false, true, 60L, true)
        .getWantCards(
            cardName = keyword,
            wishListId = wid,
            page = loader.load(state).page,
            condition = null,
            isEn = null,
            gameKey = gameKey,
            gameSubKey = gameSubKey
        )
        .map {
            // The game is read when the response is mapped, not when the request is made.
            it.data?.forEach { card ->
                card.game = GameBar.currentGame().value
            }
            it
        }
        .asBinder()
        .onSuccess {
            val cards = it?.data ?: emptyList()
            // The first page replaces the list. Later pages append to it, so 20 shown plus 20
            // loaded gives 40.
            wantCards.value = if (loader.isFirstPage) cards else (wantCards.value ?: emptyList()) + cards
        }
        .onError { loader.rollback() }
        .bindScope(viewModelScope)

    /** A search in want list [id], in the selected game. */
    fun fetchCards(id: Int, keyword: String? = null, loadMore: LoadMore.State? = null) =
        loadWantCards(id, keyword, loadMore, GameBar.currentGame.value?.gameKey, GameBar.currentGame.value?.gameSubKey)
}
