/*
 * Shows one card version: a header with image, pack, versions, rank, like, wish and rating
 * actions, then detail tabs, graded copies, and a paged list of products, auctions and want-buys.
 * All of it is fed by CardDetailViewModel's live data through the CardDetailBinding that
 * createBinding wires to this activity. The extras cvId, gameKey and gameSubKey pick the card,
 * load sends them to loadDetail, and switchVersion and onCommentPosted call load again with the
 * current values. Most click commands do nothing until a load has filled viewModel.cardDetail;
 * they report a tracking event and start another screen through its creator. onActivityResult
 * hands the @ picker's answer to the rating dialog kept in dialog.
 */
package com.talronex.ui.page.detail

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import app.decoration.ListDividerDecoration
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.adapter.DetailListAdapter
import com.talronex.adapter.GameCardAdapter
import com.talronex.adapter.TopCommentAdapter
import com.talronex.adapter.deck.DeckAdapter
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showContextToast
import com.talronex.databinding.CardDetailBinding
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.Constants
import com.talronex.model.GameCard
import com.talronex.model.User
import com.talronex.model.auction.AuctionInfo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.CardCommentsDialog
import com.talronex.ui.page.auction.AuctionDetailActivityCreator
import com.talronex.ui.dialog.CardImageDialog
import com.talronex.ui.dialog.CardPackListDialog
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.rank.RankActivityCreator
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.widget.CardImageView
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.detail.CardDetailViewModel
import com.vector.databinding.onBind.AppBarOffsetListener
import com.vector.databinding.onBind.AppBarStateListener
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ScrollChangeListener
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * A card version: the card and its numbers at the top, the detail tabs (price chart, effect,
 * decks, ratings), the graded copies, and the list of its products, auctions and want-buys.
 */
@Creator
class CardDetailActivity : BaseActivity<CardDetailViewModel>() {

    /**
     * Set by CardDetailActivityCreator.inject from the "cvId" extra, and changed later by
     * switchVersion.
     */
    @InjectExtra
    var cvId: Int? = null

    @InjectExtra
    var gameKey: String? = null

    @InjectExtra
    var gameSubKey: String? = null

    /** The detail tab to open on (0 the price chart, 1 the effect ...). */
    @InjectExtra(true)
    var checkedTabPos: Int? = null

    /** Opens the list on the auctions. */
    @InjectExtra(true)
    var auction: Boolean? = null

    /** Opens the list on the want-buys. */
    @InjectExtra(true)
    var wantBuy: Boolean? = null

    /**
     * Assigned in createBinding; calling getViewPager before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CardDetailBinding

    /** The rating dialog, kept so a picked user (@) can be handed to it. */
    var dialog: CardCommentsDialog? = null

    fun getGame(): String? = gameKey

    fun getTcgUuid(): Int? = cvId

    fun getOpenAuction(): Boolean? = auction

    fun getOpenWantBuy(): Boolean? = wantBuy

    /** The list's tabs (fixed price, auctions, want-buys). */
    fun getViewPager(): LineNumIndicatorView = binding.secondLineIndicator

    fun resetTitle() {
        // An empty title hides the title over the collapsed header, which is also what
        // appBarOffsetCommand does before the header collapses.
        viewModel.titleLive.value = ""
    }

    fun updateTitle(title: String) {
        viewModel.titleLive.value = title
    }

    /**
     * Sends the card's game short name, name, number and rarity with the event; while no detail
     * has loaded, every one of those fields is passed as null.
     */
    fun reportEvent(event: String) {
        val card = viewModel.cardDetail.value
        ShareTracker.trackClick(card?.game?.shortName, card?.nameCN, card?.number, card?.rarity, event)
    }

    fun clickBy(event: String) = reportEvent(event)

    /** Shows another version of the card in place. */
    fun switchVersion(id: Int) {
        // cvId must be updated before load, which reads it for the request.
        cvId = id
        load()
    }

    fun onCommentPosted() {
        showContextToast(getString(R.string.card_score_toast))
        load()
    }

