/*
 * Shows one review or reply with its paged list of replies, and lets the user sort, like, report,
 * delete and write replies. Data flows from ReplyListViewModel into two data bindings (the
 * activity layout and a lazily built header), while ReviewListViewModel holds the sort choice, the
 * submitting flag and the reply and delete calls. The reply box gets its tags from two places: the
 * @ picker result in onActivityResult, and AppBus events that the observers in
 * registerBusObservers match by key. initData must set the sort before registering the sort
 * watcher and then call onRetry, which does the first load.
 */
package com.talronex.ui.page.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braritor.binder.bindTo
import com.braritor.binder.onFailure
import com.braritor.binder.onSuccess
import com.braritor.ext.toBinder as flowOnIO
import com.talronex.R
import com.talronex.adapter.ReplyListAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindBack
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.execute
import com.talronex.base.ext.withLoading
import com.talronex.base.ext.withPageState
import com.talronex.base.ui.widget.showToast
import com.talronex.base.ui.widget.toast
import com.talronex.databinding.ReplyListActivityBinding as ActivityReplyListBinding
import com.talronex.databinding.ReplyListHeaderBinding
import com.talronex.ext.examRequired
import com.talronex.ext.handleDynamicClick
import com.talronex.ext.loginRequired
import com.talronex.ext.toCacheFile
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.Deck
import com.talronex.model.DynamicClickInfo
import com.talronex.model.PackDetailResult
import com.talronex.model.Product
import com.talronex.model.ReplyDetailInfo
import com.talronex.model.User
import com.talronex.model.WantBuyList
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.deck.MyDeckActivityCreator
import com.talronex.ui.page.dynamic.InsertDesiresActivityCreator
import com.talronex.ui.page.dynamic.TopicActivityCreator
import com.talronex.ui.page.exam.EtiquetteExamActivityCreator
import com.talronex.ui.page.shop.InsertCardActivityCreator
import com.talronex.ui.page.user.WantCardListActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.widget.ConfirmPopupWindow
import com.talronex.ui.widget.RemarkEditView
import com.talronex.ui.widget.tagedittext.model.WatchTagType
import com.talronex.utils.ImagePicker
import com.talronex.utils.KeyboardHeightProvider
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.detail.ReplyListViewModel
import com.talronex.viewmodel.detail.ReviewListViewModel
import com.talronex.viewmodel.dynamic.DynamicDetailsViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.Bindings
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.bind.bindView
import com.vector.ext.runDelayed
import com.vector.fitter.Fitter
import com.vector.topActivity
import com.vector.util.IntentAction
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.Screen
import com.vector.util.StatusBarUtil
import com.vector.util.statusBarHeight
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra as a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.image.CircleShaper
import tagmodel.AtTag
import tagmodel.CardTag
import tagmodel.DeckTag
import tagmodel.DesireTag
import tagmodel.PackTag
import kotlin.math.max

@Creator
class ReplyListActivity : BaseActivity<ReplyListViewModel>() {
    /**
     * Review whose replies are listed; it is also the fallback reply target, and deleting an item
     * with this id closes the screen. onLoadMore, sendSuccess and the sort watcher unwrap it with
     * !!, while onRetry returns early when it is null.
     */
    @a
    var reviewId: Int? = 0

    /**
     * Index into Constants.SORT_TYPE_REVIEW used in initData; null is read as 0.
     */
    @a(true)
    var sortIndex: Int? = 0

    @a(true)
    var isShowStar = true

    /**
     * Used only to load the detail of a tapped tag before handleDynamicClick opens it.
     */
    val dynamicViewModel by lazy { ViewModelProvider(this).get(DynamicDetailsViewModel::class.java) }

    /**
     * Holds sortType, a pair whose second value is passed to every loadReplyList call, and the
     * submitting flag that the keyboard, onPause and onResume read and write.
     */
    val reviewViewModel by lazy { ViewModelProvider(this).get(ReviewListViewModel::class.java) }
    val remarkView: RemarkEditView by bindView(R.id.remarkView)
    /**
     * When non-null, its id is the target of a sent reply; otherwise reviewId is used, then 0.
     * sendSuccess and onDeleteClick reset it to null.
     */
    var replyInfo: ReplyDetailInfo? = null

