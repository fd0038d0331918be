/*
 * Builds the section list for a bulk-buying screen from one server response and publishes it
 * through bulkBuyingItems. The two titles and four BulkBuyingList sections are created once as
 * fields and reused; each load clears and refills their lists instead of making new sections. Each
 * section carries a title, an empty-state layout, a click handler for that empty state and an item
 * click handler; the myDeckList section also gets a third handler that opens the deck editor. Deck
 * sections are included only when the loaded game has a non-empty deckDameLan.
 */
package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.UserApi
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.scheduleFlow
import com.talronex.R
import com.talronex.model.BulkBuyingDataSet
import com.talronex.model.BulkBuyingList
import com.talronex.model.BulkBuyingTitle
import com.talronex.model.Deck
import com.talronex.model.Game
import com.talronex.model.IBulkBuying
import com.talronex.model.WantBuyList
import com.talronex.net.ApiClient
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.deck.DeckRecommendActivityCreator
import com.talronex.ui.page.deck.EditDeckActivityCreator
import com.talronex.ui.page.deck.MyDeckActivityCreator
import com.talronex.ui.page.user.RecommendWantCardListActivityCreator
import com.talronex.ui.page.user.WantBuyActivityCreator
import com.talronex.ui.page.user.WantCardListActivityCreator
import com.talronex.ui.widget.GameBar
import com.vector.util.Res

class BulkBuyingViewModel: BaseViewModel() {
    /**
     * Ordered sections for the screen; replaced as a whole by each successful loadBulkBuyingData.
     */
    val bulkBuyingItems = ObservableValue<List<IBulkBuying>>()

    val deckTitle = BulkBuyingTitle(Res.getString(R.string.icon_font_deck) + " ${Res.getString(R.string.deck)}")
    val desireTitle = BulkBuyingTitle(Res.getString(R.string.icon_font_desire) + " ${Res.getString(R.string.dynamic_tag_desires)}")
    val recommendDeckList = BulkBuyingList(
        Res.getString(R.string.deck_recommend),
        mutableListOf(),
        R.layout.item_bulk_buying_deck_empty,
        {
            DeckRecommendActivityCreator.create().start(it.context)
        }, {view, item ->
            if (item is Deck) {
                // An entry with a null or empty uuid is handled like the empty-state click and
                // opens the recommended deck list, not a detail page.
                if (item.uuid.isNullOrEmpty()) {
                    DeckRecommendActivityCreator.create().start(view.context)
                } else {
                    // Relies on gameKey having been stamped onto each deck during loading.
                    DeckDetailActivityCreator
                        .create(item.uuid, item.gameKey)
                        .start(view.context)
                }
            }
        }
    )
    val myDeckList = BulkBuyingList(
        Res.getString(R.string.deck_mine),
        mutableListOf(),
        R.layout.item_bulk_buying_deck_empty,
        {
            MyDeckActivityCreator.create().from("批量收卡").start(it.context)
        }, { view, item ->
            if (item is Deck) {
                if (item.uuid.isNullOrEmpty()) {
                    MyDeckActivityCreator.create().from("批量收卡").start(view.context)
                } else {
                    DeckDetailActivityCreator
                        .create(item.uuid, item.gameKey).start(view.context)
                }
            }
        }, {
            // Creates a new deck for the game currently selected in GameBar, which need not be the
            // game passed to loadBulkBuyingData.
            EditDeckActivityCreator.create(null, GameBar.selectedGame().value?.gameKey, GameBar.selectedGame().value?.deckDameLan).start(it.context)
        }
    )

    val recommendWantBuyList = BulkBuyingList(
        Res.getString(R.string.wantbuy_recomment_list),
        mutableListOf(),
        R.layout.item_bulk_buying_want_buy_empty,
        {
            RecommendWantCardListActivityCreator.create().start(it.context)
        }, { view, item ->
            if (item is WantBuyList) {
                // An id of 0 is routed like the empty-state click instead of to a specific list.
                if (item.id == 0) {
                    RecommendWantCardListActivityCreator.create().start(view.context)
                } else {
                    // recommend(true) is what sets this apart from the same screen opened from the
                    // user's own lists.
                    WantCardListActivityCreator.create(item.id).recommend(true).start(view.context)
                }
            }
        }
    )
    val myWantBuyList = BulkBuyingList(
        Res.getString(R.string.wantbuy_mine),
        mutableListOf(),
        R.layout.item_bulk_buying_want_buy_empty,
        {
            WantBuyActivityCreator.create().from("批量收卡").start(it.context)
        }, { view, item ->
            if (item is WantBuyList) {
                if (item.id == 0) {
                    WantBuyActivityCreator.create().from("批量收卡").start(view.context)
                } else {
                    WantCardListActivityCreator.create(item.id).start(view.context)
                }
            }
        }
    )


