/*
 * Shows one deck by its uuid, with its cards, an author bar, actions on the deck and a review
 * thread with a reply box. Data flows from the view model's LiveData (deck, ownerUser,
 * sortSelected, copyResult) into observers that toggle views and start further requests, while
 * click actions and bus events feed requests and inserted text back into it. The reply target is
 * held in reviewInfo and cleared after each reload. Scroll events drive onListScrolled, which
 * recolours the tool bar and moves two header bars between their holding containers.
 */
package com.talronex.ui.page.deck

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.talronex.R
import com.talronex.adapter.ReviewListAdapter
import com.talronex.adapter.deck.DeckCardAdapter
import com.talronex.adapter.deck.MarketDeckListAdapter
import com.talronex.adapter.deck.DeckCardTextAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.LiveBus
import com.talronex.base.ext.bindList
import com.talronex.base.ext.request
import com.talronex.base.ext.showLoading
import com.talronex.base.ext.withLoading
import com.talronex.base.ext.withProgress
import com.talronex.base.ui.widget.GridDivider
import com.talronex.base.ui.widget.toast
import com.talronex.base.ui.widget.toastSuccess
import com.talronex.databinding.DeckDetailBinding as ActivityDeckDetailBinding
import com.talronex.databinding.DeckDetailHeaderBinding as LayoutDeckDetailHeaderBinding
import android.animation.ArgbEvaluator
import com.talronex.ext.checkLogin
import com.talronex.ext.dp2px
import com.talronex.ext.findGameByKey
import com.talronex.mmkv.UserSession as SignInData
import com.talronex.model.Product as Card
import com.talronex.model.Constants
import com.talronex.model.Deck
import com.talronex.model.WantBuyList as Desire
import com.talronex.model.Game
import com.talronex.model.PackDetailResult as Pack
import com.talronex.model.ReviewListInfo
import com.talronex.model.User
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.BaseActivity
import com.talronex.ui.ShareActivity2Creator
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.dialog.DeckSimulateDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.detail.AtUserActivityCreator
import com.talronex.ui.page.dynamic.InsertDesiresActivityCreator
import com.talronex.ui.page.shop.InsertCardActivityCreator
import com.talronex.ui.page.user.WantBuyMatchActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.widget.RemarkEditView
import com.talronex.ui.widget.ConfirmPopupWindow
import com.talronex.ui.widget.UserBar
import com.talronex.ui.widget.tagedittext.model.WatchTagType
import com.talronex.utils.ShareTracker
import com.talronex.utils.ImagePicker
import com.talronex.utils.KeyboardHeightProvider
import com.talronex.viewmodel.deck.DeckDetailViewModel
import com.vector.databinding.onBind.Commands
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.bind.bind
import com.vector.ext.firstVisiblePosition
import com.vector.ext.postDelay
import com.vector.ext.view.gone
import com.vector.ext.view.visible
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.StatusBarUtil
import com.vector.util.SystemBarUtil
import com.vector.util.statusBarHeight
import com.vector.view.scrollable.ListView
import com.talronex.base.ui.widget.SpaceDecoration
import inject.annotation.creator.Creator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tagmodel.AtTag

/**
 * Screen for a single deck, opened through its generated creator with the injected extras below;
 * every request it starts goes through viewModel.
 */
@Creator
class DeckDetailActivity : BaseActivity<DeckDetailViewModel>() {

    /**
     * The deck whose details, status, reviews and actions this page loads; every request here
     * passes it.
     */
    @inject.annotation.creator.InjectExtra
    var deckUuid: String = ""

    @inject.annotation.creator.InjectExtra(true)
    var gameDeck: Game? = null

    /**
     * Game key given to the view model in onPreInit and used to find the game name for tracking
     * when gameDeck is null.
     */
    @inject.annotation.creator.InjectExtra
    var gameKey: String? = ""

    /**
     * Review being replied to; null means SEND posts a new top-level review instead of a reply.
     */
    var reviewInfo: ReviewListInfo? = null

    private var loadingDialog: LoadingDialog? = null

    private var reportDialog: ReportCommentDialog? = null

