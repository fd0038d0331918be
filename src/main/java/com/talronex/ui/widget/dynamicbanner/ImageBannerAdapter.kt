/*
 * Supplies the banner's pages, inflating item_image_banner for each one and binding this adapter
 * as owner and the page's string as item. The layout reaches onClickImage through owner, and the
 * command passes taps back to the banner's onItemClick.
 */
package com.talronex.ui.widget.dynamicbanner

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.PagerAdapterEx

class ImageBannerAdapter(view: DynamicBannerView) : PagerAdapterEx<String>() {
    val onClickImage: BindingCommand = OnBindHelper.create {
        view.onItemClick()
    }

    override fun getCount(): Int {
        // Reports zero pages while no data is set.
        return data?.size ?: 0
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_image_banner
    }

    override fun onBindBinding(position: Int, item: String, binding: ViewDataBinding) {
        // generated binding variable ids
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }
}
