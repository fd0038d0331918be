/*
 * Shows one dynamic post with its comment list, and lets the user follow its author, share it,
 * report or delete it, preview its images and open its map, while like, dislike and favorite taps
 * pass through a login check. initData starts keyboard tracking, the view-model watchers and the
 * app-bus observers, then loads the post by dcId. The data-bound layout calls the public handler
 * fields, and these start view-model requests and react when they succeed. The remark editor is
 * shared state: the bus observers and the @-user picker result insert tags into it, and SEND reads
 * it and clears it once the comment goes through. reviewInfo decides whether SEND replies to a
 * review or comments on the post.
 */
package com.talronex.ui.page.dynamic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.talronex.R
import com.talronex.adapter.ReviewListAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindState
import com.talronex.base.ext.request
import com.talronex.base.ext.requestWith
import com.talronex.base.ext.withLoading
import com.talronex.base.ui.widget.toast
import com.talronex.binding.GroupIVClickType
import com.talronex.databinding.DynamicDetailsActivityBinding
import com.talronex.databinding.TopFollowBinding
import com.talronex.ext.addShareAction
import com.talronex.ext.checkLogin
import com.talronex.ext.ensureLoggedIn
import app.image.CircleShaper
import com.talronex.ext.dpToPx
import com.talronex.model.Constants
import com.talronex.model.RefreshType
import com.talronex.model.ReviewListInfo
import com.talronex.model.User
import com.talronex.model.DynamicClickInfo
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.ext.startGlobalDetails
import com.talronex.ui.page.user.WantCardListActivityCreator
import com.vector.util.IntentAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.model.ImageErrorInfo
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.mmkv.UserSession
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.BaseActivity
import com.talronex.ui.ShareActivity2Creator
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.deck.MyDeckActivityCreator
import com.talronex.ui.page.detail.AtUserActivityCreator
import com.talronex.ui.page.mapview.MapActivityCreator
import com.talronex.ui.page.shop.InsertCardActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.widget.ConfirmPopupWindow
import com.talronex.ui.widget.RemarkEditView
import com.talronex.ui.widget.UserBar
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.talronex.ui.widget.tagedittext.model.WatchTagType
import com.talronex.utils.ImagePicker
import com.talronex.utils.KeyboardHeightProvider
import com.talronex.utils.ShareTracker
import com.talronex.utils.StringUtil
import com.talronex.viewmodel.dynamic.DynamicDetailsViewModel
import com.vector.databinding.onBind.OnBind
import com.vector.databinding.onBind.State
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.ext.bind.bindView
import com.vector.ext.runDelayed
import com.vector.ext.view.gone
import com.vector.ext.view.margin
import com.vector.ext.view.visible
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.util.ScreenUtil
import com.vector.util.StatusBarUtil
import com.vector.view.scrollable.ListView
import decoration.ListDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.watch
import tagmodel.AtTag
import tagmodel.DeckTag
import tagmodel.DesireTag
import tagmodel.PackTag
import tagmodel.CardTag
import com.talronex.model.Deck
import com.talronex.model.WantBuyList
import com.talronex.model.PackDetailResult
import com.talronex.model.Product

@Creator
class DynamicDetailsActivity : BaseActivity<DynamicDetailsViewModel>() {

    @InjectExtra
    var dcId: Int? = 0

    /**
     * Only true collapses the app bar, 100 ms after the post loads, which brings the comment list
     * into view; null and false leave it expanded.
     */
    @InjectExtra(true)
    var scroll: Boolean? = false

    /**
     * The review the next SEND replies to; null makes SEND post a top-level comment on the
     * dynamic. replyTo sets it and replyClickHandler clears it.
     */
    var reviewInfo: ReviewListInfo? = null
    /**
     * At most one report dialog is kept here, for a post or a comment. Each opener dismisses the
     * old one before replacing it, and uploadImage adds picked images to whichever is open.
     */
    var reportDialog: ReportCommentDialog? = null
    val contentMovementMethod: MovementMethod by lazy { LinkMovementMethod.getInstance() }
    val circleShaper = CircleShaper()
    /**
     * Read once when the activity is built: a 24 px status bar gives -24.
     */
    val negativeOffset = -ScreenUtil.statusBarHeight()
    val itemDecoration = ListDecoration()
    var loadingDialog: LoadingDialog? = null
    val listView: ListView by bindView(R.id.listView)
    val edit: TextView by bindView(R.id.edit)
    val editHeader: TextView by bindView(R.id.editHeader)
    val shadowView: View by bindView(R.id.shadowView)
    val mAppBarLayout: AppBarLayout by bindView(R.id.appBarLayout)
    /**
     * Whether the comment bar was open when the screen paused; onPause writes it and onResume
     * restores it.
     */
    private var inputVisibleOnPause = false
    val remarkView: RemarkEditView by bindView(R.id.remarkView)

