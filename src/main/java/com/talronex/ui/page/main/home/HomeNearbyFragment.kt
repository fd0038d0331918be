/*
 * Shows a feed of nearby posts whose loading starts from the device location. On lazy load the
 * fragment registers a bus observer and asks for location permission; both permission outcomes run
 * a single location lookup, which stores currentLocation and loads the first page. The list first
 * shows a skeleton adapter held in an observable value and switches to the nearby adapter once
 * that load ends, whether it succeeded or failed. Like, dislike and favourite clicks change the
 * item in place, notify the shared content list and broadcast a refresh event that this fragment's
 * own observer also receives. Reporting opens a dialog whose picked images are uploaded and passed
 * back to that dialog.
 */
package com.talronex.ui.page.main.home

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.toBinder as asResponse
import com.talronex.R
import com.talronex.adapter.BaseListAdapter
import com.talronex.adapter.BrickStoreAdapter
import com.talronex.adapter.NearbyAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.BusEvent
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindLoading
import com.talronex.base.ext.bindRefresh
import com.talronex.base.ext.start
import com.talronex.base.ui.widget.showToast
import com.talronex.binding.GroupIVClickType
import com.talronex.databinding.FragmentHomeNearbyBinding
import com.talronex.databinding.ViewHeaderNearbyBinding
import com.talronex.ext.copyToFile
import com.talronex.ext.ensureLoggedIn
import com.talronex.mmkv.UserSession
import com.talronex.model.Constants
import com.talronex.model.DynamicDetail
import com.talronex.model.DynamicRefresh
import com.talronex.model.JLocation
import com.talronex.model.RefreshType
import com.talronex.model.Review
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.page.detail.ReplyListActivityCreator
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.ui.page.main.trend.NearByStoreActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.widget.ConfirmPopupWindow
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.talronex.utils.ImagePicker
import com.talronex.utils.ShareTracker
import com.talronex.utils.map.TencentLocationHelper
import com.talronex.viewmodel.main.home.HomeNearbyViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.ItemClickBinder
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.RefreshBinder
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import app.decoration.ListDividerDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionChecker
import app.livedata.ObservableValue
import com.vector.databinding.onBind.ViewPositionListener

@Creator
class HomeNearbyFragment : BaseFragment<HomeNearbyViewModel>() {
    /**
     * Makes locateCurrentPosition start only one location flow at a time when permission
     * callbacks, bus refreshes or onResume overlap; it is cleared on both success and failure.
     */
    private var isLocating = false
    /**
     * Stays null until a location lookup succeeds, so earlier loads pass null and load-more passes
     * null longitude and latitude.
     */
    var currentLocation: JLocation? = null

    /** 图片选择助手 */
    private val interactionHelper = ImagePicker(this) { uri -> uploadImage(uri) }

    val listView: ListView by bindView(R.id.nearbyList)

    /**
     * Uses the same arguments as refreshBinder: sorting index 3 and type index 0. It ties the
     * refresh state to listView and starts the request. The adapter is swapped on both outcomes,
     * so the skeleton is replaced even when the request fails.
     */
    fun loadNearbyStores() {
        viewModel.loadNearby(
            currentLocation,
            Constants.DYNAMIC_SORTING[3],
            Constants.DYNAMIC_TYPE[0],
            null
        ).onSuccess { adapter.value = nearbyAdapter }
            .onFailure {
                adapter.value = nearbyAdapter
            }.bindRefresh(this, listView)
            .start()
    }

    /**
     * Result callback of interactionHelper; a null uri means nothing was picked and is ignored.
     * Any loading dialog still showing is dismissed before a new one replaces it.
     */
    private fun uploadImage(uri: Uri?) {
        if (uri != null) {
            loadingDialog?.dismiss()
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog?.show()
            // The uri is copied into a file on the IO dispatcher, and the upload chain is then
            // launched in the fragment's lifecycle scope.
            lifecycleScope.launch(Dispatchers.IO) {
                val file = uri.copyToFile()
                if (file != null) {
                    viewModel
                        .uploadFileToSeven(file, null, "dynamic")
                        .asResponse()
                        .launchIn(lifecycleScope)
                        .onSuccess { fileInfo ->
                            loadingDialog?.dismiss()
                            // The file info goes to whatever dialog reportDialog holds at that
                            // moment, so if the report dialog was opened again during the upload,
                            // the newer dialog receives it.
                            reportDialog?.onFileUploaded(fileInfo)
                        }
                        .onFailure {
                            loadingDialog?.dismiss()
                        }
                } else {
                    // When copying gives no file, no upload callback will close the dialog, so it
                    // is dismissed here after switching to the main thread.
                    withContext(Dispatchers.Main) { loadingDialog?.dismiss() }
                }
            }
        }
    }

