package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.model.CardPackage
import com.talronex.ui.widget.CPHorizontalScrollView

/** Binding adapters of the shop's category row. */
object ShopCategoryBindingAdapters {

    /** Shows the packages, the first one in the form firstType names, and tells listener the tapped index. */
    @JvmStatic
    @BindingAdapter(value = ["category_first_type", "category_data", "category_listener"], requireAll = false)
    fun bindCategoryData(view: CPHorizontalScrollView, firstType: Int?, data: List<CardPackage>?, listener: ((Int) -> Unit)?) {
        view.listener = listener
        view.setFirstType2(firstType)
        view.setData(data)
    }
}
