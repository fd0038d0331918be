/*
 * Shows the dynamics of one topic as a paged list and supplies the click handlers that the
 * data-binding layout calls for each item. Loading always goes through the view model with
 * topicId: loadDynamics and refreshBinder fetch the first page, and loadMoreBinder fetches the
 * next ones. Like, dislike and favorite handlers change the DynamicDetail in place before the
 * request finishes, then refresh dynamicList and broadcast an item refresh event. Reporting runs
 * from a popup to ReportCommentDialog to imagePicker and then uploadImage, which hands the
 * uploaded file back to the same reportDialog.
 */
package com.talronex.ui.page.dynamic

import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.decoration.ListDividerDecoration
import com.braritor.ext.asResultFlow
import com.talronex.R
import com.talronex.adapter.DynamicListAdapter
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindListView
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.binding.GroupIVClickType
import com.talronex.databinding.FragmentDynamicListBinding
import com.talronex.ext.ensureLoggedIn
import com.talronex.ext.uriToFile
import com.talronex.mmkv.UserSession
import com.talronex.model.DynamicDetail
import com.talronex.model.RefreshType
import com.talronex.model.Review
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.BaseFragment
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.page.detail.ReplyListActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.widget.ConfirmPopupWindow
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.talronex.utils.ImagePicker
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.dynamic.DynamicListViewModel
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Creator
class DynamicListFragment : BaseFragment<DynamicListViewModel>() {
    /**
     * Filled from the launch extras; it stays 0 until injected, and every list request uses it.
     */
    @InjectExtra(true)
    var topicId: Int = 0

    /**
     * Only one upload dialog is kept; a new upload dismisses the previous one before showing its
     * own.
     */
    private var uploadDialog: LoadingDialog? = null
    /**
     * Kept as a field so uploadImage can attach the uploaded file to the dialog that is open; each
     * report action replaces it.
     */
    private var reportDialog: ReportCommentDialog? = null

    val listView: ListView by bindView(R.id.listView)

    /**
     * Created as a field so the same picker can be handed to every ReportCommentDialog; picked
     * images always go to uploadImage.
     */
    private val imagePicker = ImagePicker(
        this,
        callback = { uri ->
            uploadImage(uri)
        }
    )

    /**
     * A 1dp transparent line, so it adds spacing between items without drawing a visible divider.
     */
    val dividerDecoration by lazy {
        ListDividerDecoration.create {
            it.setLineWidth(FitterFactory.fitterForMode().dp(1))
            it.setColor(Res.getColor(R.color.transparent))
        }
    }

    val adapter: DynamicListAdapter by lazy { DynamicListAdapter(this) }

    val layoutManager by lazy { LayoutManagers.linear() }

    /**
     * Looks the item up by position in the current list value; a null list or an out-of-range
     * position does nothing.
     */
    val itemClickHandler: ViewPositionListener = OnBindHelper.ItemClickBinder.command { _, position ->
        val entity = viewModel.dynamicList.value?.getOrNull(position) ?: return@command
        DynamicDetailsActivityCreator.create(entity.dynamicContentID).start(requireActivity())
    }

    /**
     * Pull-to-refresh reloads the first page for topicId and reports its result to the refresh
     * target the binder supplies.
     */
    val refreshBinder = OnBindHelper.BinderFactory.refresh { refreshTarget ->
        viewModel.getDynamicTopicList(topicId).bindListView(this, refreshTarget).bindMessage()
    }

    /**
     * The paging state from the binder is passed straight to the view model, and the result is
     * tied to the load-more target.
     */
    val loadMoreBinder = OnBindHelper.BinderFactory.loadMore { loadMoreTarget, state ->
        viewModel.loadMoreDynamicTopicList(topicId, state)
            .bindLoadMore(this, loadMoreTarget, true)
            .bindMessage()
    }

    /**
     * onInitViews has an empty body, so a retry reloads the list.
     */
    override fun onRetry() {
        onInitViews()
        loadDynamics()
    }

    /**
     * The first load waits until the fragment's lazy-load callback rather than running at
     * creation.
     */
    override fun onLazyLoad() = loadDynamics()

    /**
     * Also called after a successful delete, so the list is reloaded from the first page instead
     * of removing one row locally.
     */
    fun loadDynamics() {
        viewModel.getDynamicTopicList(topicId).bindListView(this, listView)
            .bindFragment(this)
            .bindMessage()
    }

    /**
     * Sets both binding variables so that layout expressions can reach these handlers and the view
     * model's list.
     */
    override fun createBinding(): ViewDataBinding = FragmentDynamicListBinding
        .inflate(layoutInflater)
        .also {
            it.setDynamicListFragment(this)
            it.setDynamicListViewModel(viewModel)
        }

