package search

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.Constants
import com.talronex.model.Product
import com.vector.design.ui.adapter.BindingListAdapter

/**
 * The rows of a product search: single cards and packs. A search that picks a product for its
 * caller hides the prices ([hiddenPrice]) and the sell action ([hiddenSelect]); each row reads them
 * from this adapter.
 */
class ProductCardState(
    val hiddenPrice: Boolean = false,
    val hiddenSelect: Boolean = false
) : BindingListAdapter<Product>() {

    fun isPriceHidden(): Boolean = hiddenPrice

    fun isSelectHidden(): Boolean = hiddenSelect

    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.type == Constants.TYPE_PACK) TYPE_PACK else TYPE_CARD

    override fun getLayoutId(type: Int): Int =
        if (type == TYPE_PACK) R.layout.item_search_pack else R.layout.item_search_product

    override fun bindItem(type: Int, item: Product, b: ViewDataBinding) {
        b.setVariable(12, item)
        b.setVariable(16, this)
    }

    companion object {
        private const val TYPE_CARD = 0
        private const val TYPE_PACK = 1
    }
}
