/*
 * Binds CardProduct rows of the item_shop_card layout for SellerDetailActivity, giving each
 * binding the activity, the item and this adapter, so the layout can reach createImageClick and
 * transforms. Tapping an image with a non-empty url opens an ImagePreviewAction for it, and
 * transforms wraps BitmapProcessor as a BitmapTransformation.
 */
package com.talronex.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.CardProduct
import com.talronex.ui.page.user.SellerDetailActivity
import com.vector.databinding.onBind.Bind
import framework.app.page.common.preview.ImagePreviewAction
import framework.app.util.BitmapProcessor
import framework.vector.image.loader.transform.BitmapTransformation
import framework.vector.list.adapter.binding.BaseBindingAdapter

class ShopCarAdapter constructor(
    val activity: SellerDetailActivity
) : BaseBindingAdapter<CardProduct>() {
    /**
     * A null or empty url makes the click do nothing; otherwise the clicked view must be an
     * ImageView, since it is cast before the preview opens.
     */
    fun createImageClick(url: String?) = Bind.click { v ->
        if (url.isNullOrEmpty()) return@click

        ImagePreviewAction(
            activity,
            url,
            v as ImageView
        ).show()
    }

    class BitmapFilter : BitmapTransformation {
        override fun transform(bitmap: Bitmap): Bitmap {
            return BitmapProcessor.process(bitmap)
        }
    }

    val transforms = listOf<BitmapTransformation>(BitmapFilter())

    override fun onBindItem(data: CardProduct, binding: ViewDataBinding) {
        // Ids 16, 12 and 2 must match the variables declared in item_shop_card.
        binding.setVariable(16, activity)
        binding.setVariable(12, data)
        binding.setVariable(2, this)
    }

    override fun layoutId(): Int = R.layout.item_shop_card
}