    /** The comment bar under the name the review rows use. */
    val inputBar: RemarkEditView get() = remarkView

    /**
     * Author chip in the nav bar. It is created in initView, so before that the user watcher's
     * safe call skips updates.
     */
    private var userBar: UserBar? = null
    /**
     * Follow button in the nav bar's end slot. It stays hidden until detail shows a post by
     * someone other than the signed-in user.
     */
    var followView: View? = null

    // The first sort-type emission is the initial value, not a user change
    private var firstSortChange = true

    /**
     * Handed to both kinds of report dialog; each picked uri goes to uploadImage, which adds it to
     * reportDialog.
     */
    val imagePicker = ImagePicker(this) { uri -> uploadImage(uri) }

    /**
     * Called from initData before the post loads, so the first detail emission already sets the
     * follow button's visibility.
     */
    @SuppressLint("ResourceType")
    private fun observeViewModel() {
        viewModel.detail.watch {
            // A user never sees a follow button on their own post.
            if (it.userID != UserSession.userId()) {
                followView?.visible()
            } else {
                followView?.gone()
            }
        }
        viewModel.user.observe(this) {
            userBar?.user?.update(it)
        }

        // Every sort change after the initial value reloads page one of the comments, using the
        // pair's second as the sort key, and tracks the pair's first.
        viewModel.selectedSortType.watch { sortType ->
            if (firstSortChange) {
                firstSortChange = false
                return@watch
            }
            loadReviews()
            ShareTracker.trackAction(viewModel.detail.value?.gameName, viewModel.detail.value?.dynamicContentID ?: -1, sortType.first)
        }
    }

    /**
     * Only a touched @ tag with empty text opens the @-user picker, under request code 10000, and
     * onActivityResult turns the picked user into an AtTag. Other tag types do nothing here.
     */
    private fun loadDynamicWatchTag(type: WatchTagType, isTouch: Boolean, text: String) {
        when (type) {
            WatchTagType.AT -> {
                if (isTouch && text.isEmpty()) {
                    AtUserActivityCreator.create(UserSession.userId())
                        .start(this, 10000)
                }
            }
            else -> {
            }
        }
    }

