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
import com.talronex.model.Review
import com.talronex.model.User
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

@Creator
class HomeFollowFragment : BaseFragment<HomeFollowViewModel>() {
    private var loadingDialog: LoadingDialog? = null
    private var reportCommentDialog: ReportCommentDialog? = null
    val listView: ListView by bindView(R.id.listView)
    val clTop: ConstraintLayout by bindView(R.id.clTop)
    private val imagePicker = ImagePicker(this) {
        uploadImage(it)
    }

    // Copies the picked image to a file and uploads it; closes the loading dialog when no file could be made
    private fun uploadImage(uri: Uri?) {
        // A null uri, such as when picking is cancelled, returns before any loading dialog is
        // shown.
        uri ?: return
        // Any dialog still open from an earlier pick is closed first, so only one dialog is ever
        // shown.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(requireActivity()).apply {
            show()
        }
        // Copying to a cache file runs on the IO dispatcher. The failure branch below switches
        // back to Main before touching the dialog.
        lifecycleScope.launch(Dispatchers.IO) {
            val file = uri.toCacheFile()
            if (file != null) {
                viewModel.uploadFile(file, null, "dynamic")
                    .asBinder()
                    .bindScope(lifecycleScope)
                    .onSuccess {
                        loadingDialog?.dismiss()
                        reportCommentDialog?.setFileInfo(it)
                    }
            } else withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
            }
        }
    }

    val placeholderConfig: ListDividerDecoration by lazy {
        ListDividerDecoration.build {
            size(FitterFactory.create().px(1))
            showLast(true)
            color(Res.color(R.color.transparent))
        }
    }
    val skeletonAdapter = BaseListAdapter<DynamicDetail>(R.layout.item_follow_content_skeleton, 2)
    val followAdapter: HomeFollowAdapter by lazy {
        HomeFollowAdapter(this)
    }
    /**
     * The list starts out bound to the skeleton adapter.
     */
    val concatAdapter = ObservableValue<BindingListAdapter<DynamicDetail>>(skeletonAdapter)
    val layoutManager: LayoutManagers.LayoutManagerType by lazy { LayoutManagers.LayoutManagerType.LINEAR }
    val headerView: View by lazy {
        ViewHeaderDynamicFollowBinding.inflate(layoutInflater)
            .apply {
                // A lifecycle owner is needed so LiveData bound in the header updates the views.
                lifecycleOwner = this@HomeFollowFragment
                viewModel = this@HomeFollowFragment.viewModel
                fragment = this@HomeFollowFragment
            }.root
    }
    val footerView: View by lazy {
        FollowFooterBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@HomeFollowFragment
                viewModel = this@HomeFollowFragment.viewModel
                fragment = this@HomeFollowFragment
            }.root
    }

    /**
     * getOrNull ignores a position that is no longer in the list, which can happen if the data
     * changed after the click.
     */
    val itemClickListener: ViewPositionListener = OnBindHelper.Position.create { _, p ->
        val item = viewModel.dynamicDetails.value?.getOrNull(p) ?: return@create
        // Entries that carry users are not opened as a detail page on a plain item click.
        if (item.users != null) return@create
        DynamicDetailsActivityCreator.create(item.dynamicContentID).start(requireActivity())
    }

    val refreshHandler: RefreshBinder = OnBindHelper.Scroll.refresh {
        refreshData()
    }

    /**
     * Later pages must use the same sort as the first page, so the count is checked again here. A
     * count not yet loaded counts as 0, giving option 4.
     */
    val loadMoreHandler: LoadMoreStateListener = OnBindHelper.Scroll.loadMore { list, state ->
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

    private fun subscribeRefresh() {
        val bus = AppBus.of(this)
        bus.subscribe(bus.scheduler(), bus.owner(), DynamicRefreshObserver(bus, "dynamic_refresh", this))
        // Every new followingCount value reloads the first page. Any count above 0 picks sorting
        // option 1, otherwise option 4, so the sort follows whether the user follows anyone.
        viewModel.followingCount.observe { count ->
            viewModel.getDynamicContents(
                Constants.DYNAMIC_TYPE[0],
                null,
                Constants.DYNAMIC_SORTING[if (count > 0) 1 else 4]
            )
                .onSuccess(callback = PagingStateCallback(this, count))
                .onError(callback = LoadErrorCallback(this))
                .bindLoadMore(this, listView)
                .bindMessage()
        }
    }

    fun refreshList() {
        // Scroll to the top first so the refresh header is visible when autoRefresh starts.
        listView.scrollTo(0, true)
        listView.autoRefresh()
    }

    override fun initData() {
        // Order matters: the observer must be registered before refreshData sets followingCount,
        // or the first count would not trigger a list load.
        subscribeRefresh()
        refreshData()
    }

    override fun refreshData() {
        // With no session token the count request is skipped and the count is forced to 0. That
        // still fires the followingCount observer, so signed-out users get the list sorted by
        // option 4.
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

    fun createImageBinding(item: DynamicDetail, iv: ImageView): BindingCommand = OnBindHelper.create(ImageBindingAction(item, this, iv))
    fun createDetailFollowBinding(item: DynamicDetail): BindingCommand = OnBindHelper.create(DetailFollowBindingAction(item, this))
    fun createItemClickAction(item: DynamicDetail, p: Int): (View, Int, GroupIVClickType) -> Unit =
        ImageClickHandler(item, this, p)

    fun createUserBinding(user: User?): BindingCommand = OnBindHelper.create(UserBindingAction(user, this))
    fun createPositionBinding(index: Int): BindingCommand = OnBindHelper.create(PositionBindingAction(index, this))
    fun createDetailLikeBinding(item: DynamicDetail): BindingCommand = OnBindHelper.create(DetailLikeBindingAction(item, this))
    fun createDetailShareBinding(item: DynamicDetail): BindingCommand = OnBindHelper.create(DetailShareBindingAction(item, this))
    fun createDetailMenuBinding(item: DynamicDetail): BindingCommand = OnBindHelper.create(DetailMenuBindingAction(item, this))
    fun createReviewActionBinding(item: Review?): BindingCommand = OnBindHelper.create(ReviewActionBindingAction(item, this))
    fun createDetailBinding(item: DynamicDetail): BindingCommand = OnBindHelper.create(DetailBindingAction(item, this))
    fun createProgressBinding(progress: ProgressView): BindingCommand = OnBindHelper.create(ProgressBindingAction(progress, this))
    fun createItemDetailBinding(position: Int): BindingCommand = OnBindHelper.create {
        val dynamic = viewModel.dynamicDetails.value?.getOrNull(position) ?: return@create
        DynamicDetailsActivityCreator.create(dynamic.dynamicContentID).start(requireActivity())
    }

    fun createReviewBinding(item: Review?): BindingCommand = OnBindHelper.create(ReviewBindingAction(item, this))
    override fun getLoadMode() = SimpleFragEx.LazyLoadMode.RESUME
}
