/*
 * Shows a paged feed of posts for the current user, starting with a skeleton list and switching to
 * the real adapter once the first page request returns. initData subscribes to the app bus and to
 * the view model's followingCount, then calls refreshData. refreshData sets or requests that
 * count, and every count change reloads the first page with a sort order chosen by whether the
 * user follows anyone. Click handlers are built as BindingCommands from the nested listener
 * classes. These change DynamicDetail items in viewModel.dynamicDetails in place and then call
 * refresh so the list redraws. A bus observer applies like, favourite, review and delete changes
 * sent from other screens, and a picked image is uploaded and its result handed to reportDialog.
 */
package com.talronex.ui.page.main.home

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.asBinder
import com.talronex.R
import com.talronex.adapter.BaseListAdapter
import com.talronex.adapter.HomeFollowAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.binding.GroupIVClickType
import com.talronex.databinding.FollowFooterBinding
import com.talronex.databinding.FragmentHomeFollowBinding
import com.talronex.databinding.ViewHeaderDynamicFollowBinding
import com.talronex.ext.toCacheFile
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.DynamicDetail
import com.talronex.model.DynamicRefresh
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talronex.model.Review
import com.talronex.model.User
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.ext.ensureLoggedIn
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.utils.ShareTracker
import paging.PageData
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.utils.ImagePicker
import com.talronex.viewmodel.main.home.HomeFollowViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.BindingListAdapter
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.ProgressView
import com.vector.view.scrollable.ListView
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.ObservableValue
import app.error.ResultError

@Creator
class HomeFollowFragment : BaseFragment<HomeFollowViewModel>() {
    /**
     * Only one loading dialog is kept; uploadImage dismisses the old one before it shows a new
     * one.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * uploadImage passes the upload result to this dialog when the upload succeeds; while it is
     * null the result is dropped.
     */
    var reportDialog: ReportCommentDialog? = null
    val listView: ListView by bindView(R.id.listView)
    val clTop: ConstraintLayout by bindView(R.id.clTop)
    /**
     * The picker sends the chosen Uri to uploadImage, and uploadImage returns at once when the Uri
     * is null.
     */
    val imagePicker = ImagePicker(this) {
        uploadImage(it)
    }