    /**
     * A null uri, as from a cancelled pick, does nothing.
     */
    private fun uploadImage(uri: Uri?) {
        uri ?: return
        // An earlier loading dialog is dismissed first, so only one is ever on screen.
        loadingDialog?.dismissDialog()
        loadingDialog = LoadingDialog(this).apply {
            showDialog()
        }
        // The dialog is closed and the image is added on the main thread, since both touch views.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                loadingDialog?.dismissDialog()
                reportDialog?.addImage(uri)
            }
        }
    }

    /**
     * Every observer listens on the same bus.live and drops events whose flag is not its own, so
     * the five never handle each other's events.
     */
    private fun registerBusEvents() {
        // A tap on a tag in the post opens what it names: a link after a confirmation, a want
        // list, or the card or pack in the global details popup.
        val bus = AppBus.with(this)
        bus.observe(bus.owner, bus.live, DynamicClickObserver(bus, "dynamic_clicked_label", this))
        // The pickers' results go in as tags at the remark editor's cursor.
        bus.observe(bus.owner, bus.live, PackDetailObserver(bus, "choose_pack_success", this))
        bus.observe(bus.owner, bus.live, ProductObserver(bus, "choose_card_success", this))
        bus.observe(bus.owner, bus.live, WantBuyListObserver(bus, "choose_desire_success", this))
        bus.observe(bus.owner, bus.live, DeckObserver(bus, "choose_deck_success", this))
    }

    /**
     * Called from the review rows. It only sets the target, and the bar opens separately through
     * replyCommand. The target stays in place after a reply is sent.
     */
    fun replyTo(review: ReviewListInfo) {
        reviewInfo = review
    }

    fun likeReview(reviewId: Int) {
        viewModel.likeReview(reviewId).onSuccess {
            ShareTracker.trackAction(viewModel.detail.value?.gameName, dcId, "点赞评论")
        }
    }

    /**
     * dcId passes as is, null included, together with the game key of the loaded detail; before
     * detail loads that key is null.
     */
    fun shareDynamic() {
        ShareActivity2Creator.create(Constants.SHARE_DYNAMIC)
            .dynamicId(dcId)
            .gameKey(viewModel.detail.value?.gameKey).start(this)
    }

    /**
     * Reloads the post and, on success, sends a RefreshType.ITEM event with its like, review and
     * favorite flags and counts, so listeners of that event get the new values. It also runs after
     * a follow and after a new top-level comment.
     */
    override fun onRetry() {
        viewModel.refreshDetail(dcId ?: 0).onSuccess {
            sendEventDynamicRefresh(RefreshType.ITEM,
                dcId,
                viewModel.detail.value?.isLike,
                viewModel.detail.value?.likeCount,
                viewModel.detail.value?.reviewed,
                viewModel.detail.value?.reviewCount,
                viewModel.detail.value?.isFavorite,
                viewModel.detail.value?.favoriteCount
            )
        }.request()
    }

    /**
     * Order matters: the watchers and bus observers are registered before loadDynamic starts.
     * bindState(this, false) ties the page state to this first load.
     */
    override fun initData() {
        // When the keyboard hides, the comment bar closes. When it shows, nothing changes, because
        // the bar is opened by its own handlers.
        KeyboardHeightProvider.attach(this, object : KeyboardHeightProvider.KeyboardListener {
            override fun onKeyboardHidden(height: Int) {
                viewModel.inputVisible.update(false)
            }

            override fun onKeyboardShown(height: Int) {}
        })

        observeViewModel()
        registerBusEvents()

        // The scroll and tracking steps run only on success, so a failed load never collapses the
        // app bar.
        viewModel.loadDynamic(dcId ?: 0).onSuccess {
            if (scroll == true) {
                mAppBarLayout.postDelayed({ mAppBarLayout.setExpanded(false) }, 100)
            }
            ShareTracker.trackView(it?.first?.gameName, it?.first?.dynamicContentID ?: -1)
        }.bindState(this, false)
    }

    /**
     * Reports a review, unlike ShowReportDialogAction, which reports the post. The success steps
     * run in order: the first closes the dialog, then CommentReportSuccessHandler shows a toast
     * and tracks the report. withLoading shows progress while the request runs. A null reviewID
     * reports review 0.
     */
    fun showReportDialog(review: ReviewListInfo) {
        reportDialog?.dismissDialog()
        reportDialog = ReportCommentDialog(this,
            ReportReasonRepo.reportReasons,
            imagePicker,
            { info ->
                viewModel.reportReview(review.reviewID ?: 0, info.reason.orEmpty(), info.content, info.images)
                    .onSuccess { reportDialog?.dismissDialog() }
                    .onSuccess(CommentReportSuccessHandler(this))
                    .request()
                    .withLoading(this)
            })
        // The reason fetch runs in lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        ReportReasonRepo.fetchReasons(lifecycleScope)
        reportDialog?.showDialog()
    }

    /**
     * Builds the nav bar: the author chip sits at the start, and the follow button and share
     * action sit at the end.
     */
    override fun initView() {
        setFocusClearEnabled(false)
        navBar.setBackgroundColor(Res.color(R.color.white))
        StatusBarUtil.lightMode(this)
        // A tap on the chip opens the profile of whichever user the chip holds at that moment,
        // which may be null before the user watcher fires.
        userBar = UserBar(this).apply {
            hideUser.value = false
            setUserClick {
                val user = userBar?.user?.value
                UserDetailActivityCreator.create(user?.id).start(this@DynamicDetailsActivity)
            }
        }

        navBar.start.add(userBar)
        (navBar.start.layoutParams as RelativeLayout.LayoutParams).apply {
            // LEFT_OF the end slot together with ALIGN_PARENT_START makes the start area span from
            // the left edge up to the end actions, so a long name stops before them.
            addRule(RelativeLayout.LEFT_OF, R.id.app_bar_end)
            addRule(RelativeLayout.ALIGN_PARENT_START)
        }

        followView = navBar.end.addItem {
            paddingEnd(dpToPx(6))
            height(Fitter.get().dp(36))
            val followBinding = TopFollowBinding.inflate(layoutInflater)
            followBinding.setItem(viewModel.followed)
            // Behind login. Unfollowing asks for confirmation in a dialog first. Following runs at
            // once and, on success, reloads the post with onRetry. When toggleFollow returns null,
            // nothing is requested.
            followBinding.root.setOnClickListener {
                checkLogin {
                    if (viewModel.followed.value == true) {
                        UseDialog(this@DynamicDetailsActivity).apply {
                            setContent(Res.string(R.string.common_unfollow_confirm))
                            setOnClickRightButton {
                                viewModel.toggleFollow(viewModel.followed)?.request()
                            }
                        }.showDialog()
                    } else {
                        viewModel.toggleFollow(viewModel.followed)?.onSuccess {
                            onRetry()
                        }?.request()
                    }
                }
            }

            // With a lifecycle owner the binding observes viewModel.followed, so the button
            // redraws after each toggle.
            followBinding.lifecycleOwner = this@DynamicDetailsActivity
            view(followBinding.root)
        }
        // Starts hidden; the detail watcher shows it only for another user's post.
        followView?.gone()

        navBar.addShareAction { shareDynamic() }
    }

    /**
     * On the @-user picker result, the character just before the cursor is removed, which is the
     * typed @ when the picker was opened from it. Then the chosen user goes in as an AtTag with a
     * null name as empty. A cancel removes only that character, and only when the text isn't
     * empty.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000 is the request code of the @-user picker
        if (requestCode == 10000) {
            if (resultCode == Activity.RESULT_OK) {
                val responseUser = data?.getParcelableExtra<User>("at_user")
                if (responseUser != null) {
                    // Example: for "hi @" with the cursor at 4, the delete covers 3 to 4 and
                    // leaves "hi ", and the tag is inserted at the cursor.
                    remarkView.editText.text?.delete(remarkView.editText.selectionStart - 1, remarkView.editText.selectionStart)
                    remarkView.editText.insertTag(AtTag(responseUser.name ?: "", responseUser.id))
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (remarkView.editText.text?.isNotEmpty() == true) {
                    remarkView.editText.text?.delete(remarkView.editText.selectionStart - 1, remarkView.editText.selectionStart)
                }
            }
        }
    }

    override fun fitStatusBar() = true

    /**
     * The layout gets the activity, for the handler fields below, and the view model, for its live
     * data.
     */
    override fun createBinding(): ViewDataBinding {
        return DynamicDetailsActivityBinding.inflate(layoutInflater).apply {
            activity = this@DynamicDetailsActivity
            viewModel = this@DynamicDetailsActivity.viewModel
        }
    }

    /**
     * Saved before super.onPause and restored in onResume, so the comment bar comes back open if
     * it was open when the user left.
     */
    override fun onPause() {
        inputVisibleOnPause = viewModel.inputVisible.value == true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restored 100 ms after resume rather than at once.
        runDelayed(delayMillis = 100L) { viewModel.inputVisible.update(inputVisibleOnPause) }
    }

    /**
     * The layout's sort picker writes the pair here, and the selectedSortType watcher then reloads
     * the comments.
     */
    val sortTypesChangedHandler: (Pair<String, String>) -> Unit = {
        viewModel.selectedSortType.value = it
    }

    /**
     * Collapsed: the shadow shows only when there are comments and sits 48 dp down, below the bar.
     * In any other state it shows with no margin.
     */
    val appBarStateHandler = OnBind.AppBar.onStateChanged { layout, state ->
        if (state == State.COLLAPSED) {
            if (viewModel.reviews.value?.isNotEmpty() == true) {
                shadowView.visible()
            } else {
                shadowView.gone()
            }
            shadowView.margin(0, Fitter.get().dp(48), 0, 0)
        } else {
            shadowView.visible()
            shadowView.margin(0, 0, 0, 0)
        }
    }

    /**
     * Fetches the next page with the current sort key. state carries the paging position, and
     * bindLoadMore reports the outcome to target.
     */
    val loadMoreStateListener = OnBind.Paging.onLoadMore { target, state ->
        viewModel.loadReviews(
            Constants.TYPE_DYNAMIC,
            viewModel.selectedSortType.value?.second,
            dcId ?: 0, state)
            .bindLoadMore(this, target, true).request()
    }

    val reviewAdapter: ReviewListAdapter by lazy {
        ReviewListAdapter(this)
    }

    val layoutManagerType: LayoutManagers.LayoutManagerFactory by lazy {
        LayoutManagers.linear()
    }

    /**
     * Loads page one, with no paging state unlike the load-more listener, and binds the result to
     * listView. It runs on sort change and after each sent comment or reply.
     */
    fun loadReviews() {
        viewModel.loadReviews(
            Constants.TYPE_DYNAMIC,
            viewModel.selectedSortType.value?.second,
            dcId ?: 0)
            .bindListView(this, listView).request()
    }

    /**
     * Does nothing when the post has no image list. Otherwise it opens the previewer on all post
     * images at pos.
     */
    val pagerImageClickListener: (View, Int, GroupIVClickType) -> Unit = { view, pos, type ->
        if (viewModel.detail.value?.images != null) {
            val list: MutableList<ImageViewInfo> = ArrayList()
            val rect = Rect()
            // Every ImageViewInfo gets this one rect from the tapped view, so each preview image
            // starts from the tapped spot.
            view.getGlobalVisibleRect(rect)
            viewModel.detail.value?.images?.forEach {
                list.add(ImageViewInfo(it, rect))
            }
            // A single-image tap shows no indicator; item and more taps show a numbered one.
            val indicatorType = when (type) {
                GroupIVClickType.SINGLE_CLICK -> GPreviewBuilder.IndicatorType.NONE
                GroupIVClickType.ITEM_CLICK -> GPreviewBuilder.IndicatorType.Number
                GroupIVClickType.MORE_CLICK -> GPreviewBuilder.IndicatorType.Number
            }
            GPreviewBuilder.from(this)
                .setTitle(Res.string(R.string.view_the_image))
                .setData(list)
                .setSingleFling(false)
                .setCurrentIndex(pos)
                .setDrag(false)
                .setType(indicatorType)
                .start()
        }
    }

    /**
     * Does nothing until detail has loaded, and the address line reuses location.
     */
    val locationClickHandler = OnBind.click {
        val dynamic = viewModel.detail.value ?: return@click
        MapActivityCreator.create(dynamic.longitude, dynamic.latitude, dynamic.location)
            .address(dynamic.location).start(it.context)
    }

    /**
     * Nothing opens until the post id is known. The author gets a delete popup, and anyone else
     * gets a report popup that checks login first. Both popups sit 55 dp to the left of the anchor
     * button.
     */
    val moreMenuClickHandler = OnBind.click {
        val id = viewModel.detail.value?.dynamicContentID ?: return@click
        if (viewModel.detail.value?.userID == UserSession.userId()) {
            ConfirmPopupWindow(this, Res.string(R.string.common_delete),
                OnBind.click {
                    // The dynamic no longer exists: the lists drop it and the screen closes once
                    // the delete succeeds.
                    viewModel.deleteDynamic(id).onSuccess(DeleteSuccessHandler(this, id)).request()
                }
            )
                .showAsDropDown(it, -Fitter.get().dp(55), 0)
        } else {
            ConfirmPopupWindow(this, Res.string(R.string.common_report),
                OnBind.click { ensureLoggedIn(ShowReportDialogAction(this, id)) }
            )
                .showAsDropDown(it, -Fitter.get().dp(55), 0)
        }
    }

    /**
     * Clears reviewInfo so that SEND comments on the post instead of replying, then opens the bar.
     */
    val replyClickHandler = OnBind.click {
        checkLogin {
            reviewInfo = null
            viewModel.inputVisible.update(true)
        }
    }

    val favoriteClickHandler = OnBind.click {
        checkLogin(FavoriteToggleAction(this))
    }

    val likeClickHandler = OnBind.click {
        checkLogin(LikeToggleAction(this))
    }

    val dislikeClickHandler = OnBind.click {
        checkLogin(DislikeToggleAction(this))
    }

    /**
     * A signed-in user on a post with comments sees the app bar collapse, which brings the list
     * up. Then the tap acts as replyClickHandler, whose own checkLogin handles guests.
     */
    val reviewCountClickHandler = OnBind.click {
        if (UserSession.token().isNotEmpty()) {
            if (viewModel.reviews.value?.isNotEmpty() == true) {
                mAppBarLayout.setExpanded(false)
            }
        }
        replyClickHandler.action.invoke(it)
    }

    /** Opens the comment bar as it stands, for a reply the review rows then aim at their review. */
    val replyCommand = OnBind.click {
        // Unlike replyClickHandler, this keeps reviewInfo, so a target set by replyTo still
        // applies.
        checkLogin {
            viewModel.inputVisible.update(true)
        }
    }

    /**
     * Routes the comment bar's buttons. AT types an @ at the cursor, which the editor reports back
     * through onTagChanged. CARD, DESIRE and DECK open pickers whose results come back over the
     * bus. SEND posts the text.
     */
    val remarkListener = object : RemarkEditView.AllViewListener {
        override fun onClick(v: View, onClickType: RemarkEditView.OnClickType) {
            when (onClickType) {
                RemarkEditView.OnClickType.AT -> {
                    // When text is null, nothing is inserted and the handler returns.
                    remarkView.editText.text?.insert(remarkView.editText.selectionStart, "@") ?: return
                }
                RemarkEditView.OnClickType.CARD -> {
                    InsertCardActivityCreator.create(5, -1)
                        .start(this@DynamicDetailsActivity)
                }
                RemarkEditView.OnClickType.DESIRE -> {
                    InsertDesiresActivityCreator.create().start(this@DynamicDetailsActivity)
                }
                RemarkEditView.OnClickType.DECK -> {
                    MyDeckActivityCreator.create().insertDeck(true)
                        .start(this@DynamicDetailsActivity)
                }
                RemarkEditView.OnClickType.SEND -> {
                    val content = remarkView.editText.uploadFormatText
                    // Empty text shows a notice and sends nothing.
                    if (content.isNotEmpty()) {
                        // A reply reloads only the comments, and a null reviewID replies to review
                        // 0. A new comment also goes through onRetry.
                        if (reviewInfo != null) {
                            viewModel.replyReview(reviewInfo?.reviewID ?: 0, content)
                                .onSuccess(commentSentBinding)
                                .requestWith(this@DynamicDetailsActivity)
                        } else {
                            // A new comment changes the post's count: the post reloads too.
                            viewModel.sendComment(Constants.TYPE_DYNAMIC, dcId ?: 0, content)
                                .onSuccess(commentSentRefreshBinding)
                                .requestWith(this@DynamicDetailsActivity)
                        }
                    } else {
                        toast(Res.string(R.string.common_empty_notice))
                    }
                }
                else -> {
                }
            }
        }

        override fun onTagChanged(type: WatchTagType, isTouch: Boolean, text: String) {
            loadDynamicWatchTag(type, isTouch, text)
        }
    }

    private val commentSentBinding = CommentSentHandler(this)

    private val commentSentRefreshBinding = CommentSentRefreshHandler(this)

    /**
     * Runs after a reply succeeds: it clears the loading flag, reloads page one of the comments,
     * empties the editor and tracks the comment. reviewInfo is not cleared, so the next SEND
     * replies to the same review.
     */
    class CommentSentHandler(private val activity: DynamicDetailsActivity) : (Unit?) -> Unit {
        override fun invoke(any: Unit?) {
            onCommentSent(any)
        }

        fun onCommentSent(any: Unit?) {
            val dynamicViewModel = activity.viewModel
            dynamicViewModel.loading.update(false)
            activity.loadReviews()
            activity.remarkView.editText.text?.clear()
            ShareTracker.track(dynamicViewModel.detail.value?.gameName, activity.dcId, "评论")
        }
    }

    /**
     * Runs after a new comment on the post succeeds. It does what the reply handler does and also
     * calls onRetry first, so the post's comment count reloads and is sent out.
     */
    class CommentSentRefreshHandler(private val activity: DynamicDetailsActivity) : (Unit?) -> Unit {
        override fun invoke(any: Unit?) {
            onCommentSentRefresh(any)
        }

        fun onCommentSentRefresh(any: Unit?) {
            val dynamicViewModel = activity.viewModel
            dynamicViewModel.loading.update(false)
            activity.onRetry()
            activity.loadReviews()
            activity.remarkView.editText.text?.clear()
            ShareTracker.track(dynamicViewModel.detail.value?.gameName, activity.dcId, "评论")
        }
    }

    /**
     * Opens the report dialog for this post; at most one is open at a time.
     */
    class ShowReportDialogAction(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int
    ) : () -> Unit {
        /**
         * reportDialog is shared with showReportDialog, so opening this closes any open
         * comment-report dialog too.
         */
        override fun invoke() {
            activity.reportDialog?.dismiss()
            activity.reportDialog = ReportCommentDialog(
                activity,
                ReportReasonRepo.reportReasons,
                activity.imagePicker,
                ReportInfoHandler(activity, dynamicId)
            )
            ReportReasonRepo.fetchReasons(activity.lifecycleScope)
            activity.reportDialog?.show()
        }
    }

    /**
     * Sends the post report with the dialog's reason, text and images, and a null reason goes as
     * empty. Success is handled by ReportSuccessHandler.
     */
    class ReportInfoHandler(
        private val activity: DynamicDetailsActivity,
        private val dynamicId: Int,
    ) : (ImageErrorInfo) -> Unit {
        override fun invoke(info: ImageErrorInfo) {
            activity.viewModel.requestReport(dynamicId, info.reason.orEmpty(), info.content, info.images)
                .onSuccess(ReportSuccessHandler(activity))
                .bindMessage()
                .requestWith(activity)
        }
    }

    class ReportSuccessHandler(
        private val activity: DynamicDetailsActivity,
    ) : (Unit?) -> Unit {
        /**
         * Closes the dialog, shows a toast and tracks the report. The id is -1 when detail has not
         * loaded.
         */
        override fun invoke(result: Unit?) {
            activity.reportDialog?.dismiss()
            activity.toast(Res.string(R.string.report_success))
            ShareTracker.track(activity.viewModel.detail.value?.gameName, activity.viewModel.detail.value?.dynamicContentID ?: -1, "举报")
        }
    }

    class CommentReportSuccessHandler(
        private val activity: DynamicDetailsActivity,
    ) : (Unit?) -> Unit {
        /**
         * No dismiss here: in showReportDialog an earlier success step already closes the dialog.
         */
        override fun invoke(result: Unit?) {
            activity.showObjectToastRes(R.string.report_success)
            ShareTracker.trackReport(
                activity.viewModel.detail.value?.gameName,
                activity.dcId,
                "举报评论"
            )
        }
    }

    /**
     * Forwards tag taps to the page. It acts only while the bus owner is resumed and the event's
     * flagText equals eventName.
     */
    class DynamicClickObserver(
        private val bus: Bus,
        private val eventName: String,
        private val activity: DynamicDetailsActivity
    ) : Observer<Event> {
        override fun onChanged(value: Event) {
            if (bus.owner.lifecycle.currentState != Lifecycle.State.RESUMED) return
            if (value.flagText != eventName) return
            // Events of the right flag whose value is not a DynamicClickInfo are dropped.
            val info = value.anyValue as? DynamicClickInfo ?: return
            when {
                // A link with an empty url skips this branch, and if no later type matches it ends
                // in loadDetail.
                info.type == Constants.DYNAMIC_LINK && info.url.isNotEmpty() -> {
                    val linkDialog = UseDialog(activity)
                    linkDialog.setContent(Res.string(R.string.dialog_link_mark_title))
                    linkDialog.setLeftButtonText(Res.string(R.string.common_cancel))
                    linkDialog.setRightButtonText(Res.string(R.string.common_confirm))
                    linkDialog.setOnClickRightButton {
                        // Only the confirm button opens the url, through a view intent.
                        IntentAction.view().run {
                            url(info.url)
                            start()
                        }
                    }
                    linkDialog.show()
                }
                info.type == Constants.DESIRE -> WantCardListActivityCreator.create(info.id)
                    .gameKey(info.gameKey)
                    .gameSubKey(info.subKey)
                    .title(info.name)
                    .recommend(true)
                    .start(activity)
                // A user, topic or deck tag opens its page; a deck tag holds its uuid as url.
                info.type == StringUtil.TYPE_USER -> UserDetailActivityCreator.create(info.id).start(activity)
                info.type == StringUtil.TYPE_TOPIC -> TopicActivityCreator.create(info.id).start(activity)
                info.type == StringUtil.TYPE_DECK -> DeckDetailActivityCreator.create(info.url, info.gameKey).start(activity)
                else -> activity.viewModel.loadDetail(info.type, info.id, info.gameKey, info.subKey)
                    .onSuccess {
                        // The popup is built from the view model's pack-detail, card-detail and
                        // card-base states, read once the detail request succeeds.
                        val viewModel = activity.viewModel
                        startGlobalDetails(activity, info, viewModel.packDetailState.value, viewModel.cardDetailState.value, viewModel.cardBaseState.value)
                    }.requestWith(activity)
            }
        }
    }

    // 卡牌返回
    class ProductObserver(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Event> {
        /**
         * Unlike DynamicClickObserver, which needs RESUMED, this acts in any state short of
         * DESTROYED, so a result posted while the picker screen covers this one still goes in.
         */
        override fun onChanged(event: Event) {
            // Any value that is not an Event throws ClassCastException on entry, so only Event
            // objects may be posted to this bus.
            // Events arriving after the bus owner is destroyed are dropped, so no tag is added to
            // a view that is being torn down.
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            if (event.flagText == flag) {
                val model = event.anyValue
                if (model != null && model is Product) {
                    val gameKey = model.game?.gameKey
                    val gameSubKey = model.game?.gameSubKey
                    val nameCN = model.nameCN
                    // The tag needs the game key, sub key and nameCN; a product missing any of
                    // them is dropped. A null id becomes 0.
                    if (gameKey != null && gameSubKey != null && nameCN != null) {
                        activity.run {
                            remarkView.editText.addTag(
                                CardTag(
                                    nameCN,
                                    model.id ?: 0,
                                    gameKey,
                                    gameSubKey
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // 卡包返回
    class PackDetailObserver(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            if (event.flagText == flag) {
                val model = event.anyValue
                if (model != null && model is PackDetailResult) {
                    val gameKey = model.game?.gameKey
                    val gameSubKey = model.game?.gameSubKey
                    // The same checks as for a product, and the pack id passes as is.
                    if (gameKey != null && gameSubKey != null && model.nameCN != null) {
                        activity.run {
                            remarkView.editText.addTag(
                                PackTag(
                                    model.nameCN ?: "",
                                    model.id,
                                    gameKey,
                                    gameSubKey
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // 求购返回
    class WantBuyListObserver(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            if (event.flagText == flag) {
                val model = event.anyValue
                if (model != null && model is WantBuyList) {
                    val gameKey = model.game?.gameKey
                    val gameSubKey = model.game?.gameSubKey
                    val name = model.name
                    // A want list needs both game keys and a name, or no tag is added.
                    if (gameKey != null && gameSubKey != null && name != null) {
                        activity.run {
                            remarkView.editText.addTag(
                                DesireTag(
                                    name,
                                    model.id,
                                    gameKey,
                                    gameSubKey
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // 牌组返回
    class DeckObserver(
        private val bus: Bus,
        private val flag: String,
        private val activity: DynamicDetailsActivity,
    ) :
        Observer<Event> {
        override fun onChanged(event: Event) {
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            if (event.flagText == flag) {
                val model = event.anyValue
                // Unlike the other pickers, no field is required here. Each null becomes an empty
                // string, so a deck with missing fields still yields a tag.
                if (model != null && model is Deck) {
                    activity.run {
                        remarkView.editText.addTag(
                            DeckTag(
                                model.name ?: "", model.uuid ?: "",
                                model.lan ?: "", model.gameKey ?: ""
                            )
                        )
                    }
                }
            }
        }
    }
}
