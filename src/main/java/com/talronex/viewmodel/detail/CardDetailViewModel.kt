package com.talronex.viewmodel.detail

import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import api.CardApi
import api.CardApi2
import api.CardVersionApi
import api.ReviewApi
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.model.CardBaseInfo
import com.talronex.model.CardDetailInfo
import com.talronex.model.ConditionCount
import com.talronex.model.ConditionInfo
import com.talronex.model.Constants
import com.talronex.model.DatePrice
import com.talronex.model.Deck
import com.talronex.model.GameCard
import com.talronex.model.TopCommentInfo
import com.talronex.model.auction.IndicatorTabData
import com.talronex.net.ApiClient
import com.talronex.ui.page.detail.CardViewInfo
import com.talronex.utils.StringUtil
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res
import kotlinx.coroutines.flow.map
import paging.PageLoader
import kotlin.math.max

/**
 * A card version's detail: the card, its text, price history, grading products, the products,
 * auctions and want-buys of the list below, the hot comments and the decks that use it.
 */
class CardDetailViewModel : BaseViewModel() {

    @get:JvmName("cardDetailLive")
    val cardDetail = NLive<CardDetailInfo>()

    fun getCardDetail(): NLive<CardDetailInfo> = cardDetail

    /** The same detail, under the name the older list flows read. */
    val cardDetailInfo: NLive<CardDetailInfo> get() = cardDetail

    /** The card's text (effect) of the effect tab. */
    val cardInfo = ObservableValue<CardBaseInfo>()

    /** The photos sellers took of this version. */
    val cardViews = NLive<List<CardViewInfo>>()

    // The detail tabs (product, effect, decks, ratings), rebuilt when the decks arrive.
    val tabs = mutableListOf<IndicatorTabData>()
    val indicatorTabs = ObservableValue<List<IndicatorTabData>>(defaultTabs())

    /** The detail tab shown: 0 the price chart, 1 the effect, 2 and up the decks or ratings. */
    val counterLive = ObservableInt2(0)

    /** The title of the detail tab shown, which picks the decks or the ratings part. */
    val statusLive = ObservableString()

    /** The list tab below: 0 fixed price, 1 auctions, 2 want-buys. */
    val sortLive = ObservableInt2(0)
    @get:JvmName("tabPositionLive")
    val tabPosition: ObservableInt2 get() = sortLive

    fun getTabPosition(): ObservableInt2 = sortLive

    /** The auction sortings of the second sort row, as the server names them. */
    val sortTitles: List<String> = Constants.AUCTION_SORTING.map { it.showName }
    private var auctionSorting: String = Constants.AUCTION_SORTING.first().requestKey

    /** The conditions of the products row; the one chosen filters the products. */
    val conditions = ObservableValue<List<ConditionInfo>>()
    val conditionInfos: ObservableValue<List<ConditionInfo>> get() = conditions
    val conditionInfoList: ObservableValue<List<ConditionInfo>> get() = conditions
    val conditionCount = ObservableValue<ConditionCount>()
    private var condition = 0

    /** What the list shows: products, auctions or want-buys of this version. */
    val listObjects = NLive<List<Any>>()
    @get:JvmName("cardItemsLive")
    val cardItems: NLive<List<Any>> get() = listObjects

    fun getCardItems(): NLive<List<Any>> = listObjects
    val listLoader = PageLoader()

    /** Graded copies on sale, with a "see all" item last. */
    @get:JvmName("gameCardsLive")
    val gameCards = NLive<List<GameCard>>()

    fun getGameCards(): NLive<List<GameCard>> = gameCards
    val gradingProductTotal = ObservableString("0")

    val topComments = NLive<List<TopCommentInfo>>()

    val decks = NLive<List<Deck>>()

    // The price chart: the prices of the period chosen, the price picked and its unit.
    val datePrices = NLive<List<DatePrice>>()
    val datePrice = ObservableValue<DatePrice>()
    val tabIndex = ObservableInt2(1)
    val title = ObservableValue<CharSequence>()

    val titleLive = ObservableString()

    /** How the detail was last loaded: 1 on opening, 2 after switching versions. */
    @get:JvmName("loadTypeLive")
    val loadType = ObservableInt2(1)

    fun getLoadType(): ObservableInt2 = loadType

