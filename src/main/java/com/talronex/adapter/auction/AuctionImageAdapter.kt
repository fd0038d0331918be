/*
 * Pages through image URLs for an auction item and opens a full-screen preview when a page is
 * tapped. Each page binds its position, this adapter and its URL into the item layout, which wires
 * singleClick; the click reads the page index from the view's tag and passes every URL to the
 * preview builder.
 */
package com.talronex.adapter.auction

import android.app.Activity
import android.graphics.Rect
import androidx.databinding.ViewDataBinding
import app.image.CornerShaper
import com.talronex.BR
import com.talronex.R
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.PagerAdapterEx

/**
 * @Description : 竞拍商品Adapter
 */
class AuctionImageAdapter : PagerAdapterEx<String>() {
    val shaper = CornerShaper(9)
    /**
     * The preview starts at the tagged index, or at 0 if the tag is missing or not an Int. With no
     * data it opens with an empty list, and every entry shares the tapped view's on-screen
     * rectangle.
     */
    val singleClick = OnBindHelper.click {
        val index = it.getTag(it.id) as? Int
        // ImageView的位置信息
        val imageInfo = Rect().apply { it.getGlobalVisibleRect(this) }
        val viewInfo = data?.map {
            ImageViewInfo(it, imageInfo)
        }

        GPreviewBuilder.from(it.context as Activity)
            .setCurrentIndex(index ?: 0)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .setData(viewInfo ?: emptyList())
            .start()
    }
    override fun getCount(): Int = data?.size ?: 0

    override fun onBindBinding(position: Int, element: String, binding: ViewDataBinding) {
        binding.setVariable(BR.position, realPos)
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.url, element)
    }

    override fun getLayoutId(position: Int): Int =
        R.layout.item_auction_image
}
