/*
 * Shows wish-list products with separate view types and layouts for packs and other products,
 * binding the adapter as owner for each row.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Constants
import com.talronex.model.Product
import com.talronex.ui.page.user.wish.WishListFragment
import com.vector.design.ui.adapter.BindingListAdapter
import com.vector.fitter.FitterFactory
import app.image.CornerShaper

class WishListAdapter(val fragment: WishListFragment) : BindingListAdapter<Product>() {

    private var productViewType = 0
    private val packViewType = 1
    /**
     * Corner radius is 3 units, converted to pixels by FitterFactory.
     */
    val decoration = CornerShaper(FitterFactory.obtain().toPx(3))

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Pack items give 1; everything else, a null item included, gives 0.
        return if (item?.type == Constants.TYPE_PACK) packViewType else productViewType
    }

    override fun getLayoutId(position: Int): Int {
        // Argument 1 picks the pack layout; any other value picks the product layout.
        return if (position == packViewType) R.layout.item_wish_pack else R.layout.item_wish_product
    }

    override fun bindItem(position: Int, item: Product, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }
}
