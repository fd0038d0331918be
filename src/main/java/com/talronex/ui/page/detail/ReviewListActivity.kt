/*
 * Lists the ratings of a card version or a pack and lets the viewer rate, take back their own
 * rating, reply to a rating and report one. Every list load goes through load, which picks the id
 * arguments by the tab in viewModel.page. onRetry and the tab, sort and load-more callbacks all
 * call load, with a null state meaning a fresh first page. Replies are written in the
 * RemarkEditView bar: its buttons open pickers whose picks return on the LiveBus as tags, and
 * typing @ opens a user picker whose result comes back through onActivityResult. The rating dialog
 * is kept in commentsDialog so that the same onActivityResult can send the dialog's own @ result
 * to it.
 */
package com.talronex.ui.page.detail

import android.app.AlertDialog
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.decoration.ListDividerDecoration
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.base.bus.LiveBus
import com.talronex.mmkv.UserSession
import com.talronex.model.Deck
import com.talronex.model.PackDetailResult
import com.talronex.model.Product
import com.talronex.model.WantBuyList
import com.talronex.ui.page.deck.MyDeckActivityCreator
import com.talronex.ui.page.dynamic.InsertDesiresActivityCreator
import com.talronex.ui.page.shop.InsertCardActivityCreator
import tagmodel.AtTag
import tagmodel.CardTag
import tagmodel.DeckTag
import tagmodel.DesireTag
import tagmodel.PackTag
import com.talronex.adapter.ReviewListAdapter
import com.talronex.base.ext.bindActivityState
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ReviewListActivityBinding
import com.talronex.databinding.ReviewListHeaderBinding
import com.talronex.ext.ensureExamPassed
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.Constants
import com.talronex.model.ReviewListInfo
import com.talronex.model.User
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.CardCommentsDialog
import com.talronex.ui.widget.RemarkEditView
import com.talronex.ui.widget.tagedittext.model.WatchTagType
import com.talronex.viewmodel.detail.ReviewListViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * The ratings of a card or a pack: the viewer's own rating (or a prompt to rate), then everyone's,
 * hottest or newest first, with likes, replies and reports. For a card, the two tabs show the
 * ratings of this version or of all its versions.
 */
@Creator
class ReviewListActivity : BaseActivity<ReviewListViewModel>() {

    /** [Constants.TYPE_CARD] or [Constants.TYPE_PACK]. */
    @InjectExtra
    var reviewType: String? = null

    /**
     * On tab 0 load passes it as the second argument of loadTargetReviews, and on tab 1 as the
     * fourth.
     */
    @InjectExtra
    var cvId: Int? = null

    @InjectExtra
    var packId: Int? = null

    /**
     * Passed unchanged to every load.
     */
    @InjectExtra
    var deckUuid: String? = null

    /** The game key the reviewed card belongs to (handed on to the card detail). */
    @InjectExtra
    var campaignId: String? = null

    /** The game sub key. */
    @InjectExtra
    var activeId: String? = null

    /**
     * Set by replyTo; SEND does nothing while it is null. It stays set after a reply is sent, so a
     * later SEND answers the same review.
     */
    private var replyInfo: ReviewListInfo? = null

    /** The rating dialog while it shows: an @ picked while rating goes into it. */
    private var commentsDialog: CardCommentsDialog? = null

    /**
     * Lazy, so the views are inflated on first use, in createBinding; bottomView and inputBar read
     * through it.
     */
    private val binding by lazy { ReviewListActivityBinding.inflate(layoutInflater) }

    val bottomView: View get() = binding.linearLayout

    val inputBar: RemarkEditView get() = binding.remarkEdit

    val adapter: ReviewListAdapter by lazy { ReviewListAdapter(this) }

    /**
     * LinkMovementMethod makes links in bound text clickable; getInstance returns one shared
     * instance.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val layoutManager: LayoutManagers.LayoutManagerFactory by lazy { LayoutManagers.linear() }

    val itemDecoration: ListDividerDecoration by lazy { ToolbarStyleProvider() }

    /** The count and the sort above the list. */
    val headerView: View by lazy {
        // attachToRoot is false, so the header root is returned for the list to take rather than
        // being added to reviewList here.
        ReviewListHeaderBinding.inflate(layoutInflater, binding.reviewList, false).also {
            it.setActivity(this)
            it.setViewModel(viewModel)
            // With a lifecycle owner set, LiveData used in the header's bindings updates it.
            it.lifecycleOwner = this
        }.root
    }

