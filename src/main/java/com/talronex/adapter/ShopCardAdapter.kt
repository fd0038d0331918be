/*
 * Lists a seller's CardProduct rows in item_shop_card, binding the seller activity as owner, along
 * with the item and the adapter. transforms holds one interceptor that runs each bitmap through
 * the BitmapFilters grayscale filter for the layout to use. createPreviewClick opens a photo
 * preview dialog over the activity.
 */
package com.talronex.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.CardProduct
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.utils.BitmapFilters
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import interceptor.ImageInterceptor

class ShopCardAdapter(val activity: SellerDetailActivity) : SingleTypeAdapter<CardProduct>() {

    val transforms = listOf<ImageInterceptor>(BlurBitmapTransform())

    override fun onBind(item: CardProduct, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, activity)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    fun createPreviewClick(url: String?): BindingCommand {
        return OnBindHelper.createBindingCommand { view: View ->
            if (url.isNullOrEmpty()) return@createBindingCommand
            PhotoPreviewDialog(activity, url, view as ImageView).show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_shop_card
    }

    class BlurBitmapTransform : ImageInterceptor {
        override fun intercept(bitmap: Bitmap): Bitmap {
            return BitmapFilters.INSTANCE.toGrayscaleBoosted(bitmap, 0.1f, 180)
        }
    }
}