    private var userBar: UserBar? = null

    /**
     * Whether the remark box was showing when the page paused.
     */
    private var remarkShownOnPause = false

    val listView: ListView by bind(R.id.listView)
    val clTop: ConstraintLayout by bind(R.id.clTop)
    val flParentFirst: FrameLayout by bind(R.id.flParentFirst)
    val flParentSecond: FrameLayout by bind(R.id.flParentSecond)
    val flStickyFirst: FrameLayout by bind(R.id.flStickyFirst)
    val llFirst: LinearLayout by bind(R.id.llFirst)
    val flCards: LinearLayout by bind(R.id.flCards)
    val flStickySecond: FrameLayout by bind(R.id.flStickySecond)
    val llSecond: LinearLayout by bind(R.id.llSecond)
    val remarkView: RemarkEditView by bind(R.id.remarkEditView)
    val toolBar: ConstraintLayout by bind(R.id.toolBar)
    val fl: FrameLayout by bind(R.id.fl)
    val publicTv: TextView by bind(R.id.publicTv)
    val shareIv: ImageView by bind(R.id.shareIv)
    val moreIv: ImageView by bind(R.id.moreIv)

    val statusBarOffset = -statusBarHeight()

    /**
     * Built with the activity so the picker exists before the report dialog asks for images; a
     * picked uri goes to handlePickedImage.
     */
    private val imagePicker = ImagePicker(this) { uri -> handlePickedImage(uri) }

    val collectClickAction = Commands.clickAction {
        checkLogin { viewModel.collectDeck(deckUuid).request() }
    }

    val cardAdapter by lazy { DeckCardAdapter(viewModel) }
    val cardListAdapter by lazy { MarketDeckListAdapter(viewModel) }
    val cardLayoutManager: LayoutManagers.Factory by lazy { LayoutManagers.linear() }
    val gridDivider by lazy { GridDivider() }
    val cardTextAdapter by lazy { DeckCardTextAdapter(viewModel) }
    val cardDecoration by lazy { SpaceDecoration() }
    val textDecoration by lazy { SpaceDecoration() }
    val reviewAdapter by lazy { ReviewListAdapter(this) }
    val reviewLayoutManager: LayoutManagers.Factory by lazy { LayoutManagers.linear() }
    /**
     * Labels of the three card display modes; the selected index is posted to viewModel.cardMode.
     */
    val scrollingTexts: List<String> by lazy { listOf("卡图", "文字", "列表") }

    /**
     * On a mode switch, posts the index, scrolls the list to the top after 50 ms so the new layout
     * starts at its head, and tracks the switch; index 0 and 1 get their own labels, any other
     * index the list label.
     */
    val scrollingTextsCallback = object : ScrollingTextsView.OnItemSelectedListener {
        override fun onItemSelected(position: Int, view: TextView) {
            viewModel.cardMode.post(position)
            postDelay(50L) { listView.scrollable.scrollToPosition(0) }
            // The game name comes from the injected game when present, else from a lookup by
            // gameKey; the same rule is used by every tracking call here.
            val gameName = if (gameDeck != null) gameDeck?.name else findGameByKey(gameKey)?.name
            ShareTracker.trackClick(
                gameName, deckUuid,
                when (position) {
                    0 -> "切换到卡图"
                    1 -> "切换到文字"
                    else -> "切换到列表"
                }
            )
        }
    }

    /**
     * Inflated once on first use; setting the lifecycle owner lets the header's LiveData bindings
     * update with the view model.
     */
    val headerView: View by lazy {
        LayoutDeckDetailHeaderBinding.inflate(layoutInflater).run {
            lifecycleOwner = this@DeckDetailActivity
            activity = this@DeckDetailActivity
            viewModel = this@DeckDetailActivity.viewModel
            root
        }
    }

    /**
     * Position, view and absolute top of the first visible list item, refreshed by onListScrolled
     * and read by pairChangeListener to keep the reader's place.
     */
    var firstViewPosition: Int? = 0

    var firstView: View? = null

    var firstViewTop: Int = 0

    var scrollOffset: Int = 0