    private fun onInitViews() {

    }

    /**
     * A null uri returns before any dialog is shown. Otherwise the file conversion runs on the IO
     * dispatcher. On success the loading dialog closes and the result goes to the report dialog;
     * on failure, or when no file can be made, only the loading dialog is closed.
     */
    private fun uploadImage(uri: Uri?) {
        uri ?: return
        uploadDialog?.dismiss()
        uploadDialog = LoadingDialog(requireActivity()).also { it.show() }
        lifecycleScope.launch(Dispatchers.IO) {
            val file = uriToFile(uri)
            if (file != null) {
                viewModel.uploadFileToSeven(file, null, "dynamic").asResultFlow().bind(lifecycleScope).onSuccess {
                    uploadDialog?.dismiss()
                    reportDialog?.setFileInfo(it)
                }.onFailure { uploadDialog?.dismiss() }
            } else withContext(Dispatchers.Main) {
                uploadDialog?.dismiss()
            }
        }
    }


    fun onUserClick(userId: Int) = OnBindHelper.command {
        UserDetailActivityCreator.create(userId).start(requireActivity())
    }

    /**
     * Returns a callback for the image group. Every ImageViewInfo gets the same rectangle, taken
     * from the clicked view, so all preview images open from that view's position. A null image
     * list does nothing.
     */
    fun onImageClick(entity: DynamicDetail): (View, Int, GroupIVClickType) -> Unit = { view, position, type ->
        entity.images?.let { images ->
            val imageViewList = ArrayList<ImageViewInfo>()
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            for (item in images) {
                val imageInfo = ImageViewInfo(item, rect)
                imageViewList.add(imageInfo)
            }
            // SINGLE_CLICK shows no indicator; ITEM_CLICK and MORE_CLICK show a numbered
            // indicator, for example on a three-image post.
            val indicatorType = when (type) {
                GroupIVClickType.ITEM_CLICK -> GPreviewBuilder.IndicatorType.Number
                GroupIVClickType.SINGLE_CLICK -> GPreviewBuilder.IndicatorType.NONE
                GroupIVClickType.MORE_CLICK -> GPreviewBuilder.IndicatorType.Number
            }
            GPreviewBuilder.from(this)
                .setTitle(Res.getString(R.string.view_the_image))
                .setImageList(imageViewList)
                .setSingleFling(false)
                .setCurrentIndex(position)
                .setShowDownButton(false)
                .setIndicatorType(indicatorType)
                .start()
        }
    }

    fun onReviewTotalClick(entity: DynamicDetail) = OnBindHelper.command {
        DynamicDetailsActivityCreator.create(entity.dynamicContentID).start(requireActivity())
    }

    /**
     * Needs both the author id and the content id, or the click does nothing. The author's own
     * post gets a delete popup; any other post gets a report popup. Both popups are shifted 55dp
     * to the left of the anchor view.
     */
    fun onReportClick(entity: DynamicDetail, view: ImageView) = OnBindHelper.command {
        entity.userID ?: return@command
        val id = entity.dynamicContentID ?: return@command
        reportDialog?.dismiss()
        if (entity.userID == UserSession.userId) {
            val deleteAction = OnBindHelper.command {
                // Only a successful delete reloads the list and broadcasts a DEL event for the id.
                viewModel.requestDelete(id).onSuccess {
                    loadDynamics()
                    sendEventDynamicRefresh(RefreshType.DEL, id)
                }
            }
            ConfirmPopupWindow(requireActivity(), Res.getString(R.string.common_delete), deleteAction)
                .showAsDropDown(view, -FitterFactory.fitterForMode().dp(55), 0)
        } else {
            // Builds a new dialog each time with the reasons cached now. The reason fetch is
            // started only after the dialog has been built.
            val reportMenu = OnBindHelper.command {
                reportDialog?.dismiss()
                reportDialog = ReportCommentDialog(
                    requireActivity(),
                    ReportReasonRepo.reportReasons,
                    imagePicker,
                    {
                        // Sends the reason, text and image list the dialog collected for this
                        // content id; success shows a toast and records a tracking event.
                        viewModel.requestReport(id, it.reason, it.content, it.images)
                            .onSuccess {
                                this@DynamicListFragment.showObjectToastRes(R.string.report_success)
                                ShareTracker.track(entity.gameName, entity.dynamicContentID, "举报")
                            }
                            .bindMessage()
                            .bindFragment(this@DynamicListFragment)
                    }
                )
                ReportReasonRepo.fetchReasons(lifecycleScope)
                reportDialog?.show()
            }
            ConfirmPopupWindow(requireActivity(), Res.getString(R.string.common_report), reportMenu)
                .showAsDropDown(view, -FitterFactory.fitterForMode().dp(55), 0)
        }
    }

