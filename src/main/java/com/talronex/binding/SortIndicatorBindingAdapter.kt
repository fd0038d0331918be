package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.slideindicator.AuctionSortIndicatorView

/** Binding adapters of the boxed sort strips. */
object SortIndicatorBindingAdapter {

    /**
     * Shows the sort options (texts or IndicatorItems) and tells listener the tapped position.
     * Text sizes are sp, the rest dp or colour values; a null keeps the strip's own value.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["asiv_data", "asiv_listener", "asiv_textSize", "asiv_selectTextSize", "asiv_xOffset",
            "asiv_normalTextColor", "asiv_selectTextColor", "asiv_roundRadius", "asiv_fillColor",
            "asiv_verticalPadding", "asiv_horizontalPadding"],
        requireAll = false
    )
    fun bindSortOptions(
        view: AuctionSortIndicatorView,
        data: List<Any>?,
        listener: ((Int) -> Unit)?,
        textSize: Int?,
        selectTextSize: Int?,
        xOffset: Int?,
        normalTextColor: Int?,
        selectTextColor: Int?,
        roundRadius: Int?,
        fillColor: Int?,
        verticalPadding: Int?,
        horizontalPadding: Int?
    ) {
        textSize?.let { view.normalTextSize = it.toFloat() }
        selectTextSize?.let { view.selectTextSize = it.toFloat() }
        xOffset?.let { view.xOffset = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        roundRadius?.let { view.roundRadius = it.toFloat() }
        fillColor?.let { view.fillColor = it }
        verticalPadding?.let { view.verticalPadding = it }
        horizontalPadding?.let { view.horizontalPadding = it }
        view.listener = listener
        // Setting the data last builds the titles with the values above.
        view.data = data
    }

    @JvmStatic
    fun setConditions(
        view: AuctionSortIndicatorView, data: List<Any>?, listener: ((Int) -> Unit)?, textSize: Int?,
        selectTextSize: Int?, xOffset: Int?, normalTextColor: Int?, selectTextColor: Int?, roundRadius: Int?,
        fillColor: Int?, verticalPadding: Int?, horizontalPadding: Int?
    ) = bindSortOptions(view, data, listener, textSize, selectTextSize, xOffset, normalTextColor, selectTextColor,
        roundRadius, fillColor, verticalPadding, horizontalPadding)
}
