/*
 * Drives the home follow feed: a RecyclerView fed by a ConcatAdapter that stacks an error view, a
 * top-three champions block and the follow feed, all inside a pull-to-refresh layout that also
 * loads more pages. onCreateView wires the adapters, the refresh and load-more listeners, and the
 * go-top and wheel image events. onViewCreated attaches the load result, login, sticky and load
 * error handlers. The list data lives in the view model's dynamicDetails, which the nested
 * listeners and DynamicRefreshObserver change in place and then signal with notifyDataChanged so
 * the adapters redraw. Favorite changes go out as ITEM DynamicRefresh events, the same kind
 * DynamicRefreshObserver applies to a matching item.
 */
package com.talronex.ui.page.main.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.Glide
import com.braritor.binder.onError
import com.braritor.binder.onSuccess
import com.talronex.R
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindMessage
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.DynamicDetail
import com.talronex.model.DynamicRefresh
import com.talronex.model.RefreshType
import com.talronex.model.Review
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.utils.Tracker
import com.talronex.viewmodel.main.home.HomeFollowViewModel
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.ProgressView
import app.error.ResultError
import kotlinx.coroutines.FlowPreview
import paging.PageData

@FlowPreview
class HomeFollowFragment : CompatFragment<HomeMainFragment, HomeFollowViewModel>(), HomeTopScroller {
    override val viewModel: HomeFollowViewModel by viewModels()

    override val contentViewId = R.layout.ui_fragment_home_follow

    /**
     * Error view shown at the head of the list; its retry action marks the feed as changed and
     * then starts a refresh through refreshViewModel.
     */
    private val errorViewCreator =
        CompatCommonError.register(this, viewModel.refreshViewModel) {
            viewModel.dynamicDetails.notifyDataChanged()
            viewModel.refreshViewModel.refresh()
        }
    private val top3Creator = Top3ChampionsAdapter.register(this)

    /**
     * An item of type Content.TYPE_FOLLOW renders its recommends through a DynamicFollowAdapter.
     * Any other item yields one FollowContentAdapter per entry of viewModel.adapterList, and
     * mapNotNull drops the null entries.
     */
    private val followAdapter = this adapterOf viewModel.dynamicDetails renderAs { item ->
        when (item.type) {
            Content.TYPE_FOLLOW -> {
                DynamicFollowAdapter(item.recommends)?.entire()
            }
            else -> viewModel.adapterList.mapNotNull {
                when (it) {
                    null -> null
                    else -> FollowContentAdapter(it)
                }
            }
        }
    }

    /**
     * Child adapters appear in the given order: error view, top-three block, then feed. With
     * isolateViewTypes false the children share one view type space, and SHARED_STABLE_IDS
     * requires stable ids to be unique across all three adapters.
     */
    private var concatAdapter = ConcatAdapter(
        ConcatAdapter.Config.Builder().run {
            this
                .setIsolateViewTypes(false)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .build()
        },
        errorViewCreator,
        top3Creator,
        followAdapter
    )
    /**
     * Views come from the host activity's binding rather than one owned by this fragment. The two
     * lazy views below are looked up on first use and then kept.
     */
    private val binding get() = requireCompatActivity().binding
    private val classId = "home_follow"
    private val clTop3 by lazy { binding.clTop3 }
    private val rvWheel by lazy { binding.wheelImg.rvWheel }

