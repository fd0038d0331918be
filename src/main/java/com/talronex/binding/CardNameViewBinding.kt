/*
 * Pushes a list of CardName items into a CardNameView through a data-binding adapter and, when
 * asked, strips the view's click listeners. The two extra static functions forward straight to
 * that adapter.
 */
package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.model.CardName
import com.talronex.ui.widget.CardNameView
import kotlin.jvm.JvmStatic

object CardNameViewBinding {
    private const val ATTR_CARD_DATA = "android:cnv_data"
    private const val ATTR_DISABLE_COPY = "android:cnv_disableCopy"

    @BindingAdapter(ATTR_CARD_DATA, ATTR_DISABLE_COPY, requireAll = false)
    @JvmStatic
    fun bindCardNameData(
        view: CardNameView,
        list: List<CardName>?,
        disableCopy: Boolean?,
    ) {
        view.setData(list)
        // Only an explicit true clears the listeners. Null or false leaves whatever listeners the
        // view already has.
        if (disableCopy == true) {
            view.clearClickListeners()
        }
    }

    /** [bindCardNameData] under the names other bindings call. */
    @JvmStatic
    fun setCardNames(view: CardNameView, list: List<CardName>?, disableCopy: Boolean?) =
        bindCardNameData(view, list, disableCopy)

    @JvmStatic
    fun bindCardNames(view: CardNameView, list: List<CardName>?, disableCopy: Boolean?) =
        bindCardNameData(view, list, disableCopy)
}