    private fun load() {
        // The title in place before the request is handed to both result listeners.
        val title = viewModel.titleLive.value
        // On success, the checkedTabPos extra, if given, reselects its detail tab, so every reload
        // returns to that tab, including one after switchVersion or onCommentPosted.
        viewModel.loadDetail(gameKey, cvId, gameSubKey)
            .onSuccess { checkedTabPos?.let { viewModel.selectDetailTab(it) } }
            .onSuccess(DataRefreshListener(this, title))
            .onError(TitleUpdateListener(title, this))
            .bindActivityState(this)
    }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        // When both flags are set, auction wins because it is written last: wantBuy=true and
        // auction=true leave sortLive at 1. With neither flag set, sortLive keeps its current
        // value.
        if (wantBuy == true) viewModel.sortLive.value = 2
        if (auction == true) viewModel.sortLive.value = 1
        load()
    }

    override fun onRetry() = DetailReloadAction(this).invoke()

    // The header.

    fun getCardImageClick(image: CardImageView): BindingCommand = OnBindHelper.click {
        // Until the detail has loaded, the tap does nothing; a null gameKey is passed on as an
        // empty string.
        val card = viewModel.cardDetail.value ?: return@click
        reportEvent("查看卡图")
        CardImageDialog.newInstance(card.cardID, card.id, gameKey ?: "").show(supportFragmentManager, "card_image")
    }

    /** The card's text and its error report. */
    val editClick: BindingCommand = OnBindHelper.click(CardDialogClickListener(this))

    val packClick: BindingCommand = OnBindHelper.click {
        // Taps before the detail and its pack have loaded are ignored; the pack id and both game
        // keys go to the pack screen.
        val pack = viewModel.cardDetail.value?.pack ?: return@click
        reportEvent("查看系列")
        CardPackDetailActivityCreator.create(pack.id, gameKey, gameSubKey).from("卡牌详情").start(this)
    }

    val versionsClick: BindingCommand = OnBindHelper.click {
        val versions = viewModel.cardDetail.value?.cardVersions ?: return@click
        // The current cvId, or 0 when none is set, goes to the dialog along with the version list.
        CardPackListDialog(this, versions, VersionSelectListener(this), cvId ?: 0).show()
    }

    val rankClick: BindingCommand = OnBindHelper.click {
        val ranking = viewModel.cardDetail.value?.ranking ?: return@click
        reportEvent("点击榜单")
        // Taps are ignored until the detail carries a ranking; its type id and all-game flag
        // choose the list.
        RankActivityCreator.create().fromType(Constants.TYPE_CARD)
            .rankTypeId(ranking.rankTypeID)
            .allGame(ranking.allGame)
            .gameKey(gameKey)
            .gameSubKey(gameSubKey)
            .from("卡牌详情")
            .start(this)
    }

    /** The ratings, shown once the rating action has said the card is rated already. */
    @get:JvmName("gradeClickCommand")
    val gradeClick: BindingCommand = OnBindHelper.click { openReviews() }

    /** The rating button: rates the card, or shows the ratings when it is rated already. */
    fun getGradeClick(): BindingCommand = OnBindHelper.click { view ->
        reportEvent("我要评分")
        ensureLoggedIn { GradeOrCommentAction(this, view).invoke() }
    }

    val likeClick: BindingCommand = OnBindHelper.click {
        reportEvent("喜欢")
        ensureLoggedIn(ToggleLikeAction(this))
    }

    val collectClick: BindingCommand = OnBindHelper.click {
        reportEvent("愿望单")
        ensureLoggedIn { viewModel.toggleDesire() }
    }

    /** All the graded copies of the card. */
    val moreCardsClick: BindingCommand = OnBindHelper.click {
        // Opens the graded copies for the current cvId; gradingCardClick also falls back to this
        // command.
        CardListRateActivityCreator.create(cvId, gameKey, gameSubKey).start(this)
    }

    val tabsClick: BindingCommand = OnBindHelper.click {
        viewModel.selectDetailTab(0)
    }

    /** "More" of the decks and the ratings tabs. */
    val tabMoreClick: BindingCommand = OnBindHelper.click {
        // The decks tab is told apart from the ratings tab by comparing statusLive with the deck
        // string resource; any other status, including null, opens the ratings.
        if (viewModel.statusLive.value == getString(R.string.common_deck_correlation)) {
            CardDetailDeckListActivityCreator.create(cvId, gameKey, gameSubKey).start(this)
        } else {
            openReviews()
        }
    }

    val appBarOffsetCommand: AppBarOffsetListener = OnBindHelper.AppBar.offsetChanged { layout, offset ->
        // The title shows once the header has scrolled half away.
        val collapsed = layout.totalScrollRange > 0 && -offset * 2 >= layout.totalScrollRange
        // With totalScrollRange 300, an offset of -150 gives 300 >= 300 and shows the card name,
        // while -100 gives 200 and clears the title. A range of 0 never collapses.
        viewModel.titleLive.value = if (collapsed) viewModel.cardDetail.value?.nameCN else ""
    }

    val appBarStateCommand: AppBarStateListener = OnBindHelper.AppBar.stateChanged { _, _ -> }

    // The detail tabs.

    val onDetailTabSelected: (Int) -> Unit = { index -> viewModel.selectDetailTab(index) }

    /** The price periods of the chart: 1 a week ... 6 all. */
    fun getTabClick(period: Int): BindingCommand = OnBindHelper.click {
        viewModel.loadHistoryPrice(period)
    }

    val infoClick: BindingCommand = OnBindHelper.click {
        viewModel.datePrice.value = null
    }

    val commentLayoutManager: LayoutManagers.LayoutManagerFactory by lazy { LayoutManagers.linear() }

    val topCommentAdapter: TopCommentAdapter by lazy { TopCommentAdapter(this) }

    /** A hot comment, or its "see all", opens the ratings. */
    val commentClicked: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, _ ->
        reportEvent("点击热门评论")
        openReviews()
    }

    val onCommentClick: ViewPositionListener get() = commentClicked

    val adapter: DeckAdapter by lazy { DeckAdapter() }

    val layoutManagerType: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL) }

    val decoration: ListDividerDecoration by lazy { TabStyleProvider() }

    /**
     * Positions with no loaded deck are ignored.
     */
    val positionListener: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, position ->
        val deck = viewModel.decks.value?.getOrNull(position) ?: return@itemClick
        // The last item carries only the total: it opens all the decks.
        if (deck.uuid == null) {
            CardDetailDeckListActivityCreator.create(cvId, gameKey, gameSubKey).start(this)
        } else {
            DeckDetailActivityCreator.create(deck.uuid, deck.gameKey).start(this)
        }
    }

    // The graded copies.

    val cardsAdapter: GameCardAdapter by lazy { GameCardAdapter() }

    val cardsLayoutManager: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }

    /**
     * Used by the item click in cardsListCommand; the card is read from the tag the view stores
     * under its own id.
     */
    inner class DetailHandler {
        /** A graded copy opens its seller; the "see all" item opens all of them. */
        val gradingCardClick: (View) -> Unit = { view ->
            val card = view.getTag(view.id) as? GameCard
            if (card == null || card.numTotal != null) {
                // A view with no GameCard tag, or a card carrying numTotal, runs moreCardsClick
                // and opens the full graded list.
                moreCardsClick.block(view)
            } else {
                SellerDetailActivityCreator.create(card.sellerUserId, null).productId(card.productId).start(this@CardDetailActivity)
            }
        }
    }

    val detailHandler = DetailHandler()

    val cardsListCommand: ViewPositionListener = OnBindHelper.Recycler.itemClick { view, _ ->
        detailHandler.gradingCardClick(view)
    }

    // The list: fixed price, auctions, want-buys.

    val tabTitles: List<String> by lazy { ShopTabTitlesProvider() }

    val onTabSelected: (Int) -> Unit = { index -> viewModel.selectListTab(index) }

    val onSortSelected: (Int) -> Unit = { position -> viewModel.selectSort(position) }

    val listAdapter: DetailListAdapter by lazy { CardAdapterFactory() }

    val listLayoutManager: LayoutManagers.LayoutManagerFactory by lazy { LayoutManagers.linear() }

    val listDecoration: ListDividerDecoration by lazy { ToolbarStyleProvider() }

    /**
     * Each page request passes the list's load state to loadList and binds the outcome to the
     * scrolling target.
     */
    val loadMore: LoadMoreStateListener = OnBindHelper.Scrollable.loadMore { target, state ->
        viewModel.loadList(state).bindLoadMore(this, target)
    }

    val listScrollCommand: ScrollChangeListener = OnBindHelper.Recycler.scroll { _, _, _, _ -> }

    /**
     * Plain products open their seller on that product, and auctions open the auction; any other
     * row, or a position past the list, does nothing.
     */
    val listCommand: ViewPositionListener = OnBindHelper.Recycler.itemClick { _, position ->
        when (val item = viewModel.listObjects.value?.getOrNull(position)) {
            is GameCard -> SellerDetailActivityCreator.create(item.sellerUserId, null).productId(item.productId).start(this)
            is AuctionInfo -> AuctionDetailActivityCreator.create(item.auctionId).start(this)
        }
    }

    private fun openReviews() {
        ReviewListActivityCreator.create(Constants.TYPE_CARD, cvId, null, null, gameKey, gameSubKey).start(this)
    }

    /**
     * Binds before returning, so getViewPager and the layout's expressions can reach the activity
     * and the view model.
     */
    override fun createBinding(): ViewDataBinding {
        binding = CardDetailBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The @ picker of the rating dialog answers 10001.
        if (requestCode == 10001) {
            // A pick arrives as a parcelable User under "at_user" and is appended to the open
            // dialog. A cancel, which is what AtUserActivity reports when it is left without a
            // pick, tells the dialog to drop its pending @. When dialog is null, neither happens.
            if (resultCode == RESULT_OK) {
                data?.getParcelableExtra<User>("at_user")?.let { dialog?.appendAtUser(it) }
            } else if (resultCode == RESULT_CANCELED) {
                dialog?.cancelAtUser()
            }
        }
    }
}