    // Input state saved in onPause and restored in onResume
    private var wasInputActive: Boolean = false

    // The first sort selection is skipped because onRetry already loads the list
    private var isFirstSelect: Boolean = true
    /**
     * Only one loading dialog is tracked; notifyPickCallback dismisses the old one before it shows
     * a new one.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Negative status bar height, so a 24 px bar gives -24.
     */
    val offsetPx = -statusBarHeight()
    val avatarShaper = CircleShaper()

    /** The rating row shows only where the review has a star score (not under posts). */
    val showContainer: Boolean get() = isShowStar

    /**
     * A transparent 1-unit divider adds space between rows without drawing a line.
     */
    val dividerDecoration by lazy {
        ListDividerDecoration.build {
            size(Fitter.of().toPx(1))
            setColorRes(R.color.transparent)
        }
    }
    val layoutManagers by lazy { LayoutManagers.linear() }
    val adapter by lazy { ReplyListAdapter(this, viewModel) }
    /**
     * The header is inflated once, on first access. Setting lifecycleOwner lets its LiveData
     * bindings update while the activity is alive.
     */
    val rootView: View by lazy {
        val binding = ReplyListHeaderBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.root
    }
    /**
     * LinkMovementMethod makes clickable spans in bound text react to taps.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    /**
     * Built at field init and handed to every ReportCommentDialog; a picked image comes back
     * through notifyPickCallback.
     */
    private val imagePicker = ImagePicker(this, callback = ::notifyPickCallback)
    private var reportDialog: ReportCommentDialog? = null

    /**
     * Does nothing until replyDetail has a value. After a successful like, notifyChanged re-emits
     * the same object so bound views redraw.
     */
    val onLikeClick: BindingCommand = Bindings.click {
        val detail = viewModel.replyDetail.value ?: return@click
        viewModel.likeReply(detail).onSuccess { viewModel.replyDetail.notifyChanged() }
    }

    /**
     * The tapped view is passed on as the anchor for the popup menu.
     */
    val onFavourIconClick: BindingCommand = Bindings.click { view ->
        viewModel.replyDetail.value?.let { showCommentActions(it, view) }
    }

    /**
     * Setting sortType fires the watcher in registerValueObservers, which clears and reloads the
     * list.
     */
    val onTagClick: (Pair<String, String>) -> Unit = {
        reviewViewModel.sortType.value = it
    }

    val remarkListener = object : RemarkEditView.AllViewListener {
        override fun onClick(view: View, type: RemarkEditView.OnClickType) {
            when (type) {
                RemarkEditView.OnClickType.AT -> {
                    // Inserts a literal @ at the cursor. If the user picks someone,
                    // onActivityResult later removes the one character before the cursor and puts
                    // the AtTag in its place.
                    remarkView.editText.text?.insert(remarkView.editText.selectionStart, "@")
                }
                RemarkEditView.OnClickType.CARD -> {
                    // Nothing is read back here. In this class, card tags are inserted by the
                    // choose_card_success bus observer.
                    InsertCardActivityCreator.create(5, -1).start(this@ReplyListActivity)
                }
                RemarkEditView.OnClickType.DESIRE -> {
                    InsertDesiresActivityCreator.create().start(this@ReplyListActivity)
                }
                RemarkEditView.OnClickType.DECK -> {
                    MyDeckActivityCreator.create().insertDeck(true).start(this@ReplyListActivity)
                }
                RemarkEditView.OnClickType.SEND -> {
                    // uploadFormatText is sent rather than the raw text. Empty input only shows a
                    // toast, and no request is made.
                    val text = remarkView.editText.uploadFormatText
                    if (text.isNotEmpty()) {
                        // The target id falls back in order: with replyInfo null and reviewId 42,
                        // the reply goes to 42.
                        reviewViewModel.replyToReview(replyInfo?.id ?: reviewId ?: 0, text, null, null)
                            .execute()
                            .withLoading(this@ReplyListActivity)
                            .onSuccess { sendSuccess() }
                    } else toast(Res.string(R.string.common_empty_notice))
                }
                else -> {
                }
            }
        }

        override fun onTagChanged(type: WatchTagType, isClicked: Boolean, text: String) {
            handleWatchTag(type, isClicked, text)
        }
    }