    fun isBottomBarVisible(): Boolean = true

    /** The tabs of a card: 0 this version, 1 all its versions. */
    fun getTabCommand(page: Int): BindingCommand = OnBindHelper.click {
        // A tap on the tab that is already selected does nothing, so page one isn't fetched again.
        if (viewModel.page.value != page) {
            viewModel.page.value = page
            // A null state asks for the first page of the newly picked tab.
            load(null)
        }
    }

    /**
     * Every pick reloads from the first page, even if it is the sort already chosen.
     */
    val onSortSelect: (Pair<String, String>) -> Unit = { sort ->
        viewModel.sortType.value = sort
        load(null)
    }

    val onFilterToggle: (Boolean) -> Unit = {}

    /**
     * Each further page is loaded with the list's state, and bindLoadMore reports the outcome to
     * target.
     */
    val loadMoreListener: LoadMoreStateListener = OnBindHelper.Scrollable.loadMore { target, state ->
        load(state).bindLoadMore(this, target)
    }

    /** "Rate it": the rating dialog, then the list again. */
    val rootCommand: BindingCommand = OnBindHelper.click {
        ensureLoggedIn {
            // commentsDialog is assigned before show so that onActivityResult can hand the
            // dialog's @ pick back to it; the flag is true only when rating a card.
            commentsDialog = CardCommentsDialog(this, reviewType == Constants.TYPE_CARD) { bean ->
                viewModel.postReview(reviewType, cvId, packId, bean.score, bean.content, campaignId, activeId)
                    .bindMessage()
                    .onSuccess { onRetry() }
            }
            commentsDialog?.show()
        }
    }

    /** The viewer's own rating: take it back. */
    val iconCommand: BindingCommand = OnBindHelper.click {
        // If no own rating is loaded, there is nothing to delete.
        val mine = viewModel.mineInfo.value ?: return@click
        // On success the whole list reloads from page one, so both the viewer's own rating and
        // everyone's are refreshed.
        viewModel.deleteReview(mine.reviewId).bindMessage().onSuccess { onRetry() }
    }

    val remarkListener = object : RemarkEditView.AllViewListener {
        override fun onClick(view: View, type: RemarkEditView.OnClickType) {
            // The tag buttons: "@" as typed, and the card, want list and deck pickers, whose
            // picks come back on the bus as tags.
            when (type) {
                RemarkEditView.OnClickType.AT -> inputBar.editText.text?.insert(inputBar.editText.selectionStart, "@")
                RemarkEditView.OnClickType.CARD -> InsertCardActivityCreator.create(5, -1).start(this@ReviewListActivity)
                RemarkEditView.OnClickType.DESIRE -> InsertDesiresActivityCreator.create().start(this@ReviewListActivity)
                RemarkEditView.OnClickType.DECK -> MyDeckActivityCreator.create().insertDeck(true).start(this@ReviewListActivity)
                else -> {}
            }
            // Only SEND goes on from here; the tag buttons handled above stop at this point.
            if (type != RemarkEditView.OnClickType.SEND) return
            // With no review picked through replyTo, SEND is ignored.
            val review = replyInfo ?: return
            // Blank text is not sent.
            val content = inputBar.editText.uploadFormatText
            if (content.isBlank()) return
            viewModel.replyToReview(review.reviewID, content, review.username, null)
                .bindMessage()
                .onSuccess {
                    // The bar is cleared, the input hidden and the bottom bar shown again before
                    // the reload, so the new reply appears in the list.
                    inputBar.editText.setText("")
                    viewModel.showInput.value = false
                    bottomView.visibility = View.VISIBLE
                    onRetry()
                }
        }

        override fun onTagChanged(type: WatchTagType, enable: Boolean, value: String) {
            // A bare "@" just typed opens the user picker.
            if (type == WatchTagType.AT && enable && value.isEmpty()) {
                // REQUEST_AT_REPLY lets onActivityResult tell this picker's result apart from the
                // rating dialog's.
                AtUserActivityCreator.create(UserSession.userId).start(this@ReviewListActivity, REQUEST_AT_REPLY)
            }
        }
    }

    /** The review the input answers. */
    fun replyTo(info: ReviewListInfo) {
        // replyInfo changes only if ensureExamPassed runs the block; otherwise SEND keeps
        // answering the earlier review, or nothing.
        ensureExamPassed { replyInfo = info }
    }