    /**
     * Scroll handler for the list: sums dy into scrollOffset and hands each delta to
     * onListScrolled.
     */
    val loadMoreDelegate = Commands.Recycler.onScroll { _, _, dy, _ ->
        scrollOffset += dy
        onListScrolled(dy)
    }

    /**
     * Paging handler that loads the next page of reviews with the current sort value and the
     * paging state, binding results into the given list.
     */
    val onPairSelected = Commands.Paging.onLoadMore { list, state ->
        viewModel.loadReviews(Constants.TYPE_DECK, viewModel.sortSelected.value?.second, deckUuid, state)
            .bindList(this, list, true)
            .request()
    }

    /**
     * Ignores a repeated choice; a new pair is set on sortSelected, whose observer reloads the
     * reviews. If the reader had scrolled past the header, the list goes back to that item after
     * 100 ms, e.g. position 3 is restored once the reload has begun.
     */
    val pairChangeListener: (Pair<String, String>) -> Unit = { pair ->
        if (viewModel.sortSelected.value != pair) {
            viewModel.sortSelected.value = pair
            if ((firstViewPosition ?: 0) > 0) {
                postDelay(100L) { listView.scrollable.scrollToPosition(firstViewPosition ?: 0) }
            }
        }
    }

    /**
     * Opens matching for the loaded deck value, which may still be null if the deck has not
     * loaded.
     */
    val matchClickAction = Commands.clickAction {
        WantBuyMatchActivityCreator.create(null, viewModel.deck.value).start(this)
        val gameName = if (gameDeck != null) gameDeck?.name else findGameByKey(gameKey)?.name
        ShareTracker.trackClick(gameName, deckUuid, "一键估价")
    }

    /**
     * Asks for confirmation first; the copy's result arrives through copyResult, whose observer
     * opens the new deck.
     */
    val copyClickAction = Commands.clickAction {
        val dialog = UseDialog(this)
        dialog.setContent(Res.string(R.string.deck_cope_tip))
        dialog.setOnClickRightButton { viewModel.copy().request() }
        dialog.display()
    }

    /**
     * Shows the simulation dialog for this deck under the fragment tag "step" and tracks the
     * click.
     */
    val startClickAction = Commands.clickAction {
        DeckSimulateDialog.newInstance(deckUuid).show(supportFragmentManager, "step")
        val gameName = if (gameDeck != null) gameDeck?.name else findGameByKey(gameKey)?.name
        ShareTracker.trackClick(gameName, deckUuid, "起手")
    }

    val shareClickAction = Commands.clickAction {
        ShareActivity2Creator.create(Constants.SHARE_DECK).deckUuid(deckUuid).gameKey(gameKey).start(this)
    }

    /**
     * The anchor view places the popup 22 dp to its left; the owner check compares the deck
     * owner's id with the signed-in user's guid.
     */
    val deleteMenuClickAction = Commands.clickAction { view ->
        // Someone else's deck: the menu reports it.
        if (viewModel.ownerUser.value?.id != SignInData.guid()) {
            ConfirmPopupWindow(this, Res.string(R.string.common_report), reportClickAction)
                .showAsDropDown(view, -Fitter.of().dp(22), Fitter.of().dp(0))
            return@clickAction
        }
        val window: PopupWindow = ConfirmPopupWindow(
            this,
            Res.string(R.string.common_delete),
            Commands.clickAction {
                // The page closes only after the delete succeeds; the deck lists drop it.
                viewModel.delete().subscribe(success = DeckDetailDeleteSuccess(this)).request()
            }
        )
        // The author's menu edits the deck too, in a row above the delete.
        (window.contentView as ViewGroup).addView(TextView(this).apply {
            text = Res.string(R.string.deck_edit)
            setOnClickListener { window.dismiss(); DeckDetailEditAction(this@DeckDetailActivity)() }
        }, 0)
        window.showAsDropDown(view, -Fitter.of().dp(22), Fitter.of().dp(0))
    }