    /**
     * Requests data for the game's key and sub key (both null when game is null), then rebuilds
     * the sections in a fixed order: deck title, recommended decks, my decks, desires title,
     * recommended want lists, my want lists. Example: recommendDecks with total 5 and 3 data
     * entries gives 3 decks plus a placeholder labelled with 5, so 4 entries.
     */
    fun loadBulkBuyingData(game: Game?): Binder<BulkBuyingDataSet> {
        return ApiClient
            .create(UserApi::class.java, true, false, false, true, 60L, true)
            .loadBulkBuyingData(game?.gameKey, game?.gameSubKey)
            .scheduleFlow()
            .onSuccess {
                val items = mutableListOf<IBulkBuying>()

                // The deck sections are only shown for games that support decks
                if (game?.deckDameLan?.isNotEmpty() == true) {
                    items.add(deckTitle)

                    // The same list object is refilled on every load, so it must be cleared or
                    // entries would pile up across reloads.
                    recommendDeckList.list.clear()
                    // When data is present, this is the response's own list, so the placeholder
                    // added below is appended to it.
                    val recommendDecks = it?.recommendDecks?.data ?: mutableListOf()
                    // The server decks carry no usable game key for navigation, so the loaded
                    // game's key is copied onto each.
                    recommendDecks.forEach {deck-> deck.gameKey = game?.gameKey }
                    // A trailing placeholder entry opens the full list
                    if ((it?.recommendDecks?.total ?: 0) > 0) {
                        val more = "查看全部${it?.recommendDecks?.total}个卡组"
                        recommendDecks.add(
                            Deck(otherTitle = more)
                        )
                    }
                    recommendDeckList.list.addAll(recommendDecks)
                    // Recommended decks are dropped when empty, but my decks are always added so
                    // their empty layout and create action can show.
                    if (recommendDeckList.list.isNotEmpty()) {
                        items.add(recommendDeckList)
                    }

                    myDeckList.list.clear()
                    val myDecks = it?.myDecks?.data ?: mutableListOf()
                    myDecks.forEach {deck-> deck.gameKey = game?.gameKey }
                    if ((it?.myDecks?.total ?: 0) > 0) {
                        val more = "查看全部${it?.myDecks?.total}个卡组"
                        myDecks.add(
                            Deck(otherTitle = more)
                        )
                    }
                    myDeckList.list.addAll(myDecks)
                    items.add(myDeckList)
                }
                items.add(desireTitle)

                recommendWantBuyList.list.clear()
                val recommendWantBuyLists = it?.recommendWantBuyList?.data ?: mutableListOf()
                // A total of 0 or a missing section adds no placeholder; with empty data the
                // recommended section is then left out.
                if ((it?.recommendWantBuyList?.total ?: 0) > 0) {
                    val more = "查看全部${it?.recommendWantBuyList?.total}个清单"
                    recommendWantBuyLists.add(
                        WantBuyList(otherTitle = more)
                    )
                }
                recommendWantBuyList.list.addAll(recommendWantBuyLists)
                if (recommendWantBuyList.list.isNotEmpty()) {
                    items.add(recommendWantBuyList)
                }

                myWantBuyList.list.clear()
                val myWantBuyLists = it?.myWantBuyList?.data ?: mutableListOf()
                if ((it?.myWantBuyList?.total ?: 0) > 0) {
                    val more = "查看全部${it?.myWantBuyList?.total}个清单"
                    myWantBuyLists.add(
                        WantBuyList(otherTitle = more)
                    )
                }
                myWantBuyList.list.addAll(myWantBuyLists)
                // Added even when empty, matching myDeckList.
                items.add(myWantBuyList)

                // A new list is posted each time, so observers see a new value even if the
                // sections are the same objects.
                bulkBuyingItems.post(items)
            }.launchIn(viewModelScope)
    }
}