    // Copies the picked image to a file and uploads it; closes the loading dialog when no file could be made
    private fun uploadImage(uri: Uri?) {
        uri ?: return
        // Dismissing first keeps an earlier dialog from being left on screen when a second pick
        // starts before the first upload ends.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(requireActivity()).apply {
            show()
        }
        // Copying the Uri into a cache file runs on the IO dispatcher, so the file read stays off
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val file = uri.toCacheFile()
            if (file != null) {
                viewModel.uploadFileToSeven(file, null, "dynamic")
                    .asBinder()
                    .bindScope(lifecycleScope)
                    .onSuccess {
                        loadingDialog?.dismiss()
                        reportDialog?.setFileInfo(it)
                    }
                    .onError {
                        loadingDialog?.dismiss()
                    }
            } else withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * A 1px divider, sized through FitterFactory and transparent, also drawn after the last item,
     * so it only spaces the rows.
     */
    val itemDecoration: ListDividerDecoration by lazy {
        ListDividerDecoration.build {
            size(FitterFactory.create().px(1))
            showLast(true)
            setColor(Res.color(R.color.transparent))
        }
    }
    /**
     * Placeholder rows shown until the first page request either succeeds or fails.
     */
    val skeletonAdapter = BaseListAdapter<DynamicDetail>(R.layout.item_follow_content_skeleton, 2)
    val followAdapter: HomeFollowAdapter by lazy {
        HomeFollowAdapter(this)
    }
    /**
     * The list binds to this value, which starts as the skeleton adapter; PagingStateCallback and
     * LoadErrorCallback replace it with followAdapter.
     */
    val listAdapter = ObservableValue<BindingListAdapter<DynamicDetail>>(skeletonAdapter)
    val layoutManagerType: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.LayoutManagerType.LINEAR }
    /**
     * Inflated once on first use and bound to this fragment and its view model, so later reads
     * return the same view.
     */
    val headerView: View by lazy {
        ViewHeaderDynamicFollowBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@HomeFollowFragment
                followViewModel = this@HomeFollowFragment.viewModel
                followFragment = this@HomeFollowFragment
            }.root
    }

    /**
     * The layout shows the header above the feed under this name.
     */
    val noDataView: View get() = headerView

    val footerView: View by lazy {
        FollowFooterBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@HomeFollowFragment
                viewModel = this@HomeFollowFragment.viewModel
                fragment = this@HomeFollowFragment
            }.root
    }

    /**
     * The position is looked up in the current list, and a position past the end does nothing.
     * Items that carry users do not navigate, and any other item opens its post details by content
     * id.
     */
    val viewPosListener: ViewPositionListener = OnBindHelper.Position.create { _, position ->
        val item = viewModel.dynamicDetails.value?.getOrNull(position) ?: return@create
        if (item.users != null) return@create
        DynamicDetailsActivityCreator.create(item.dynamicContentID).start(requireActivity())
    }

    /**
     * Pull-to-refresh runs refreshData, which sets or requests followingCount again; a change in
     * that count reloads the first page through the observer in subscribeRefresh.
     */
    val onRefresh: RefreshBinder = OnBindHelper.Scroll.refresh {
        refreshData()
    }

    /**
     * Later pages use the same sort rule as the first page: a count of 3 selects
     * DYNAMIC_SORTING[1], and a count of 0 or null selects DYNAMIC_SORTING[4]. The paging state is
     * passed on so the request continues from the loaded position.
     */
    val onLoadMore: LoadMoreStateListener = OnBindHelper.Scroll.loadMore { list, state ->
        viewModel.getDynamicContents(
            Constants.DYNAMIC_TYPE[0],
            null,
            Constants.DYNAMIC_SORTING[if ((viewModel.followingCount.value ?: 0) > 0) 1 else 4],
            null,
            null,
            null,
            state
        ).bindLoadMore(this, list, true)
            .bindMessage()
    }

    /**
     * initData calls this before refreshData, so the observer is already registered when
     * refreshData sets the count.
     */
    private fun subscribeRefresh() {
        val bus = AppBus.of(this)
        // The observer keys on "dynamic_refresh" and ignores bus events with any other flag text.
        bus.subscribe(bus.owner, bus.live, DynamicRefreshObserver(bus, "dynamic_refresh", this))
        // Every count change starts a new first-page request, and a null count counts as 0. The
        // count is also handed to PagingStateCallback, which uses it to decide whether the header
        // shows.
        viewModel.followingCount.observe { value ->
            val count = value ?: 0
            viewModel.getDynamicContents(
                Constants.DYNAMIC_TYPE[0],
                null,
                Constants.DYNAMIC_SORTING[if (count > 0) 1 else 4]
            )
                .onSuccess(PagingStateCallback(this, count))
                .onError(LoadErrorCallback(this))
                .bindLoadMore(this, listView)
                .bindMessage()
        }
    }

    fun refreshList() {
        // Scrolling to the top before autoRefresh keeps the refresh indicator in view.
        listView.scrollTo(0, true)
        listView.autoRefresh()
    }

    override fun initData() {
        subscribeRefresh()
        refreshData()
    }

    override fun refreshData() {
        // Without a token the count is set to 0 directly, so the observer loads the feed as for a
        // user who follows nobody and hides the header. With a token, loadUserNumber is called and
        // its errors go through bindMessage.
        if (UserSession.token().isEmpty()) {
            viewModel.followingCount.value = 0
        } else {
            viewModel.loadUserNumber()
                .bindMessage()
        }
    }

    override fun createBinding(): ViewDataBinding =
        FragmentHomeFollowBinding.inflate(layoutInflater).apply {
            fragment = this@HomeFollowFragment
            viewModel = this@HomeFollowFragment.viewModel
        }

    /**
     * Returns a handler for image clicks in a post; a null item makes every click a no-op.
     * Otherwise each click builds a new ImageClickHandler with the item and the position p.
     */
    fun onImageClick(item: DynamicDetail?, p: Int): (View, Int, GroupIVClickType) -> Unit =
        { view, index, type -> item?.let { ImageClickHandler(it, this, p)(view, index, type) } }

    /**
     * The item is read when the click happens rather than when the binding is made, so a position
     * that is no longer in the list does nothing.
     */
    fun onContentClick(position: Int): BindingCommand = OnBindHelper.create {
        val dynamic = viewModel.dynamicDetails.value?.getOrNull(position) ?: return@create
        DynamicDetailsActivityCreator.create(dynamic.dynamicContentID).start(requireActivity())
    }

    /**
     * These factories return null for a null item, so the binding gets no click command for that
     * view.
     */
    fun onReviewClick(item: DynamicDetail?): BindingCommand? = item?.let { OnBindHelper.create(DynamicDetailClickListener(it, this)) }
    fun onFavoriteClick(item: DynamicDetail?): BindingCommand? = item?.let { OnBindHelper.create(FavoriteClickListener(it, this)) }
    fun onReportClick(item: DynamicDetail?, icon: ImageView): BindingCommand? = item?.let { OnBindHelper.create(MoreMenuClick(it, this, icon)) }
    fun onFollowClick(item: DynamicDetail?): BindingCommand? = item?.let { OnBindHelper.create(UserFollowClickListener(it, this)) }
    fun onDislikeClick(item: DynamicDetail?): BindingCommand? = item?.let { OnBindHelper.create(DislikeClickListener(it, this)) }
    fun onLikeClick(item: DynamicDetail?): BindingCommand? = item?.let { OnBindHelper.create(LikeClickListener(it, this)) }
    fun onUserClick(userId: Int): BindingCommand = OnBindHelper.create(UserAvatarClickListener(userId, this))
    /**
     * Unlike the item factories, this one always returns a command, even when review is null.
     */
    fun onReviewerClick(review: Review?): BindingCommand = OnBindHelper.create(OpenUserDetailClickListener(review, this))

    fun createFollowCommand(user: User?): BindingCommand = OnBindHelper.create(FollowClickListener(user, this))
    fun createProgressBinding(progress: ProgressView): BindingCommand = OnBindHelper.create(RetryClickListener(progress, this))

    override fun getLoadMode() = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * After the first page loads, the skeleton gives way to the feed. The header with the
     * recommended users shows only for a user who follows someone.
     */
    class PagingStateCallback(
        private val fragment: HomeFollowFragment,
        private val count: Int
    ) : (PageData<DynamicDetail>?) -> Unit {
        override fun invoke(page: PageData<DynamicDetail>?) {
            // The page content is ignored here; only the first result matters for the swap. count
            // is the value captured when the request started.
            fragment.listAdapter.value = fragment.followAdapter
            fragment.clTop.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    class LoadErrorCallback(
        private val fragment: HomeFollowFragment
    ) : (ResultError) -> Unit {
        override fun invoke(error: ResultError) {
            // Swapping on error as well keeps the skeleton rows from staying on screen after a
            // failed load.
            fragment.listAdapter.value = fragment.followAdapter
        }
    }

    /**
     * Refreshes the recommended users, with the progress view turning while it loads.
     */
    class RetryClickListener(
        private val progressView: ProgressView,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            progressView.start()
            // The progress view is stopped on both success and error, so it never keeps turning
            // after the request ends.
            fragment.viewModel.refreshRecommendFollowUsers()
                .onSuccess { progressView.stop() }
                .onError { progressView.stop() }
        }
    }

    class UserFollowClickListener(
        private val detail: DynamicDetail,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // A post without a userID ignores the click, and every action runs only inside
            // ensureLoggedIn.
            val userId = detail.userID ?: return
            ensureLoggedIn {
                // Unfollowing asks for confirmation first, while following goes ahead at once.
                if (detail.followed == true) {
                    UseDialog(fragment.requireActivity()).apply {
                        setContent(Res.getString(R.string.common_unfollow_confirm))
                        setOnClickRightButton { toggle(userId) }
                        show()
                    }
                } else {
                    toggle(userId)
                }
            }
        }

        private fun toggle(userId: Int) {
            fragment.viewModel
                .setUserFollowed(detail.followed, userId)
                .onSuccess {
                    detail.followed = !(detail.followed ?: false)
                    // All loaded posts by the same user get the new state, so their follow buttons
                    // stay consistent.
                    fragment.viewModel.dynamicDetails.value?.forEach {
                        if (it.userID == userId) it.followed = detail.followed
                    }
                    fragment.viewModel.dynamicDetails.refresh()
                }
        }
    }

    class FavoriteClickListener(
        private val detail: DynamicDetail,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            ensureLoggedIn {
                val id = detail.dynamicContentID ?: return@ensureLoggedIn
                if (detail.isFavorite != true) {
                    fragment.viewModel.addFavorite(id)
                        .onSuccess { ShareTracker.track(detail.gameName, id, "收藏") }
                        .bindMessage()
                    // Local state changes right after the request is sent, without waiting for
                    // its result. A null count stays null.
                    detail.isFavorite = true
                    detail.favoriteCount = detail.favoriteCount?.plus(1)
                } else {
                    fragment.viewModel.cancelFavorite(id).bindMessage()
                    detail.isFavorite = false
                    detail.favoriteCount = detail.favoriteCount?.minus(1)
                }
                // The list redraws with the local change before the event is sent.
                fragment.viewModel.dynamicDetails.refresh()
                // The ITEM event carries the new favourite state and count for this content id.
                // This fragment's own DynamicRefreshObserver also receives it and writes the same
                // values back.
                fragment.sendEventDynamicRefresh(
                    RefreshType.ITEM, id, null, null, null, null, detail.isFavorite, detail.favoriteCount
                )
            }
        }
    }

    /**
     * Keeps the feed in step with what other screens change: a LIST refresh reloads it, ITEM copies
     * the sent like, favourite and review values onto the loaded post, DEL removes it.
     */
    class DynamicRefreshObserver(
        private val bus: Bus,
        private val key: String,
        private val fragment: HomeFollowFragment
    ) : Observer<Event> {
        override fun onChanged(value: Event) {
            // Events that arrive after the bus owner is destroyed, or that have another flag, are
            // dropped; so are payloads that are not a DynamicRefresh.
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED || value.flagText != key) return
            val refresh = value.anyValue as? DynamicRefresh ?: return
            val viewModel = fragment.viewModel
            if (refresh.type == RefreshType.LIST) {
                // A LIST event does a full reload through refreshData and skips the id lookup.
                fragment.refreshData()
                return
            }
            // Position of the last item with the refreshed content id; none leaves the feed as it is.
            var index: Int? = null
            viewModel.dynamicDetails.value?.forEachIndexed { i, item ->
                if (item.dynamicContentID == refresh.id) index = i
            }
            val position = index ?: return
            when (refresh.type) {
                RefreshType.ITEM -> {
                    viewModel.dynamicDetails.value?.get(position)?.run {
                        // Only fields that are present in the event overwrite the item.
                        refresh.isLike?.let { this.isLike = it }
                        // Counts from the event are converted with toInt before they are stored on
                        // the item.
                        refresh.likeCount?.let { this.likeCount = it.toInt() }
                        refresh.isFavorite?.let { this.isFavorite = it }
                        refresh.favoriteCount?.let { this.favoriteCount = it.toInt() }
                        refresh.reviewed?.let { this.reviewed = it }
                        refresh.reviewCount?.let { this.reviewCount = it.toInt() }
                    }
                    viewModel.dynamicDetails.refresh()
                }
                RefreshType.DEL -> {
                    (viewModel.dynamicDetails.value as MutableList<DynamicDetail>).removeAt(position)
                    viewModel.dynamicDetails.refresh()
                }
                else -> {}
            }
        }
    }

    class OpenUserDetailClickListener(
        private val review: Review?,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // The review's userID, or null when review is null, is passed to the user detail
            // screen.
            UserDetailActivityCreator.create(review?.userID).start(fragment.requireActivity())
        }
    }
}