    /**
     * Publishing runs only from the confirm dialog's right button.
     */
    val publicClickAction = Commands.clickAction {
        val dialog = UseDialog(this)
        dialog.setContent(Res.string(R.string.dynamic_deck_public_tip))
        dialog.setOnClickRightButton(PublishDeckAction(this))
        dialog.display()
    }

    /**
     * Top-to-bottom fade from one theme colour to transparent, built once on first use.
     */
    val gradient by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = intArrayOf(
                Res.color(R.color.jhs_lv_0_5),
                Res.color(R.color.transparent)
            )
        }
    }

    /**
     * Handles the reply box's buttons and tag changes; the picker screens report back through the
     * "choose_*_success" bus events in registerBusEvents.
     */
    val remarkCallback = object : RemarkEditView.AllViewListener {
        override fun onClick(view: View, type: RemarkEditView.OnClickType) {
            when (type) {
                // Typing "@" at the cursor makes the edit view report an AT tag, which leads
                // handleWatchTag to open the user picker.
                RemarkEditView.OnClickType.AT -> remarkView.editText.text?.insert(
                    remarkView.editText.selectionStart, "@"
                )
                RemarkEditView.OnClickType.CARD ->
                    InsertCardActivityCreator.create(5, -1).start(this@DeckDetailActivity)
                RemarkEditView.OnClickType.DESIRE ->
                    InsertDesiresActivityCreator.create().start(this@DeckDetailActivity)
                RemarkEditView.OnClickType.DECK ->
                    MyDeckActivityCreator.create().insertDeck(true).start(this@DeckDetailActivity)
                // uploadFormatText is the box text with tags in upload form; empty text only shows
                // a notice and sends nothing.
                RemarkEditView.OnClickType.SEND -> {
                    val content = remarkView.editText.uploadFormatText
                    if (content.isNotEmpty()) {
                        if (reviewInfo != null) {
                            // A reply goes to reviewInfo's review id, 0 when the id is null; on
                            // success the box is cleared and the first page of reviews reloads.
                            viewModel.replyRemark(reviewInfo?.reviewID ?: 0, content)
                                .subscribe(success = {
                                    remarkView.editText.setText("")
                                    loadReviews()
                                })
                                .withLoading(this@DeckDetailActivity)
                        } else {
                            viewModel.postReview(deckUuid, content, gameKey.orEmpty())
                                .subscribe(success = {
                                    remarkView.editText.setText("")
                                    loadReviews()
                                })
                                .withLoading(this@DeckDetailActivity)
                        }
                    } else {
                        toast(Res.string(R.string.common_empty_notice))
                    }
                }
                else -> {}
            }
        }

        override fun onTagChanged(type: WatchTagType, hasAt: Boolean, content: String) {
            handleWatchTag(type, hasAt, content)
        }
    }

    /**
     * Clears any reply target, so the box opens for a new review; replyTo must run after this
     * block for SEND to reply to a review.
     */
    val menuClickAction = Commands.clickAction {
        checkLogin {
            reviewInfo = null
            viewModel.showRemark.post(true)
        }
    }

    /** The review list's reply: opens the remark box as the menu does; replyTo then names the review. */
    val replyCommand get() = menuClickAction

    val inputBar: RemarkEditView get() = remarkView

    /**
     * Sets the review that the next SEND replies to; loadReviews clears it again 100 ms after a
     * successful reload.
     */
    fun replyTo(info: ReviewListInfo) {
        reviewInfo = info
    }

    val likeClickAction = Commands.clickAction {
        checkLogin { viewModel.likeDeck(deckUuid).request() }
    }

    val followClickAction = Commands.clickAction {
        checkLogin { viewModel.followAuthor().request() }
    }

    val dislikeClickAction = Commands.clickAction {
        checkLogin { viewModel.dislikeDeck(deckUuid).request() }
    }

    /** The tool bar's back arrow. */
    val backClickAction = Commands.clickAction { finish() }

    /**
     * Runs menuClickAction's action with the tapped view, so it behaves exactly like that action.
     */
    val moreClickAction = Commands.clickAction {
        menuClickAction.action.invoke(it)
    }

    /**
     * Reports the deck after the login check; a success shows the report toast.
     */
    val reportClickAction = Commands.clickAction {
        checkLogin { viewModel.report().subscribe(success = ReportSuccessToast(this)).request() }
    }

    /**
     * True only until the first sortSelected value has been skipped.
     */
    var shouldRefreshDeck = true

    /**
     * Binds the activity and view model into the page layout so its expressions can reach the
     * click actions and LiveData above.
     */
    override fun createBinding(): ViewDataBinding = ActivityDeckDetailBinding.inflate(layoutInflater).run {
        activity = this@DeckDetailActivity
        viewModel = this@DeckDetailActivity.viewModel
        this
    }

    /**
     * The keyboard listener closes the reply box whenever the keyboard hides; observers and bus
     * handlers are in place before loadData starts the first request.
     */
    override fun initData() {
        KeyboardHeightProvider.attach(
            this,
            object : KeyboardHeightProvider.KeyboardListener {
                override fun onKeyboardHidden(height: Int) {
                    viewModel.showRemark.post(false)
                }

                override fun onKeyboardShown(height: Int) {}
            }
        )
        observeViewModel()
        registerBusEvents()
        loadData()
    }

    override fun onPreInit() {
        // Hands the injected game key to the view model before views and data are set up.
        viewModel.setGameKey(gameKey)
    }

    /**
     * Lets content draw under a transparent status bar, then adds a white-tinted user bar to fl
     * whose tap opens the owner's user page.
     */
    override fun initView() {
        window.decorView.fitsSystemWindows = false
        StatusBarUtil.transparent(this)
        val bar = UserBar(this)
        bar.hideUser.post(false)
        bar.backImage?.imageTintList = ColorStateList.valueOf(Res.color(R.color.white))
        bar.backImage?.setBackgroundResource(R.drawable.bg_chat_btn)
        bar.tvName?.setTextColor(Res.color(R.color.white))
        bar.setUserClick {
            val user = userBar!!.user!!.value
            UserDetailActivityCreator.create(user?.id).start(this)
        }
        userBar = bar
        fl.addView(userBar)
        // The share icon of a public deck opens the share page; the layout binds no click to it.
        shareIv.setOnClickListener(shareClickAction.block)
    }

    /**
     * Loads the deck with a loading indicator and records a view once it arrives; also rerun when
     * the deck is updated elsewhere.
     */
    override fun loadData() {
        viewModel.loadDeck(deckUuid)
            .subscribe(success = {
                val gameName = if (gameDeck != null) gameDeck?.name else findGameByKey(gameKey)?.name
                ShareTracker.trackView(gameName, deckUuid)
            })
            .showLoading(this)
            .request()
    }

    private fun observeViewModel() {
        // Only a public deck shows the share icon and loads its status and reviews; a private deck
        // shows the publish text instead, and its reviews are not loaded here.
        viewModel.deck.observeValue { deck ->
            SystemBarUtil.setColor(window, Res.color(R.color.white))
            if (deck.isPublic) {
                shareIv.visible()
                publicTv.gone()
                loadDeckStatus()
                loadReviews()
            } else {
                shareIv.gone()
                publicTv.visible()
            }
        }

        viewModel.ownerUser.observeValue { user ->
            userBar?.user?.post(user)
            // The more icon: the author's menu edits or deletes the deck, anyone else's reports it.
            moreIv.visible()
        }

        // Later values reload the first page of reviews into the list with the new sort key.
        viewModel.sortSelected.observeValue { pair ->
            // the first value only initializes the sort, the reviews are loaded once the deck is public
            if (shouldRefreshDeck) {
                shouldRefreshDeck = false
                return@observeValue
            }
            viewModel.loadReviews(Constants.TYPE_DECK, pair.second, deckUuid)
                .bindList(this, listView)
                .request()
        }

        // A successful copy announces a new deck on the bus and opens the copy's own detail page
        // with the same game.
        viewModel.copyResult.observeValue { copy ->
            toastSuccess("卡组复制成功")
            LiveBus.post("create_deck_success")
            DeckDetailActivityCreator.create(copy.uuid, gameKey).gameDeck(gameDeck).start(this)
        }
    }

    /**
     * Handlers are bound to this activity's lifecycle; each chosen pack, card, desire or deck is
     * inserted at the cursor as "[name](kind:id) " with a trailing space.
     */
    private fun registerBusEvents() {
        LiveBus.with(this).on<Any>("update_deck_success") {
            loadData()
        }
        // A tapped tag in a comment carries a DynamicClickInfo: it opens what it names.
        val bus = AppBus.with(this)
        bus.observe(bus.owner, bus.live, DynamicClickObserver(bus, "dynamic_clicked_label", this))
        LiveBus.with(this).on<Pack>("choose_pack_success") { pack ->
            remarkView.editText.text?.insert(
                remarkView.editText.selectionStart, "[${pack.nameCN}](pack:${pack.id}) "
            )
        }
        LiveBus.with(this).on<Card>("choose_card_success") { card ->
            remarkView.editText.text?.insert(
                remarkView.editText.selectionStart, "[${card.nameCN}](card:${card.id}) "
            )
        }
        LiveBus.with(this).on<Desire>("choose_desire_success") { desire ->
            remarkView.editText.text?.insert(
                remarkView.editText.selectionStart, "[${desire.name}](desire:${desire.id}) "
            )
        }
        LiveBus.with(this).on<Deck>("choose_deck_success") { deck ->
            remarkView.editText.text?.insert(
                remarkView.editText.selectionStart, "[${deck.name}](deck:${deck.uuid}) "
            )
        }
    }

    /**
     * Reloads the first page with the current sort key; the reply target is dropped 100 ms after
     * success.
     */
    fun loadReviews() {
        viewModel.loadReviews(Constants.TYPE_DECK, viewModel.sortSelected.value?.second, deckUuid)
            .subscribe(success = {
                postDelay(100L) { reviewInfo = null }
            })
            .bindList(this, listView)
            .request()
    }

    fun loadDeckStatus() {
        viewModel.loadDeckStatus(gameKey, Constants.TYPE_DECK, deckUuid).request()
    }

    /**
     * Closes any open report dialog first, so at most one is tracked in reportDialog. The
     * submitted reason, text and images go out with the review id (0 when null), and the dialog
     * closes on success. Reasons are fetched in the lifecycle scope after the dialog is built.
     */
    fun showReportDialog(review: ReviewListInfo) {
        reportDialog?.close()
        val reasons = ReportReasonRepo
        reportDialog = ReportCommentDialog(this, reasons.reportReasons, imagePicker) { info ->
            viewModel.reportReview(review.reviewID ?: 0, info.reason, info.content, info.images)
                .subscribe(success = { reportDialog?.close() })
                .request()
                .withProgress(this)
        }
        reasons.fetchReasons(lifecycleScope)
        reportDialog?.display()
    }

    /**
     * A null uri, as from a cancelled pick, does nothing. Any earlier loading dialog is hidden
     * before a new one replaces it, so only one is tracked, and the image is added on the main
     * thread.
     */
    private fun handlePickedImage(uri: Uri?) {
        if (uri == null) return
        loadingDialog?.hideLoading()
        loadingDialog = LoadingDialog(this)
        loadingDialog?.showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            reportDialog?.addImage(uri)
            loadingDialog?.hideLoading()
        }
    }

    /**
     * Only an AT tag with an "@" and no text after it opens the user picker, under request code
     * 10000 that onActivityResult checks.
     */
    private fun handleWatchTag(type: WatchTagType, hasAt: Boolean, content: String) {
        when (type) {
            WatchTagType.AT -> {
                if (hasAt && content.isEmpty()) {
                    AtUserActivityCreator.create(SignInData.guid()).start(this, 10000)
                }
            }
            else -> {}
        }
    }

    // moves the two header bars between the list header and the sticky containers while scrolling
    private fun onListScrolled(dy: Int) {
        // Runs on every scroll delta; the logic below applies only while the header, item 0, is
        // the first visible item.
        val layoutManager = listView.scrollable.layoutManager
        firstViewPosition = layoutManager?.firstVisiblePosition()
        val view = listView.scrollable.layoutManager?.findViewByPosition(firstViewPosition ?: 0)
        firstView = view
        firstViewTop = Math.abs(view?.top ?: 0)
        // Tool bar colour blends by how far the header has scrolled: with clTop 200 px tall and a
        // header top of 50 px, the fraction is 0.25, a quarter of the way to the theme colour.
        if (firstViewPosition == 0) {
            if (firstViewTop == 0) {
                toolBar.setBackgroundColor(Res.color(R.color.jhs_lv_1))
            } else if (firstViewTop.toFloat() < clTop.height) {
                toolBar.setBackgroundColor(
                    ArgbEvaluator().evaluate(
                        firstViewTop.toFloat() / clTop.height,
                        Res.color(R.color.jhs_lv_1), Res.color(viewModel.themeColor.value ?: 0)
                    ) as Int
                )
            } else {
                toolBar.setBackgroundColor(Res.color(viewModel.themeColor.value ?: 0))
            }
        }
        // Scrolling down: each childCount check keeps a bar in one parent at a time, as Android
        // rejects adding a view that still has a parent.
        if (dy > 0 && firstViewPosition == 0) {
            if (firstViewTop >= clTop.height) {
                if (flStickyFirst.childCount > 0)
                    flStickyFirst.removeView(llFirst)
                if (flParentFirst.childCount == 0)
                    flParentFirst.addView(llFirst)
            }
            // The second bar moves once under 96 dp of the header is still visible, e.g. a 1000 px
            // header with top 920 leaves 80 px, and sticky turns true.
            if (firstViewTop >= clTop.height && (firstView?.height ?: 0) - firstViewTop <= dp2px(96)) {
                if (flStickySecond.childCount > 0)
                    flStickySecond.removeView(llSecond)
                if (flParentSecond.childCount == 0)
                    flParentSecond.addView(llSecond)
                viewModel.sticky.post(true)
            }
        }
        // Scrolling up reverses both moves: the first bar returns when the top is within clTop's
        // height, and the second once at least 96 dp of the header shows again, with sticky set to
        // false.
        if (dy < 0 && firstViewPosition == 0) {
            if (firstViewTop <= clTop.height) {
                if (flParentFirst.childCount > 0)
                    flParentFirst.removeView(llFirst)
                if (flStickyFirst.childCount == 0)
                    flStickyFirst.addView(llFirst)
            }
            if ((firstView?.height ?: 0) - firstViewTop >= dp2px(96)) {
                if (flParentSecond.childCount > 0)
                    flParentSecond.removeView(llSecond)
                if (flStickySecond.childCount == 0)
                    flStickySecond.addView(llSecond)
                viewModel.sticky.post(false)
            }
        }
    }

    /**
     * Handles only the user picker's code 10000; other results are left to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10000) {
            if (resultCode != Activity.RESULT_OK) {
                // remove the typed "@" when no user was picked
                if (resultCode == Activity.RESULT_CANCELED && remarkView.editText.text?.isNotEmpty() == true) {
                    remarkView.editText.text?.delete(
                        remarkView.editText.selectionStart - 1, remarkView.editText.selectionStart
                    )
                }
            } else {
                // With a picked user, the "@" before the cursor is deleted and replaced by an
                // AtTag holding the user's name (empty if null) and id.
                val user = data?.getParcelableExtra<User>("at_user")
                if (user != null) {
                    remarkView.editText.text?.delete(
                        remarkView.editText.selectionStart - 1, remarkView.editText.selectionStart
                    )
                    remarkView.editText.insertTag(AtTag(user.name.orEmpty(), user.id))
                }
            }
        }
    }

    /**
     * Captured before super because hiding the keyboard posts false to showRemark.
     */
    override fun onPause() {
        remarkShownOnPause = viewModel.showRemark.value ?: false
        super.onPause()
    }

    /**
     * The box state saved in onPause is restored 100 ms after resuming.
     */
    override fun onResume() {
        super.onResume()
        postDelay(100L) { viewModel.showRemark.post(remarkShownOnPause) }
    }
}
