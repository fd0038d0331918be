/*
 * Binds recommended dynamics into two equal columns and handles likes. onBind sizes each image to
 * its item's aspect ratio at the column width. The like command calls the view model, updates the
 * item's like state and count locally, redraws the list and sends a refresh event with the new
 * values.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.braritor.binder.onSuccess
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.ItemRecommendBinding
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.DynamicDetail
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.main.trend.TrendViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.ext.view.updateHeight
import com.vector.fitter.FitterFactory
import com.vector.util.Screen
import app.image.CircleShaper
import app.image.CornerShaper

class RecommendAdapter(val viewModel: TrendViewModel) : SingleTypeAdapter<DynamicDetail>() {

    val bannerUrl = ""
    val cornerShaper = CornerShaper(FitterFactory.obtain().scale(6))
    val circleShaper = CircleShaper()

    // two columns sharing the screen width
    val itemWidth = (Screen.screenWidth() - FitterFactory.obtain().scale(30)) / 2

    override fun onBind(item: DynamicDetail, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)

        val itemBinding = binding as ItemRecommendBinding
        if (item.virtualWidth == null || item.virtualHeight == null) return
        // The image keeps the item's aspect ratio. With virtualWidth 400, virtualHeight 800 and a
        // 500 px column, the image becomes 1000 px tall. Items missing either size return before
        // any resize.
        val targetHeight = (item.virtualHeight!! / item.virtualWidth!! * itemWidth).toInt()

        itemBinding.image.updateHeight(targetHeight)
    }

    fun getLikeCommand(item: DynamicDetail) = OnBindHelper.createCommand {
        ensureLoggedIn {
            val id = item.dynamicContentID ?: return@ensureLoggedIn
            // Because the test is isLike == false, a null isLike takes the unlike branch. A null
            // likeCount stays null in both branches.
            if (item.isLike == false) {
                bindMessage(viewModel.likeDynamic(id).onSuccess { ShareTracker.track(item.gameName, id, "点赞") })
                item.isLike = true
                item.likeCount = item.likeCount?.plus(1)
            }
            else {
                bindMessage(viewModel.unlikeDynamic(id))
                item.isLike = false
                item.likeCount = item.likeCount?.minus(1)
            }
            // Every row is redrawn. The refresh event carries the item's id and its new like state
            // and count to whatever listens for dynamic refresh events.
            notifyDataSetChanged()
            sendEventDynamicRefresh(RefreshType.ITEM, id, item.isLike, item.likeCount)
        }
    }

    override fun getLayoutId() = R.layout.item_recommend
}