    fun showReportDialog(info: ReviewListInfo) {
        // A null list of reasons counts as empty.
        val names = ReportReasonRepo.reportReasons.value.orEmpty().toTypedArray()
        if (names.isEmpty()) {
            // The reasons arrive for the next try.
            ReportReasonRepo.fetchReasons(lifecycleScope)
            return
        }
        // The items are the reason names, and the tapped name itself is sent as the reason.
        AlertDialog.Builder(this)
            .setTitle(R.string.common_report)
            .setItems(names) { _, which ->
                viewModel.reportReview(info.reviewID, names[which]).bindMessage()
            }
            .show()
    }

    /**
     * Example: on tab 0 with cvId 42 the call gets (reviewType, 42, packId, null, …); on tab 1 it
     * gets (reviewType, null, packId, 42, …). A null state asks for the first page, and a LoadMore
     * state asks for the next one.
     */
    private fun load(state: LoadMore.State?) = viewModel.loadTargetReviews(
        reviewType, if (viewModel.page.value == 1) null else cvId, packId, if (viewModel.page.value == 1) cvId else null,
        deckUuid, campaignId, activeId, state
    )

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.update { it.setTextRes(R.string.card_bot_score) }
    }

    override fun initData() {
        val bus = LiveBus.with(this)
        // Each picker started from the reply bar posts its pick under one of these keys; a card,
        // pack or want list with a null game is dropped.
        bus.on<Product>("choose_card_success") { card ->
            val game = card.game ?: return@on
            // A card with a null id is tagged with id 0.
            inputBar.editText.insertTag(CardTag(card.nameCN.orEmpty(), card.id ?: 0, game.gameKey.orEmpty(), game.gameSubKey.orEmpty()))
        }
        bus.on<PackDetailResult>("choose_pack_success") { pack ->
            val game = pack.game ?: return@on
            inputBar.editText.insertTag(PackTag(pack.nameCN.orEmpty(), pack.id, game.gameKey.orEmpty(), game.gameSubKey.orEmpty()))
        }
        bus.on<WantBuyList>("choose_desire_success") { list ->
            val game = list.game ?: return@on
            inputBar.editText.insertTag(DesireTag(list.name.orEmpty(), list.id, game.gameKey.orEmpty(), game.gameSubKey.orEmpty()))
        }
        // A deck needs no game check, because its game key and language are read from the deck
        // itself.
        bus.on<Deck>("choose_deck_success") { deck ->
            inputBar.editText.insertTag(DeckTag(deck.name.orEmpty(), deck.uuid.orEmpty(), deck.lan.orEmpty(), deck.gameKey.orEmpty()))
        }
        // Only a card has versions to choose between.
        viewModel.refreshing.value = reviewType == Constants.TYPE_CARD
        // Started now so the reasons can already be in ReportReasonRepo before a report is asked
        // for.
        ReportReasonRepo.fetchReasons(lifecycleScope)
        onRetry()
    }

    override fun onRetry() {
        // Always loads from page one of the current tab and sort.
        load(null).bindActivityState(this)
    }

    override fun createBinding(): ViewDataBinding {
        // Touching binding here is what first inflates it.
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The @ picker of the rating dialog answers 10001, the reply bar's 10000.
        if (requestCode == CardCommentsDialog.REQUEST_AT_USER) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK with no user in the data, the dialog is left as it was.
                data?.getParcelableExtra<User>("at_user")?.let { commentsDialog?.appendAtUser(it) }
            } else if (resultCode == RESULT_CANCELED) {
                commentsDialog?.cancelAtUser()
            }
        } else if (requestCode == REQUEST_AT_REPLY) {
            val edit = inputBar.editText
            // The "@" typed before the picker opened goes; a picked user takes its place as a tag.
            if (edit.selectionStart > 0) edit.text?.delete(edit.selectionStart - 1, edit.selectionStart)
            // The typed @ is removed whatever the result; on a cancel, nothing takes its place.
            if (resultCode == RESULT_OK) {
                data?.getParcelableExtra<User>("at_user")?.let { edit.insertTag(AtTag(it.name.orEmpty(), it.id)) }
            }
        }
    }

    private companion object {
        /**
         * Must differ from CardCommentsDialog.REQUEST_AT_USER, since onActivityResult tells the
         * two pickers apart only by this code.
         */
        const val REQUEST_AT_REPLY = 10000
    }
}
