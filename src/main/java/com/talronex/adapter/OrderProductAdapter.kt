/*
 * Lists an order's CardProduct rows in item_order_product through onBindData, binding the item and
 * the adapter. A call with no binding or no item leaves the row as it was.
 */
package com.talronex.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.CardProduct
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.network.image.NImageView

class OrderProductAdapter(val activity: Activity) : SimpleBindingAdapter<CardProduct>() {

    override fun onBindData(item: CardProduct?, position: Int, binding: ViewDataBinding?) {
        if (binding == null) return
        if (item == null) return
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
        // Bound at once: the list measures the row as soon as it has it.
        binding.executePendingBindings()
    }

    /**
     * The preview dialog is hosted by the constructor's activity and is given url and the image
     * view passed in. url is passed on even when it is null.
     */
    fun createPreviewClick(url: String?, iv: NImageView): BindingCommand {
        return OnBindHelper.createBindingCommand { view: View ->
            PhotoPreviewDialog(activity, url, iv).show()
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_order_product
    }
}
