/*
 * Parcelable tab item that gives an indicator widget its label, count and whether the count shows.
 */
package com.talronex.model.auction

import android.os.Parcelable
import com.talronex.ui.widget.slideindicator.IndicatorItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndicatorTabData(
    var state: Boolean = false,
    var content: String? = null,
    var count: Int = 0
) : Parcelable, IndicatorItem {
    override fun displayContent() = content.orEmpty()

    override fun displayCount() = count

    /**
     * The count is shown only when it is above zero and state is true.
     */
    override fun isShowCount(): Boolean = if (count > 0) state else false
}
