/*
 * Shows a mixed list where GameCard rows use one layout and all other rows, such as AuctionInfo,
 * use another. Both kinds open an image preview when their picture is clicked. getItemViewType
 * chooses 0 or 1 and getLayoutId maps that number to a layout, so the two methods must agree on
 * the codes. Every row receives the same price shaper, its item and the adapter, whatever its
 * type.
 */
package com.talronex.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.talronex.model.auction.AuctionInfo
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.BindingListAdapter
import com.vector.fitter.FitterFactory
import app.image.CircleShaper
import app.image.CornerShaper

class DetailListAdapter : BindingListAdapter<Any>() {
    val layoutConfig = CircleShaper()
    /**
     * Built once from the fitter's dp(2) value and shared by all rows.
     */
    val priceFormat: CornerShaper = CornerShaper(
        FitterFactory.fitterForView().dp(
            2
        )
    )
    val previewClickListener: BindingCommand = OnBindHelper.onClick(DetailImagePreviewClick)

    /**
     * Reads the clicked item from the tag stored under the view's own id and ignores any item that
     * is neither an AuctionInfo nor a GameCard. Only the card branch turns off single fling.
     */
    object DetailImagePreviewClick : Function1<View, Unit> {
        override fun invoke(view: View) {
            val item = view.getTag(view.id)
            when (item) {
                is AuctionInfo -> {
                    // A null image list ends the click without a preview, while an empty list
                    // still opens one with no images.
                    val imageList = item.productImages?.map { ImageViewInfo(it) } ?: return
                    GPreviewBuilder.from(view.context as Activity)
                        .setCurrentIndex(0)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .setData(imageList)
                        .start()
                }
                is GameCard -> {
                    val imageInfo = listOf(ImageViewInfo(item.image))
                    GPreviewBuilder.from(view.context as Activity)
                        .setCurrentIndex(0)
                        .setSingleFling(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .setData(imageInfo)
                        .start()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, a GameCard at position 3 gives 0 and the card layout, while an AuctionInfo
        // or any other object gives 1 and the auction layout.
        return if (item is GameCard) 0 else 1
    }

    override fun bindItem(position: Int, item: Any, binding: ViewDataBinding) {
        binding.setVariable(23, priceFormat)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_card_detail_list
        } else {
            R.layout.item_auction_detail_list
        }
    }
}