    override fun CompatViewBinding<HomeFollowViewModel>.onCreateView() {
        top3Creator.embedWith(clTop3.top3Champions)
        binding.srlRefreshCardList.setLoadMoreEnabled(true)
        binding.srlRefreshCardList.setRefreshEnabled(true)
        // Load more is ignored while a refresh or another load is still running, so this listener
        // does not start a second page request on top of one in progress.
        binding.srlRefreshCardList.setOnLoadMoreListener {
            if (!binding.srlRefreshCardList.isRefreshing() && !binding.srlRefreshCardList.isLoading()) {
                loadData()
            }
        }
        // Pull to refresh first refreshes refreshViewModel and then reloads the list, with
        // refreshData2 choosing the page to start from.
        binding.srlRefreshCardList.setOnRefreshListener {
            viewModel.refreshViewModel.refresh()
            refreshData2()
        }
        binding.rvRefreshCardList.adapter = concatAdapter

        viewModel.dynamicDetails.stop(errorViewCreator)
        binding.rvRefreshCardList.addOnScrollListener(viewModel.scrollLoadingListener)
        // Compat fling stays on only until the first fling, which resumes Glide image requests,
        // turns the compat mode off and returns false.
        binding.rvRefreshCardList.setFlingCompatEnabled(true)
        binding.rvRefreshCardList.setOnFlingListener {
            Glide.with(this@HomeFollowFragment).resumeRequests()
            binding.rvRefreshCardList.setFlingCompatEnabled(false)
            false
        }
        RefreshStateInspector(this@HomeFollowFragment, binding.srlRefreshCardList).inspect(viewModel.dynamicDetails)

        // Going to the top scrolls smoothly to position 0 when paging is possible. Otherwise it
        // resets firstPage to 1 and loads from there.
        OneToManyFlow(viewModel.refreshViewModel.goTopEvent).bindToEvent {
            when {
                viewModel.canPaging -> binding.rvRefreshCardList.smoothScrollToPosition(0)
                else -> {
                    viewModel.refreshViewModel.firstPage = 1
                    loadData1()
                }
            }
        }
        // The fragment becomes the top-three adapter's event target before the champions are
        // marked as changed.
        top3Creator.event = this
        viewModel.champions.notifyDataChanged()
        viewModel.refreshViewModel.refresh()

        // A null wheel image list hides the wheel. Any other value shows the wheel and starts it
        // scrolling, with the list cast to MutableList<String> and tagged with classId.
        OneToManyFlow(viewModel.wheelImages).withEvent().bindToEvent {
            when (it) {
                null -> rvWheel.hide()
                else -> {
                    rvWheel.show()
                    Helpers.rvWheelScroll(rvWheel, it as MutableList<String>, viewModel.mHandler, 60, classId)
                }
            }
        }
        viewModel.refreshViewModel.refresh()
    }

    override fun CompatViewBinding<HomeFollowViewModel>.onViewCreated() {
        OneToManyFlow(requireCompatActivity().postEvent).bindToEvent(::dispatchPost)
        // Runs after each feed load. Both the refresh and load-more indicators are finished when
        // either one is active. tryBindRefreshResult runs only for a non-null error, because a
        // null error returns from the lambda first.
        viewModel.dynamicDetails.sync(lifecycle) { _, error ->
            if (binding.srlRefreshCardList.isRefreshing() || binding.srlRefreshCardList.isLoading()) {
                binding.srlRefreshCardList.finishRefresh()
                binding.srlRefreshCardList.finishLoadMore()
            }
            tryBindRefreshResult(error ?: return@sync)
        }
        // Ties the feed to login events, passing the same layout manager type, error view and list
        // views used above.
        ReLoginView(
            this@HomeFollowFragment,
            Bus.loginEvent,
            DefaultLayoutManagerFactory(),
            errorViewCreator,
            binding.rvRefreshCardList,
            binding.srlRefreshCardList
        ).bind(viewModel.dynamicDetails)
        // Tags the view model with the same id that is given to the wheel scrolling.
        viewModel.setClsId(classId)

        // The recommends count passed here is the bind-time value. PagingStateCallback reads the
        // current count of recommends each time it runs.
        OneToManyFlow(viewModel.stickyEvent).bindToEvent(PagingStateCallback(this@HomeFollowFragment, viewModel.recommends.size))
        // On a load error the follow adapter goes through the same concatAdapter call as in
        // PagingStateCallback, but the top-three block is left as it is.
        OneToManyFlow(viewModel.loadErrorEvent).bindToEvent(
            LoadErrorCallback(this@HomeFollowFragment)
        )
    }

    override fun scrollToTop() {
    }

    private fun loadData1() = loadData()

    /**
     * Full reload: the token from invalidate is passed back to invoke only after recommends are
     * cleared and a fresh layout manager is set. The reload therefore starts from an empty
     * recommends list.
     */
    private fun refreshData() {
        val token = viewModel.dynamicDetails.invalidate()
        viewModel.recommends.clear()
        // DefaultLayoutManagerFactory() yields a LayoutManagerType, and the second call builds the
        // layout manager from it.
        binding.rvRefreshCardList.layoutManager = DefaultLayoutManagerFactory()()
        viewModel.dynamicDetails.invoke(token)
    }

