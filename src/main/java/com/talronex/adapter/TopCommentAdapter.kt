/*
 * Shows top comments for a card detail or card pack detail screen and routes clicks back to the
 * hosting activity. A like click records the click on that activity, toggles the like through its
 * view model and redraws the comment's row. The entry listener hands that activity's comment
 * handler index -1. Any other activity type gets no like or entry action.
 */
package com.talronex.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.TopCommentInfo
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardPackDetailActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.fitter.FitterFactory
import app.image.CornerShaper

class TopCommentAdapter(val activity: Activity) : SingleTypeAdapter<TopCommentInfo>() {

    /**
     * Corner radius is 9 units, converted to pixels by FitterFactory.
     */
    val decoration = CornerShaper(FitterFactory.obtain().toPx(9))

    override fun onBind(data: TopCommentInfo, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, data)
        binding.setVariable(BR.position, position)
    }

    val clickListener: BindingCommand = OnBindHelper.create { view: View ->
        val topCommentInfo = view.getTag(view.id)
        if (topCommentInfo is TopCommentInfo) {
            when (activity) {
                is CardDetailActivity -> {
                    activity.clickBy("点赞热门评论")
                    activity.viewModel.toggleLike(topCommentInfo)
                }
                is CardPackDetailActivity -> {
                    activity.trackClick("点赞热门评论")
                    activity.viewModel.toggleLike(topCommentInfo)
                }
            }
            // If the comment is not found (index -1) or the list is null, the adapter falls back
            // to redrawing every row.
            val index = items?.indexOf(topCommentInfo)
            if (index != null && index >= 0) {
                notifyItemChanged(index)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /** The last row, the "see all" entry the view model appends: it shows only the total. */
    val foldedIndex: Int get() = (items?.size ?: 0) - 1

    // 热门评论的入口
    fun createActionListener(h: View): BindingCommand = OnBindHelper.create { _: View ->
        when (activity) {
            is CardDetailActivity -> activity.commentClicked.action.invoke(h, -1)
            is CardPackDetailActivity -> activity.hotCommentClick.action.invoke(h, -1)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_top_comment
}