    val onUserClick: BindingCommand = Bindings.click {
        val detail = viewModel.replyDetail.value
        if (detail != null) {
            UserDetailActivityCreator.create(detail.userID).start(this)
        }
    }

    /**
     * Paged loads pass the listener's state through so the view model can fetch the next page;
     * bindLoadMore reports the outcome back to target.
     */
    val onLoadMore: LoadMoreStateListener = Bindings.Paging.loadMore { target, state ->
        viewModel.loadReplyList(reviewId!!, reviewViewModel.sortType.value?.second, state)
            .bindLoadMore(this, target, true)
    }

    /**
     * Runs only after the login and exam checks pass. It points the reply box back at the review,
     * restores the default hint and sets submitting to true.
     */
    val onDeleteClick: BindingCommand = Bindings.click {
        loginRequired {
            examRequired {
                replyInfo = null
                remarkView.editText.hint = Res.string(R.string.comment_edit_hint)
                reviewViewModel.submitting.update(true)
            }
        }
    }

    /**
     * Only a clicked AT tag with empty text opens the user picker. The result returns to
     * onActivityResult under REQUEST_CODE_AT_USER.
     */
    private fun handleWatchTag(type: WatchTagType, isClicked: Boolean, text: String) {
        when (type) {
            WatchTagType.AT -> {
                if (isClicked && text.isEmpty()) {
                    AtUserActivityCreator.create(UserSession.userId).start(this, REQUEST_CODE_AT_USER)
                }
            }
            else -> {
            }
        }
    }