    /**
     * Starts from the page after the recommends already held. With 25 recommends and a page size
     * of 10, firstPage becomes 25 / 10 + 1 = 3. With no recommends, firstPage keeps its current
     * value.
     */
    private fun refreshData2() {
        val count = viewModel.recommends.size
        if (count > 0) {
            viewModel.refreshViewModel.firstPage = count / viewModel.getPageSize() + 1
        }
        refreshData()
    }

    /**
     * Handler for sticky events. It does not read the page argument; it only passes the follow
     * adapter to concatAdapter.y and then shows or hides the top-three block.
     */
    class PagingStateCallback(
        private val fragment: HomeFollowFragment,
        private val count: Int
    ) : (PageData<DynamicDetail>?) -> Unit {
        override fun invoke(page: PageData<DynamicDetail>?) {
            fragment.concatAdapter.y(fragment.followAdapter)
            // The top-three block is visible only when recommends currently hold at least one
            // entry.
            if (fragment.viewModel.recommends.size > 0) fragment.clTop3.show() else fragment.clTop3.hide()
        }
    }

    class LoadErrorCallback(
        private val fragment: HomeFollowFragment
    ) : (ResultError) -> Unit {
        override fun invoke(error: ResultError) {
            fragment.concatAdapter.y(fragment.followAdapter)
        }
    }

    object DefaultLayoutManagerFactory : () -> LayoutManagers.LayoutManagerType {
        override fun invoke(): LayoutManagers.LayoutManagerType {
            return LayoutManagers.create()
        }
    }

