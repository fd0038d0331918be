package com.talronex.ui.page.common.card

import android.text.TextWatcher
import app.livedata.ObservableBoolean2

/**
 * What the product info form (view_product_info_edit) asks of the page that holds it: the bounds
 * of its quantity stepper (the binding hands them on as [getTextSize] and [getTextColor]), the
 * title over its notes ([getPriceText]), a watcher of the price typed, and whether price and
 * quantity can be edited.
 */
interface CardDetailModel {
    /** The fewest cards the stepper allows. */
    fun getTextSize(editable: Boolean): Int

    /** The most cards the stepper allows. */
    fun getTextColor(): Int

    fun getPriceText(editable: Boolean): String?

    val priceWatcher: TextWatcher?

    val editable: ObservableBoolean2
}