    /**
     * A null uri, meaning nothing was picked, is ignored. The file is copied to cache on the IO
     * dispatcher. If the copy fails, the code switches to Main only to dismiss the dialog;
     * otherwise the upload's success or failure dismisses it. On success the uploaded info is
     * attached to the open report dialog.
     */
    private fun notifyPickCallback(uri: Uri?) {
        if (uri == null) return
        loadingDialog?.dismiss()
        LoadingDialog(this).also { loadingDialog = it }.showDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val file = uri.toCacheFile()
            if (file != null) {
                viewModel.uploadFileToSeven(file, null, "report_to_us")
                    .flowOnIO()
                    .bindTo(lifecycleScope)
                    .onSuccess { info ->
                        loadingDialog?.dismiss()
                        reportDialog?.setUploadedFile(info)
                    }
                    .onFailure { loadingDialog?.dismiss() }
            } else withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Both view models are bound so the layout can read reply data and the sort and submit state.
     */
    override fun createBinding(): ViewDataBinding {
        val binding = ActivityReplyListBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setReplyViewModel(viewModel)
        binding.setReviewViewModel(reviewViewModel)
        return binding
    }

    /**
     * Clears the reply target, sets submitting to false and reloads the first page with the
     * current sort. The text is cleared last.
     */
    private fun sendSuccess() {
        replyInfo = null
        remarkView.editText.hint = Res.string(R.string.comment_edit_hint)
        reviewViewModel.submitting.update(false)
        viewModel.loadReplyList(reviewId!!, reviewViewModel.sortType.value?.second)
        remarkView.editText.text?.clear()
    }

    /**
     * Error code "346" switches the page to its deleted state instead of showing a toast.
     * withPageState(this, false) ties the page's loading, error and empty views to this request.
     */
    override fun onRetry() {
        val id = reviewId ?: return
        viewModel.loadReplyList(id, reviewViewModel.sortType.value?.second)
            .withPageState(this, false)
            .onFailure { error ->
                if (error.code == "346") {
                    viewModel.isDeleted.value = true
                } else {
                    showToast(error.message)
                }
            }
    }

    /**
     * Order matters: sortType is set before registerValueObservers so the watcher's skip flag
     * takes that first value, and onRetry runs last to do the single initial load.
     */
    override fun initData() {
        KeyboardHeightProvider.attach(this, object : KeyboardHeightProvider.KeyboardListener {
            override fun onKeyboardHidden(height: Int) {
                // Hiding the keyboard ends the submitting state.
                reviewViewModel.submitting.update(false)
            }

            override fun onKeyboardShown(height: Int) {}
        })
        // For example, sortIndex 1 selects the second entry of SORT_TYPE_REVIEW.
        reviewViewModel.sortType.update(Constants.SORT_TYPE_REVIEW[sortIndex ?: 0])
        remarkView.editText.setOnFocusChangeListener { view, hasFocus -> onEditFocusChanged(view, hasFocus) }
        registerValueObservers()
        registerBusObservers()
        onRetry()
    }

    override fun initView() {
        // Turning off status bar fitting and making the bar transparent let the content draw under
        // it.
        setStatusBarFit(false)
        StatusBarUtil.setTransparent(this)
        appBar.bindBack(this)
        appBar.mid.configure {
            it.setBold(true)
            // Caps the title width at the screen width minus 96 units so it does not overlap the
            // bar's side buttons.
            it.setMaxWidth(Screen.width - Fitter.of().toPx(96))
            it.setText(Res.string(R.string.common_card_review_detail))
        }
    }

    /**
     * Each observer gets its own AppBus handle and acts only on its own key. Label clicks are
     * handled only while this screen is RESUMED, so a screen in the background does not react. The
     * four pickers' results are accepted in any state except DESTROYED, since they arrive while
     * another screen is on top.
     */
    private fun registerBusObservers() {
        val labelBus = AppBus.with(this)
        labelBus.observe(labelBus.owner, labelBus.liveData, Observer<Event> { event ->
            if (labelBus.owner.lifecycle.currentState == Lifecycle.State.RESUMED &&
                event.key == "dynamic_clicked_label"
            ) {
                val info = event.data
                if (info is DynamicClickInfo) {
                    // A link opens in the browser only after the user confirms in the dialog. An
                    // empty url falls through to the later branches.
                    if (info.type == Constants.DYNAMIC_LINK && info.url.isNotEmpty()) {
                        val dialog = UseDialog(this)
                        dialog.setContent(Res.string(R.string.dialog_link_mark_title))
                        dialog.setLeftButtonText(Res.string(R.string.common_cancel))
                        dialog.setRightButtonText(Res.string(R.string.common_confirm))
                        dialog.setOnClickRightButton {
                            val action = IntentAction.browse()
                            action.setUrl(info.url)
                            action.start()
                        }
                        dialog.show()
                    } else if (info.type == Constants.DESIRE) {
                        WantCardListActivityCreator.create(info.id)
                            .gameKey(info.gameKey)
                            .gameSubKey(info.subKey)
                            .title(info.name)
                            .recommend(true)
                            .start(this)
                    } else if (info.type == StringUtil.TYPE_USER) {
                        UserDetailActivityCreator.create(info.id).start(this)
                    } else if (info.type == StringUtil.TYPE_TOPIC) {
                        TopicActivityCreator.create(info.id).start(this)
                    } else if (info.type == StringUtil.TYPE_DECK) {
                        // A deck tag holds the deck's uuid as its url.
                        DeckDetailActivityCreator.create(info.url, info.gameKey).start(this)
                    } else {
                        // Any other type first loads its detail, then hands the loaded pack, card
                        // and card-base states to handleDynamicClick.
                        dynamicViewModel.loadDetail(info.type, info.id, info.gameKey, info.subKey)
                            .onSuccess {
                                handleDynamicClick(
                                    this@ReplyListActivity,
                                    info,
                                    dynamicViewModel.packDetailState.value,
                                    dynamicViewModel.cardDetailState.value,
                                    dynamicViewModel.cardBaseState.value
                                )
                            }
                            .withLoading(this@ReplyListActivity)
                    }
                }
            }
        })

        val packBus = AppBus.with(this)
        packBus.observe(packBus.owner, packBus.liveData, Observer<Event> { event ->
            if (packBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                event.key == "choose_pack_success"
            ) {
                val result = event.data
                if (result is PackDetailResult) {
                    val game = result.game
                    val gameKey = game?.gameKey
                    val gameSubKey = game?.gameSubKey
                    // A pack tag is inserted only when the game key, sub key and name are all
                    // present; otherwise the event is dropped.
                    if (gameKey != null && gameSubKey != null && result.nameCN != null) {
                        remarkView.editText.insertTag(
                            PackTag(result.nameCN ?: "", result.id, gameKey, gameSubKey)
                        )
                    }
                }
            }
        })

        val cardBus = AppBus.with(this)
        cardBus.observe(cardBus.owner, cardBus.liveData, Observer<Event> { event ->
            if (cardBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                event.key == "choose_card_success"
            ) {
                val product = event.data
                if (product is Product) {
                    val game = product.game
                    val gameKey = game?.gameKey
                    val gameSubKey = game?.gameSubKey
                    val nameCN = product.nameCN
                    if (gameKey != null && gameSubKey != null && nameCN != null) {
                        remarkView.editText.insertTag(
                            CardTag(nameCN, product.id ?: 0, gameKey, gameSubKey)
                        )
                    }
                }
            }
        })

        val desireBus = AppBus.with(this)
        desireBus.observe(desireBus.owner, desireBus.liveData, Observer<Event> { event ->
            if (desireBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                event.key == "choose_desire_success"
            ) {
                val list = event.data
                if (list is WantBuyList) {
                    val game = list.game
                    val gameKey = game?.gameKey
                    val gameSubKey = game?.gameSubKey
                    val name = list.name
                    if (gameKey != null && gameSubKey != null && name != null) {
                        remarkView.editText.insertTag(
                            DesireTag(name, list.id, gameKey, gameSubKey)
                        )
                    }
                }
            }
        })

        val deckBus = AppBus.with(this)
        deckBus.observe(deckBus.owner, deckBus.liveData, Observer<Event> { event ->
            if (deckBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                event.key == "choose_deck_success"
            ) {
                val deck = event.data
                if (deck is Deck) {
                    // Unlike the other pickers, a deck is always inserted, with empty strings for
                    // missing fields.
                    remarkView.editText.insertTag(
                        DeckTag(deck.name ?: "", deck.uuid ?: "", deck.lan ?: "", deck.gameKey ?: "")
                    )
                }
            }
        })
    }

    private fun registerValueObservers() {
        reviewViewModel.sortType.watch {
            // initData sets selectedTag before this watcher is registered and then calls
            // onRetry. So the first emission seen here is that initial value, and acting on it
            // would load the list twice.
            if (isFirstSelect) {
                isFirstSelect = false
                return@watch
            }
            // The list is emptied before the reload so rows from the old sort are not shown while
            // the new one loads.
            viewModel.replyList.update(emptyList())
            viewModel.loadReplyList(reviewId!!, reviewViewModel.sortType.value?.second).execute()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the input state saved in onPause after a 100 ms delay.
        runDelayed(100L) { reviewViewModel.submitting.update(wasInputActive) }
    }

    override fun onPause() {
        // Null is saved as false.
        wasInputActive = reviewViewModel.submitting.value ?: false
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches remove the character before the cursor. For example, with "hi @" and the
        // cursor at 4, the range 3 to 4 is deleted, leaving "hi ". On RESULT_OK an AtTag for the
        // chosen user is then inserted. On a cancel the deletion happens only if the text is
        // non-empty.
        if (requestCode == REQUEST_CODE_AT_USER && resultCode == Activity.RESULT_OK) {
            val result = data?.getParcelableExtra<User>("at_user")
            if (result != null) {
                remarkView.editText.text?.delete(remarkView.editText.selectionStart - 1, remarkView.editText.selectionStart)
                remarkView.editText.insertTag(AtTag(result.name ?: "", result.id))
            }
        } else if (requestCode == REQUEST_CODE_AT_USER && resultCode == Activity.RESULT_CANCELED &&
            remarkView.editText.text?.isNotEmpty() == true
        ) {
            remarkView.editText.text?.delete(
                remarkView.editText.selectionStart - 1,
                remarkView.editText.selectionStart
            )
        }
    }

    /**
     * Builds a fresh click command per item; a null info makes the click do nothing.
     */
    fun getOnCvNumberClick(info: ReplyDetailInfo?): BindingCommand = Bindings.click {
        if (info == null) return@click
        CardDetailActivityCreator.create(info.cvId, info.gameKey, info.gameSubKey)
            .from("\u8bc4\u8bba\u8be6\u60c5")
            .start(this)
    }

    /**
     * Only the first menu entry is shown, as a single confirm popup 55 units left of the anchor,
     * so menus must not be empty.
     */
    private fun showReportMenu(view: View, menus: List<String>, info: ReplyDetailInfo, onConfirm: () -> Unit) {
        ConfirmPopupWindow(
            this, menus[0], Bindings.click { onConfirm() }
        ).showAsDropDown(
            view, -Fitter.of().toPx(55), 0
        )
    }

    fun showCommentActions(info: ReplyDetailInfo, view: View) {
        loginRequired {
            // A reply by another user offers only Report; the user's own reply offers only Delete.
            if (info.userID != UserSession.userId) {
                val menus = listOf(Res.string(R.string.common_report))
                showReportMenu(view, menus, info) {
                    showReportDialog(info)
                }
            } else {
                val menus = listOf(Res.string(R.string.common_delete))
                showReportMenu(view, menus, info) {
                    reviewViewModel.deleteReview(info.id)
                        .onSuccess {
                            // Deleting the review shown on this screen closes it. Deleting a
                            // listed reply removes it from a copy of the list, and the count drops
                            // only if the remove matched an item. It never goes below zero, so a
                            // count of 0 stays 0.
                            if (reviewId != info.id) {
                                viewModel.replyList.value = viewModel.replyList.value?.toMutableList()?.apply {
                                    if (remove(info)) {
                                        viewModel.replyCount.value = max(0, (viewModel.replyCount.value ?: 0) - 1)
                                    }
                                }
                            } else finish()
                        }
                        .withLoading(this@ReplyListActivity)
                        .execute()
                }
            }
        }
    }

    fun showReportDialog(info: ReplyDetailInfo) {
        // Any earlier dialog is closed first, so only one report dialog is held. A null reason is
        // sent as an empty string.
        reportDialog?.close()
        reportDialog = ReportCommentDialog(this, ReportReasonRepo.reportReasons, imagePicker) { report ->
            viewModel.reportReply(info.id, report.reason.orEmpty(), report.content, report.images)
                .onSuccess { toast(R.string.report_success) }
                .execute()
                .withLoading(this@ReplyListActivity)
        }
        // Reasons are fetched again each time the dialog opens, within the activity's lifecycle
        // scope.
        ReportReasonRepo.fetchReasons(lifecycleScope)
        reportDialog?.show()
    }

    companion object {
        private const val TAG = "ReplyListActivity"
        /**
         * Must match between startActivityForResult in handleWatchTag and the check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_AT_USER = 10000

        // Users who have not passed the etiquette exam are sent to it before typing
        private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
            // Losing focus does nothing. The companion has no activity, so topActivity() is used
            // to start the exam, and clearing focus stops input until the exam is passed.
            if (!hasFocus) return
            loginRequired {
                if (!UserSession.isExamPassed) {
                    EtiquetteExamActivityCreator.create().start(topActivity())
                    view.clearFocus()
                }
            }
        }
    }
}