    /** The grade state the rating action reads. */
    val grade: NLive<CardDetailInfo> get() = cardDetail

    private var pages: Int? = null
    private var totalCount: Int? = null

    fun setPages(pages: Int?) {
        this.pages = pages
    }

    fun setTotalCount(total: Int?) {
        totalCount = total
    }

    fun conditionName(condition: Int): String = when (condition) {
        1 -> Res.getString(R.string.card_detail_condition_1)
        2 -> Res.getString(R.string.card_detail_condition_2)
        else -> Res.getString(R.string.card_detail_condition_3)
    }

    fun getConditionName(condition: Int): String = conditionName(condition)

    private fun cardApi() = ApiClient.create(CardApi2::class.java, true, false, false, true, 60L, true)

    private fun versionApi() = ApiClient.create(CardVersionApi::class.java, true, false, false, true, 60L, true)

    private fun reviewApi() = ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)

    private fun version(): Int = cardDetail.value?.id ?: 0

    private fun gameKey(): String? = cardDetail.value?.gameKey

    private fun gameSubKey(): String? = cardDetail.value?.gameSubKey

    /**
     * Loads the version [tcgUuid] of the game [game], then what hangs off it: the text, the
     * chart, the grading products, the hot comments, the decks and the list of the tab shown.
     */
    fun loadDetail(game: String?, tcgUuid: Int?, subKey: String? = null): Binder<CardDetailInfo> =
        CardDetailMapFlow(cardApi().getCardDetail(tcgUuid ?: 0, game, subKey), game ?: "", subKey ?: "")
            .asBinder()
            .onSuccess { detail ->
                cardDetail.value = detail
                titleLive.value = detail.nameCN
                loadCardInfo()
                loadHistoryPrice(tabIndex.value ?: 1)
                loadCardViews()
                loadGradingProducts()
                loadTopComments()
                loadDecks()
                loadList(null)
            }
            .launchIn(viewModelScope)

    fun loadCardInfo() = ApiClient.create(CardApi::class.java, true, false, false, true, 60L, true)
        .getCardBaseInfo(gameKey(), cardDetail.value?.cardID ?: 0)
        .map { it.data }
        .asBinder()
        .onSuccess { cardInfo.value = it }
        .launchIn(viewModelScope)

    /** The prices of a period: 1 a week, 2 a month, 3 three months, 4 half a year, 5 a year, 6 all. */
    fun loadHistoryPrice(period: Int) = HistoryPriceMapFlow(versionApi().getHistoryPrices(version(), period, gameKey()))
        .asBinder()
        .onSuccess { prices ->
            tabIndex.value = period
            datePrices.value = prices ?: emptyList()
            // The chart opens on the latest price; none leaves the info panel.
            datePrice.value = prices?.lastOrNull()
            title.value = Res.getString(R.string.card_detail_price_unit)
        }
        .launchIn(viewModelScope)

    fun loadCardViews() = versionApi().getCardViews(version(), gameKey())
        .asBinder()
        .onSuccess { cardViews.value = it }
        .launchIn(viewModelScope)

    fun loadGradingProducts() = GradingProductsMapFlow(
        cardApi().getGradingProducts(version(), 1, gameKey(), 1, null, null), this
    )
        .asBinder()
        .onSuccess { gameCards.value = it?.list }
        .launchIn(viewModelScope)

    fun loadTopComments() = TopCommentsMapFlow(
        reviewApi().getComments(Constants.TYPE_CARD, version(), null, null, gameKey(), gameSubKey())
    )
        .asBinder()
        .onSuccess { page ->
            val total = page.total ?: 0
            // After the comments, an item that only carries the total opens the whole list.
            val list = page.list?.toMutableList() ?: mutableListOf()
            if (total > 0) list.add(TopCommentInfo().apply { numTotal = "查看全部${total}条评论" })
            topComments.value = list
        }
        .launchIn(viewModelScope)

    fun loadDecks() = DecksMapFlow(
        cardApi().getMarketDecks(version(), null, 0, 0, 1, gameKey(), gameSubKey()), this
    )
        .asBinder()
        .onSuccess { indicatorTabs.value = tabs + ratingsTab() }
        .launchIn(viewModelScope)

    /** Loads a page of the list tab shown: products of the chosen condition, auctions or want-buys. */
    fun loadList(state: LoadMore.State?): Binder<*> {
        val page = listLoader.load(state).page
        val tab = sortLive.value ?: 0
        val binder: Binder<out Any?> = when (tab) {
            0 -> OnSaleCardListFlow(
                cardApi().getProducts(version(), condition, page, gameKey(), gameSubKey()), this, state, gameKey() ?: ""
            ).asBinder().onSuccess { showPage(tab, it?.list) }

            1 -> cardApi().getAuctionByCardVersion(version(), auctionSorting, page, gameKey())
                .asBinder().onSuccess { showPage(tab, it.list) }

            else -> OnSaleCardListDetailsFlow(
                cardApi().getWishes(version(), page, gameKey(), gameSubKey()), gameKey() ?: "", this
            ).asBinder().onSuccess { showPage(tab, it?.list) }
        }
        return binder.onError { listLoader.rollback() }.launchIn(viewModelScope)
    }

    /** A page for a tab no longer shown (its answer came after the user picked another) is dropped. */
    private fun showPage(tab: Int, items: List<Any>?) {
        if (tab != (sortLive.value ?: 0)) return
        listLoader.finish()
        listObjects.value = if (listLoader.isFirstPage) {
            items ?: emptyList()
        } else {
            (listObjects.value ?: emptyList()) + (items ?: emptyList())
        }
    }

    /** The list tab: 0 fixed price, 1 auctions, 2 want-buys. */
    fun selectListTab(index: Int) {
        sortLive.value = index
        loadList(null)
    }

    /** A condition of the products row (1 to 3), or an auction sorting of the second row. */
    fun selectSort(position: Int) {
        if (sortLive.value == 1) {
            auctionSorting = Constants.AUCTION_SORTING.getOrNull(position)?.requestKey ?: auctionSorting
        } else {
            condition = position + 1
        }
        loadList(null)
    }

    /** The detail tab: its index and its title. */
    fun selectDetailTab(index: Int) {
        counterLive.value = index
        statusLive.value = indicatorTabs.value?.getOrNull(index)?.content
    }

    fun likeCard(id: Int) = versionApi().like(id, gameKey()).asBinder().launchIn(viewModelScope)

    fun unlikeCard(id: Int) = versionApi().unlike(id, gameKey()).asBinder().launchIn(viewModelScope)

    /** Puts the card on the want list or takes it off; the count moves at once. */
    fun toggleDesire(): Binder<*>? = cardDetail.value?.let { card ->
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        val flow = if (card.isDesire) {
            card.isDesire = false
            card.desireCount = max(0, card.desireCount - 1)
            api.removeDesire(Constants.TYPE_CARD, card.id, null, gameKey(), gameSubKey())
        } else {
            card.isDesire = true
            card.desireCount += 1
            api.addDesire(Constants.TYPE_CARD, card.id, null, gameKey(), gameSubKey())
        }
        cardDetail.notifyChange()
        flow.asBinder().launchIn(viewModelScope)
    }

    /** Rates the card: the score and the words go to the server, then the detail reloads. */
    fun postComment(score: String?, content: String?, game: String?, tcgUuid: Int?) = reviewApi()
        .postReview(tcgUuid, null, Constants.TYPE_CARD, score?.toIntOrNull() ?: 0, content ?: "", game, gameSubKey())
        .asBinder()
        .launchIn(viewModelScope)

    fun toggleLike(comment: TopCommentInfo): Binder<*> = if (!comment.isLike) {
        comment.isLike = true
        comment.likeCount += 1
        reviewApi().likeReview(comment.reviewId).asBinder().launchIn(viewModelScope)
    } else {
        comment.isLike = false
        comment.likeCount = max(0, comment.likeCount - 1)
        reviewApi().unlikeReview(comment.reviewId).asBinder().launchIn(viewModelScope)
    }

    private fun defaultTabs() = listOf(
        IndicatorTabData(false, Res.getString(R.string.common_tab_product), 0),
        IndicatorTabData(false, Res.getString(R.string.common_effect), 0),
        ratingsTab()
    )

    /** The last tab: the ratings and their hot comments (the tab the binding shows them under). */
    private fun ratingsTab() = IndicatorTabData(false, Res.getString(R.string.card_bot_score), 0)

    fun handleContent(content: String?): CharSequence = StringUtil.formatContent(content)
}