    /**
     * A null isFavorite counts as not favorited. The flag and count change at once, without
     * waiting for the response. For example, a count of 4 becomes 5 when adding, and a null count
     * stays null.
     */
    fun onFavoriteClick(entity: DynamicDetail) = OnBindHelper.command {
        val id = entity.dynamicContentID ?: return@command
        if (entity.isFavorite != true) {
            viewModel.requestAddFavorite(id)
                .onSuccess {
                    ShareTracker.track(entity.gameName, id, "收藏")
                }
                .bindMessage()
            entity.isFavorite = true
            entity.favoriteCount = entity.favoriteCount?.plus(1)
        } else {
            viewModel.requestRemoveFavorite(id).bindMessage()
            entity.isFavorite = false
            entity.favoriteCount = entity.favoriteCount?.minus(1)
        }
        viewModel.dynamicList.refresh()
        // Only the favorite flag and count are sent; the null arguments fill the slots this event
        // is not changing.
        sendEventDynamicRefresh(
            RefreshType.ITEM,
            id,
            null,
            null,
            null,
            null,
            entity.isFavorite,
            entity.favoriteCount
        )
    }

    /**
     * A null review still opens the user page, with a null user id.
     */
    fun onReviewAvatarClick(entity: Review?) = OnBindHelper.command {
        UserDetailActivityCreator.create(entity?.userID).start(requireActivity())
    }

    /**
     * Login is checked first; a missing id stops the action. Liking also clears a dislike, and the
     * count moves by one either way, for example 10 to 11 when liking and 11 to 10 when unliking.
     */
    fun onLikeClick(entity: DynamicDetail) = OnBindHelper.command {
        ensureLoggedIn {
            val id = entity.dynamicContentID ?: return@ensureLoggedIn
            if (entity.isLike == false) {
                viewModel.requestLike(id)
                    .onSuccess {
                        ShareTracker.track(entity.gameName, id, "点赞")
                    }
                    .bindMessage()
                entity.isLike = true
                entity.likeCount = entity.likeCount?.plus(1)
                if (entity.isDislike == true) {
                    entity.isDislike = false
                }
            } else {
                viewModel.requestUnlike(id).bindMessage()
                entity.isLike = false
                entity.likeCount = entity.likeCount?.minus(1)
            }
            // Re-emitting the list makes bound rows redraw from the changed entity.
            viewModel.dynamicList.refresh()
            sendEventDynamicRefresh(
                RefreshType.ITEM,
                id,
                entity.isLike,
                entity.likeCount
            )
        }
    }

    fun onReviewClick(entity: Review?) = OnBindHelper.command { view ->
        entity?.content ?: return@command
        // A click that ends a text selection should not open the reply list
        if ((view as TextView).selectionStart == -1 && view.selectionEnd == -1) {
            // Opens the replies with stars hidden and sort index 0.
            ReplyListActivityCreator.create(entity?.reviewID)
                .isShowStar(false)
                .sortIndex(0)
                .start(requireActivity())
        }
    }

    /**
     * Like and dislike exclude each other: disliking a liked post also removes the like and lowers
     * the count, for example from 10 to 9. Cancelling a dislike leaves the like state alone.
     */
    fun onDislikeClick(entity: DynamicDetail) = OnBindHelper.command {
        ensureLoggedIn {
            val id = entity.dynamicContentID ?: return@ensureLoggedIn
            if (entity.isDislike != true) {
                viewModel.requestDislike(id)
                    .onSuccess {
                        ShareTracker.track(entity.gameName, id, "踩")
                    }
                    .bindMessage()
                entity.isDislike = true
                if (entity.isLike == true) {
                    entity.isLike = false
                    entity.likeCount = entity.likeCount?.minus(1)
                }
            } else {
                viewModel.requestCancelDislike(id).bindMessage()
                entity.isDislike = false
            }
            viewModel.dynamicList.refresh()
            // The event carries the like fields, because disliking can change them.
            sendEventDynamicRefresh(
                RefreshType.ITEM,
                id,
                entity.isLike,
                entity.likeCount
            )
        }
    }

    /**
     * Does the same as itemClickHandler, but the position is fixed when the binding is created
     * instead of being passed at click time.
     */
    fun createItemClickBinding(position: Int) = OnBindHelper.command {
        val entity = viewModel.dynamicList.value?.getOrNull(position) ?: return@command
        DynamicDetailsActivityCreator.create(entity.dynamicContentID).start(requireActivity())
    }
}
