/*
 * Lists recent photos for a game key and version in a three-column grid and hands a tapped photo
 * back to the chooser activity. initView loads the first page and ties it to the fragment's state
 * view, and onLoadMore fetches further pages with the same key and version. The click listener
 * looks the position up in the view model's list, so a tap resolves against the photos loaded so
 * far.
 */
package com.talronex.ui.page.photo

import android.net.Uri
import androidx.databinding.ViewDataBinding
import app.decoration.GridDividerDecoration
import com.talronex.adapter.RecentPhotoAdapter
import com.talronex.base.ext.bindFragmentState
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentRecentPhotoBinding
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.photo.RecentPhotoViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * The recent photos of a card's version, from the server, in three columns; a tap on one chooses
 * it in the chooser around this page.
 */
@Creator
class RecentPhotoFragment : BaseFragment<RecentPhotoViewModel>() {

    @InjectExtra(true)
    var gameKey: String? = null

    @InjectExtra(true)
    var versionId: Int? = null

    val adapter by lazy { RecentPhotoAdapter() }

    val layoutManagerType: LayoutManagers.LayoutType = LayoutManagers.grid(3)

    /**
     * spanCount matches the grid(3) layout type above, so the two have to change together.
     */
    val itemDecoration by lazy {
        GridDividerDecoration.build {
            spanCount = 3
            totalGap = FitterFactory.get().dp(12)
        }
    }

    val onLoadMore: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        viewModel.loadRecentPhotos(gameKey, versionId, state).bindLoadMore(this, target)
    }

    /**
     * A position past the loaded list, or a photo with a null or empty url, does nothing. When the
     * host activity is not a ChoosePhotoActivity, the tap is ignored.
     */
    val viewPosListener: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
        val url = viewModel.list.value?.getOrNull(position)?.url
        if (!url.isNullOrEmpty()) (activity as? ChoosePhotoActivity)?.returnPhoto(Uri.parse(url))
    }

    override fun createBinding(): ViewDataBinding =
        FragmentRecentPhotoBinding.inflate(layoutInflater).also {
            it.setFragment(this)
            it.setViewModel(viewModel)
        }

    override fun initView() {
        viewModel.loadRecentPhotos(gameKey, versionId).bindFragmentState(this)
    }
}