    /**
     * Holds the most recent report dialog so it can be dismissed before another one opens and so
     * finished uploads can reach it.
     */
    private var reportDialog: ReportCommentDialog? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Assigned only when headerView is first inflated; until then it is null, and setupListeners
     * attaches no touch listener.
     */
    var listContainer: ListView? = null

    /**
     * Scrolls to the top first, then starts the list's own refresh.
     */
    fun refreshList() {
        listView.scrollToPosition(0, true)
        listView.autoRefresh()
    }

    val horizontalLayoutManager by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }
    val listAdapter by lazy {
        BrickStoreAdapter(this)
    }

    /**
     * Inflated once, on first access. It binds the fragment and view model to the header and
     * stores the header's list in listContainer.
     */
    val headerView: View by lazy {
        ViewHeaderNearbyBinding.inflate(
            layoutInflater,
        ).apply {
            lifecycleOwner = this@HomeNearbyFragment
            fragment = this@HomeNearbyFragment
            viewModel = this@HomeNearbyFragment.viewModel
            listContainer = list
        }.root
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Returns false so the list still handles each touch itself; the listener only asks the
        // parents not to take over the gesture.
        listContainer?.setOnTouchListener { _, _ ->
            // 阻止父布局拦截触摸事件
            listContainer?.requestDisallowInterceptTouchEvent(true)
            false
        }
        // The observer ignores events after the owner is destroyed and any key other than
        // "dynamic_refresh".
        val bus = AppBus.with(this)
        bus.observe(bus.owner, bus.liveData, Observer<BusEvent> { event ->
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.key == "dynamic_refresh") {
                val dynamicRefresh = event.data
                if (dynamicRefresh is DynamicRefresh) {
                    if (dynamicRefresh.type == RefreshType.LIST) {
                        // A LIST refresh runs the whole chain again: permission, location, then
                        // the first-page load.
                        requestLocationPermission()
                    } else {
                        // Finds the post by id in the current list; if several match, the last one
                        // wins, and if none match nothing changes.
                        var index: Int? = null
                        viewModel.dynamicContents.value?.forEachIndexed { i, detail ->
                            if (detail.dynamicContentID == dynamicRefresh.id) {
                                index = i
                            }
                        }
                        index?.let { position ->
                            when (dynamicRefresh.type) {
                                RefreshType.DEL -> {
                                    (viewModel.dynamicContents.value as MutableList<DynamicDetail>).removeAt(position)
                                    viewModel.dynamicContents.notifyChange()
                                }
                                RefreshType.ITEM -> {
                                    // Only non-null event fields overwrite the item. For example,
                                    // an event from toggleFavorite passes null like fields, so
                                    // isLike and likeCount keep their values. Events sent by this
                                    // fragment's own toggles arrive here as well and write the
                                    // same values onto the item again.
                                    viewModel.dynamicContents.value?.get(position)?.apply {
                                        dynamicRefresh.isLike?.let { isLike = it }
                                        dynamicRefresh.likeCount?.let { likeCount = it }
                                        dynamicRefresh.isFavorite?.let { isFavorite = it }
                                        dynamicRefresh.favoriteCount?.let { favoriteCount = it }
                                        dynamicRefresh.reviewed?.let { reviewed = it }
                                        dynamicRefresh.reviewCount?.let { reviewCount = it }
                                    }
                                    viewModel.dynamicContents.notifyChange()
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The bus observer is registered before the first location request, so refresh events are
     * handled from then on.
     */
    override fun onLazyLoad() {
        setupListeners()
        requestLocationPermission()
    }

    /**
     * Both callbacks end in locateCurrentPosition, so a load is still attempted when permission is
     * denied or location is off. locationUnavailable records that state so onResume can try again.
     */
    fun requestLocationPermission() {
        TencentLocationHelper.requestLocationPermissionForFragment(this, {
            // Even when permission is granted, location services being switched off still sets the
            // flag.
            if (PermissionChecker.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!TencentLocationHelper.isLocationEnabled()) {
                    viewModel.locationUnavailable.value = true
                }
            } else {
                viewModel.locationUnavailable.value = true
            }
            locateCurrentPosition()
        }, {
            viewModel.locationUnavailable.value = true
            locateCurrentPosition()
        })
    }

    private fun locateCurrentPosition() {
        if (isLocating) return
        isLocating = true
        TencentLocationHelper.locationFlow()
            .asResponse()
            .onSuccess { location ->
                isLocating = false
                // The location is stored before loading, so later refreshes and load-more requests
                // reuse it.
                currentLocation = location
                loadNearbyStores()
            }
            .onFailure {
                isLocating = false
            }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Acts only when a problem was flagged earlier. If permission has since been granted and
        // location switched on, the flag is cleared and the permission and location chain runs
        // again.
        if (viewModel.locationUnavailable.value == true) {
            val havePermission = PermissionChecker.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            val isOpenGPS = TencentLocationHelper.isLocationEnabled()
            if (havePermission && isOpenGPS) {
                viewModel.locationUnavailable.value = false
                requestLocationPermission()
            }
        }
    }

    override fun createBinding(): ViewDataBinding {
        return FragmentHomeNearbyBinding.inflate(layoutInflater).apply {
            fragment = this@HomeNearbyFragment
            viewModel = this@HomeNearbyFragment.viewModel
        }
    }

    /**
     * In RESUME mode onLazyLoad is triggered from the resume path, not when the view is created.
     */
    override fun getLoadMode() = SimpleFragEx.LazyLoadMode.RESUME

    val itemDecoration by lazy {
        ListDividerDecoration.create {
            it.size(Fitter.get().dp(1))
            it.setColor(Res.color(R.color.transparent))
        }
    }

    val skeletonAdapter = BaseListAdapter<DynamicDetail>(R.layout.item_follow_content_skeleton, 2)
    val nearbyAdapter by lazy { NearbyAdapter(this) }
    /**
     * The layout observes this value; it starts as skeletonAdapter and both load paths switch it
     * to nearbyAdapter.
     */
    val adapter = ObservableValue<SingleTypeAdapter<DynamicDetail>>(skeletonAdapter)

    val layoutManager by lazy {
        LayoutManagers.linear()
    }

    /**
     * getOrNull skips positions that no longer exist in the current list.
     */
    val itemPositionListener: ViewPositionListener = OnBindHelper.ItemClick.onItemClick { _, i ->
        viewModel.dynamicContents.value?.getOrNull(i)?.let {
            DynamicDetailsActivityCreator.create(it.dynamicContentID).start(requireActivity())
        }
    }

    /**
     * Repeats the first-page request from loadNearbyStores but does not call start(); the refresh
     * target from the binding is handed to bindRefresh.
     */
    val refreshBinder: RefreshBinder = OnBindHelper.ListLoad.onRefresh { target ->
        viewModel.loadNearby(
            currentLocation,
            Constants.DYNAMIC_SORTING[3],
            Constants.DYNAMIC_TYPE[0],
            null
        ).onSuccess {
            adapter.value = nearbyAdapter
        }.onFailure {
            adapter.value = nearbyAdapter
        }.bindRefresh(this@HomeNearbyFragment, target)
    }

    /**
     * Later pages come from loadDynamicContents, which takes type first and sorting third, plus
     * the coordinates of currentLocation and the load-more state from the list.
     */
    val loadMoreStateListener: LoadMoreStateListener = OnBindHelper.ListLoad.onLoadMore { target, loadMoreState ->
        viewModel.loadDynamicContents(
            Constants.DYNAMIC_TYPE[0],
            null,
            Constants.DYNAMIC_SORTING[3],
            null,
            currentLocation?.longitude,
            currentLocation?.latitude,
            loadMoreState
        ).bindLoadMore(this@HomeNearbyFragment, target, true).start()
    }

    /**
     * Both the empty-view click and the empty-state item click open the nearby store page with the
     * same source tag.
     */
    val emptyViewHolder: BindingCommand = OnBindHelper.onClick {
        NearByStoreActivityCreator.create().from("探索tab附近").start(requireActivity())
    }

    val emptyStateBinder: ViewPositionListener = OnBindHelper.ItemClick.onItemClick { _, _ ->
        NearByStoreActivityCreator.create().from("探索tab附近").start(requireActivity())
    }

    // ==================== Binding Functions ====================

    fun itemClick(position: Int): BindingCommand = OnBindHelper.onClick {
        viewModel.dynamicContents.value?.let {
            it.getOrNull(position)?.let { detail ->
                DynamicDetailsActivityCreator.create(detail.dynamicContentID).start(requireActivity())
            }
        }
    }

    /**
     * State is changed at once while the request runs in the background; tracking is sent only
     * when the like succeeds. Only an explicit false counts as not liked, so a null isLike takes
     * the unlike path. Example: isLike false with likeCount 5 gives isLike true and likeCount 6; a
     * null count stays null.
     */
    fun toggleLike(detail: DynamicDetail): BindingCommand = OnBindHelper.onClick {
        ensureLoggedIn {
            if (detail.dynamicContentID == null) return@ensureLoggedIn
            if (detail.isLike == false) {
                viewModel.like(detail.dynamicContentID)
                    .onSuccess {
                        ShareTracker.track(detail.gameName, detail.dynamicContentID, "点赞")
                    }
                    .start()
                detail.isLike = true
                detail.likeCount = detail.likeCount?.let { it + 1 }
                // Like and dislike cannot both be set, so liking clears the dislike flag here
                // locally.
                if (detail.isDislike == true) {
                    detail.isDislike = false
                }
            } else {
                viewModel.unlike(detail.dynamicContentID).start()
                detail.isLike = false
                detail.likeCount = detail.likeCount?.let { it - 1 }
            }
            viewModel.dynamicContents.notifyChange()
            // The event carries only the like fields; other screens and this fragment's observer
            // apply them to the matching post.
            sendEventDynamicRefresh(
                RefreshType.ITEM,
                detail.dynamicContentID,
                detail.isLike,
                detail.likeCount
            )
        }
    }

    /**
     * Unlike toggleLike, a null isDislike counts as not disliked here. Disliking a liked post also
     * removes the like: likeCount 6 becomes 5.
     */
    fun toggleDislike(detail: DynamicDetail): BindingCommand = OnBindHelper.onClick {
        ensureLoggedIn {
            if (detail.dynamicContentID == null) return@ensureLoggedIn
            if (detail.isDislike != true) {
                viewModel.dislike(detail.dynamicContentID).onSuccess {
                    ShareTracker.track(detail.gameName, detail.dynamicContentID, "踩")
                }.start()
                detail.isDislike = true
                if (detail.isLike == true) {
                    detail.isLike = false
                    detail.likeCount = detail.likeCount?.let { it - 1 }
                }
            } else {
                viewModel.cancelDislike(detail.dynamicContentID).start()
                detail.isDislike = false
            }
            viewModel.dynamicContents.notifyChange()
            sendEventDynamicRefresh(
                RefreshType.ITEM,
                detail.dynamicContentID,
                detail.isLike,
                detail.likeCount
            )
        }
    }

    /**
     * Posts without review content are ignored, and the clicked view must be a TextView because of
     * the cast below.
     */
    fun createReplyListener(review: Review?): BindingCommand = OnBindHelper.onClick { view ->
        if (review?.content == null) return@onClick
        val textView = view as TextView
        // 文本被选中时不跳转
        if (textView.selectionStart != -1 || textView.selectionEnd != -1) return@onClick
        ReplyListActivityCreator.create(review.reviewID).isShowStar(false).sortIndex(0)
            .start(requireActivity())
    }

    fun reviewUserClick(review: Review?): BindingCommand = OnBindHelper.onClick {
        UserDetailActivityCreator
            .create(review?.userID)
            .start(requireActivity())
    }

    fun userClick(userId: Int): BindingCommand = OnBindHelper.onClick {
        UserDetailActivityCreator.create(userId).start(requireActivity())
    }

    /**
     * A null isFavorite counts as not favourited. The count moves by one only when it is present:
     * favoriteCount 3 becomes 4, and null stays null.
     */
    fun toggleFavorite(detail: DynamicDetail): BindingCommand = OnBindHelper.onClick {
        ensureLoggedIn {
            detail.dynamicContentID ?: return@ensureLoggedIn
            if (detail.isFavorite != true) {
                viewModel.favorite(detail.dynamicContentID)
                    .onSuccess {
                        ShareTracker.track(detail.gameName, detail.dynamicContentID, "收藏")
                    }
                    .start()
                detail.isFavorite = true
                detail.favoriteCount = detail.favoriteCount?.plus(1)
            } else {
                viewModel.unfavorite(detail.dynamicContentID)
                    .start()
                detail.isFavorite = false
                detail.favoriteCount = detail.favoriteCount?.minus(1)
            }
            viewModel.dynamicContents.notifyChange()
            // The like and dislike positions are passed null so receivers skip them; only
            // isFavorite and favoriteCount are applied.
            sendEventDynamicRefresh(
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

    /**
     * Returns the click handler for a post's image group and does nothing when the post has no
     * images. Every preview entry uses the clicked view's visible rectangle as its source bounds.
     */
    fun bannerClick(detail: DynamicDetail, position: Int): (View, Int, GroupIVClickType) -> Unit = {
        view: View, index: Int, type: GroupIVClickType ->
        if (detail.images != null) {
            val infoList = mutableListOf<ImageViewInfo>()
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            detail.images?.forEach { path ->
                infoList.add(ImageViewInfo(path, rect))
            }

            // Item and more clicks show a numbered indicator, while a single image shows none.
            val indicatorType = when (type) {
                GroupIVClickType.ITEM_CLICK -> GPreviewBuilder.IndicatorType.Number
                GroupIVClickType.SINGLE_CLICK -> GPreviewBuilder.IndicatorType.NONE
                GroupIVClickType.MORE_CLICK -> GPreviewBuilder.IndicatorType.Number
            }

            // 点击更多进入详情页
            if (type == GroupIVClickType.MORE_CLICK) {
                // The "more" tile opens the post found by position in the current list, not the
                // detail passed in, and the preview data built above goes unused on this path.
                viewModel.dynamicContents.value?.let {
                    it.getOrNull(position)?.let { detailItem ->
                        DynamicDetailsActivityCreator.create(detailItem.dynamicContentID).start(requireActivity())
                    }
                }
            } else {
                GPreviewBuilder.from(this)
                    .setTitle(
                        Res.string(R.string.view_the_image)
                    )
                    .setData(infoList)
                    .setSingleFling(false)
                    .setCurrentIndex(index)
                    .setDrag(false)
                    .setType(indicatorType)
                    .start()
            }
        }
    }

    fun showDynamicDetail(detail: DynamicDetail): BindingCommand = OnBindHelper.onClick {
        // The cast requires the bound view to be a TextView.
        val textView = it as TextView
        // 文本被选中时不跳转
        if (textView.selectionStart != -1 || textView.selectionEnd != -1) return@onClick
        DynamicDetailsActivityCreator
            .create(detail.dynamicContentID)
            .scroll(true)
            .start(requireActivity())
    }

    /**
     * Does nothing without both a user id and a post id. The user's own posts get a delete popup
     * and other posts get a report popup; both are shown 55dp to the left of the anchor.
     */
    fun report(detail: DynamicDetail, view: ImageView): BindingCommand = OnBindHelper.onClick {
        val userId = detail.userID ?: return@onClick
        val dynamicId = detail.dynamicContentID ?: return@onClick
        reportDialog?.dismiss()
        if (userId == UserSession.userId) {
            ensureLoggedIn {
                ConfirmPopupWindow(
                    requireActivity(),
                    Res.string(R.string.common_delete),
                    OnBindHelper.onClick {
                        viewModel.deleteDynamic(dynamicId)
                            .onSuccess {
                                // A DEL event makes the bus observer remove the post from this
                                // list.
                                sendEventDynamicRefresh(
                                    RefreshType.DEL,
                                    dynamicId
                                )
                            }
                    }
                ).showAsDropDown(
                    view,
                    -Fitter.get().dp(55),
                    0
                )
            }
        } else {
            ConfirmPopupWindow(
                requireActivity(),
                Res.string(R.string.common_report),
                OnBindHelper.onClick {
                    ensureLoggedIn {
                        reportDialog?.dismiss()
                        // The dialog gets interactionHelper, so images picked in it go through
                        // uploadImage, which hands the uploaded file info back through
                        // onFileUploaded.
                        reportDialog = ReportCommentDialog(
                            requireActivity(),
                            ReportReasonRepo.reportReasons,
                            interactionHelper
                        ) { confirmData ->
                            viewModel.reportDynamic(
                                dynamicId,
                                confirmData.reason.orEmpty(),
                                confirmData.content,
                                confirmData.images
                            ).onSuccess {
                                // The toast and tracking run only on success, and bindLoading
                                // links the report request to the fragment's loading display.
                                showToast(R.string.report_success)
                                ShareTracker.track(detail.gameName, detail.dynamicContentID, "举报")
                            }
                                .start()
                                .bindLoading(this@HomeNearbyFragment)
                        }
                        // The reasons request runs in the fragment's lifecycle scope just before
                        // the dialog is shown.
                        ReportReasonRepo.fetchReasons(lifecycleScope)
                        reportDialog?.show()
                    }
                }
            ).showAsDropDown(
                view,
                -Fitter.get().dp(55),
                0
            )
        }
    }
}