    /**
     * Shows the progress view while the recommended users are fetched again, and stops it on both
     * success and error.
     */
    class RetryClickListener(
        private val progressView: ProgressView,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            progressView.start()
            fragment.viewModel.run {
                getRecommendFollowUsersFlow()
                    .onSuccess {
                        progressView.stop()
                    }
                    .onError {
                        progressView.stop()
                    }
            }
        }
    }

    /**
     * Follows or unfollows the author of a detail. Nothing happens without a userID, and the whole
     * action runs inside ensureLoggedIn.
     */
    class UserFollowClickListener(
        private val detail: DynamicDetail,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            if (detail.userID == null) {
                return
            }
            ensureLoggedIn {
                // An author who is already followed goes through a confirmation dialog. Any other
                // state, including null, follows at once.
                if (detail.followed == true) {
                    UseDialog(fragment.requireActivity()).apply {
                        setContent(Res.getString(R.string.common_unfollow_confirm))
                        // Unfollow only after the user confirms in the dialog
                        setOnClickRightButton {
                            fragment.viewModel
                                .setUserFollowed(detail.followed, detail.userID)
                                .onSuccess {
                                    // setUserFollowed receives the current state, and the state is
                                    // flipped only on success. Null counts as not followed, so it
                                    // becomes true. Every other item by the same user gets the new
                                    // value, so all of that author's posts show one state.
                                    detail.followed = !(detail.followed ?: false)
                                    for (detail2 in (fragment.viewModel.dynamicDetails.value ?: emptyList())) {
                                        if (detail2.userID != detail.userID) {
                                            continue
                                        }
                                        detail2.followed = detail.followed
                                    }
                                    fragment.viewModel.dynamicDetails.notifyDataChanged()
                                }
                        }
                        show()
                    }
                } else {
                    fragment.viewModel
                        .setUserFollowed(detail.followed, detail.userID)
                        .onSuccess {
                            // Same update as the confirmed path: flip the state, copy it to every
                            // item by this user, then redraw.
                            detail.followed = !(detail.followed ?: false)
                            for (detail2 in (fragment.viewModel.dynamicDetails.value ?: emptyList())) {
                                if (detail2.userID != detail.userID) {
                                    continue
                                }
                                detail2.followed = detail.followed
                            }
                            fragment.viewModel.dynamicDetails.notifyDataChanged()
                        }
                }
            }
        }
    }

    /**
     * Toggles a detail's favorite state after login, updates its count and tells other listeners
     * about the change.
     */
    class FavoriteClickListener(
        private val detail: DynamicDetail,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            ensureLoggedIn {
                if (detail.dynamicContentID == null) {
                    return@ensureLoggedIn
                }
                // Null isFavorite counts as not favorited. The local flag and count change right
                // after the request is issued, without waiting for its result; only the tracking
                // call waits for success.
                if (detail.isFavorite != true) {
                    fragment
                        .viewModel
                        .addFavorite(detail.dynamicContentID)
                        .onSuccess {
                            Tracker.trackAction(
                                detail.gameName,
                                detail.dynamicContentID,
                                "\u6536\u85cf"
                            )
                        }
                        .bindMessage()
                    detail.isFavorite = true
                    val num = detail.favoriteCount
                    // A known count goes up by one, so 5 becomes 6; an unknown count stays null.
                    detail.favoriteCount = if (num != null) (num + 1) else null
                } else {
                    fragment
                        .viewModel
                        .cancelFavorite(detail.dynamicContentID)
                        .bindMessage()
                    detail.isFavorite = false
                    val num = detail.favoriteCount
                    // A known count goes down by one, so 5 becomes 4; an unknown count stays null.
                    detail.favoriteCount = if (num != null) (num - 1) else null
                }
                fragment.viewModel.dynamicDetails.notifyDataChanged()
                // Sends an ITEM refresh that carries only the favorite fields. In
                // DynamicRefreshObserver.handleRefresh the null like and review fields are
                // skipped, so those fields keep their values.
                fragment.sendEventDynamicRefresh(
                    RefreshType.ITEM,
                    detail.dynamicContentID,
                    null,
                    null,
                    null,
                    null,
                    detail.isFavorite,
                    detail.favoriteCount
                )
            }
        }
    }

    class OpenUserDetailClickListener(
        private val review: Review?,
        private val fragment: HomeFollowFragment
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // With no review, the user id passed to the creator is null.
            UserDetailActivityCreator.create(review?.userID).start(fragment.requireActivity())
        }
    }

    /**
     * Records a tracking action for the detail's game and content id. The result value is ignored.
     */
    class LikeTrackingCallback(
        private val detail: DynamicDetail
    ) : (Unit?) -> Unit {
        override fun invoke(result: Unit?) {
            Tracker.trackAction(
                detail.gameName,
                detail.dynamicContentID,
                "\u70b9\u8d5e"
            )
        }
    }

    /**
     * Applies bus events whose flagText equals key and whose value is a DynamicRefresh, as long as
     * the bus owner's lifecycle is not destroyed.
     */
    class DynamicRefreshObserver<T>(
        private val bus: Bus,
        private val key: String,
        private val fragment: HomeFollowFragment
    ) : Observer<T> {

        fun handleRefresh(event: Event) {
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.flagText == key) {
                fragment.run {
                    val refresh = event.anyValue
                    if (refresh is DynamicRefresh) {
                        // A LIST refresh reloads everything through refreshData. Other types act
                        // on a single matching item, and nothing happens when no item has the
                        // refreshed id.
                        if (refresh.type == RefreshType.LIST) {
                            refreshData()
                        } else {
                            // Position of the last item with the refreshed content id
                            var index: Int? = null
                            viewModel.dynamicDetails.value?.forEachIndexed { index2, item ->
                                if (item.dynamicContentID == refresh.id) {
                                    index = index2
                                }
                            }
                            index?.let { position ->
                                when (refresh.type) {
                                    RefreshType.ITEM -> {
                                        // Only non-null fields are copied, and the counts are
                                        // converted with toInt before they are stored.
                                        viewModel.dynamicDetails.value?.get(position)?.run {
                                            refresh.isLike?.let { this.isLike = it }
                                            refresh.likeCount?.let { this.likeCount = it.toInt() }
                                            refresh.isFavorite?.let { this.isFavorite = it }
                                            refresh.favoriteCount?.let { this.favoriteCount = it.toInt() }
                                            refresh.reviewed?.let { this.reviewed = it }
                                            refresh.reviewCount?.let { this.reviewCount = it.toInt() }
                                        }
                                        viewModel.dynamicDetails.notifyDataChanged()
                                    }
                                    // Removes the item in place from the list held by
                                    // dynamicDetails, cast to a mutable list, and then redraws.
                                    // Types other than ITEM and DEL are ignored.
                                    RefreshType.DEL -> {
                                        (viewModel.dynamicDetails.value as MutableList<DynamicDetail>).removeAt(position)
                                        viewModel.dynamicDetails.notifyDataChanged()
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Every value that reaches this observer is cast to Event before it is handled.
         */
        override fun onChanged(value: T?) {
            handleRefresh(value as Event)
        }
    }
}
