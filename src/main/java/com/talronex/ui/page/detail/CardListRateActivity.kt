/*
 * Shows rating data for one version's products. initData calls loadData, which asks the view model
 * for rate products by versionId and gameKey and binds the result to this activity with messages.
 * The data-bound layout reads the game, pager adapter and handlers from here. Those handlers write
 * the chosen sorting pair and pager index back into view-model state, and the image handler
 * previews the current rate detail image.
 */
package com.talronex.ui.page.detail

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.bindActivityWithMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.CardListRateBinding
import com.talronex.ext.findGameByKey
import com.talronex.model.Game
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.viewmodel.detail.CardListRateViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter
import com.vector.fitter.FitterFactory
import com.vector.network.image.NImageView
import com.vector.util.Res
import com.vector.util.Screen
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class CardListRateActivity : BaseActivity<CardListRateViewModel>() {
    @InjectExtra
    var versionId: Int = 0

    @InjectExtra
    var gameKey: String? = ""

    @InjectExtra
    var gameSubKey: String? = ""

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.configure {
            isMarquee = true
            maxWidth = Screen.width() - FitterFactory.fitter().scale(96)
            title = Res.getString(R.string.card_kind_1)
            isBold = true
        }
    }

    /**
     * Looked up again on every read, so it follows any change to gameKey.
     */
    val game: Game?
        get() = findGameByKey(gameKey)

    /**
     * Stores the chosen pair unchanged in selectedSorting.
     */
    val pairSelectedHandler: (Pair<String, String>) -> Unit = { viewModel.selectedSorting.value = it }

    val versionSelectHandler = OnBindHelper.IndexSelectBinder.of {
        viewModel.pageIndex.value = it
    }

    override fun loadData() {
        viewModel.getRateProducts(versionId, gameKey).bindActivityWithMessage(this)
    }

    override fun initData() {
        prepareRateView()
        loadData()
    }

    private fun prepareRateView() {}

    /**
     * Each image view gets its own handler; a tap does nothing until rateDetail has an image, and
     * the view is passed to the preview dialog.
     */
    fun createImageClickHandler(imageView: NImageView) = OnBindHelper.ClickBinder.create {
        if (viewModel.rateDetail.value?.image == null) return@create
        PhotoPreviewDialog(this, viewModel.rateDetail.value?.image, imageView).show()
    }

    /**
     * Lazy, so the layout binds to a single adapter instance.
     */
    val pagerAdapter by lazy {
        FragStatePagerAdapter(this)
    }

    override fun createBinding(): ViewDataBinding = CardListRateBinding.inflate(layoutInflater).apply {
        activity = this@CardListRateActivity
        viewModel = this@CardListRateActivity.viewModel
    }
}
