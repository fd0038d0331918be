package com.talronex.model

import com.google.gson.annotations.SerializedName
import com.talronex.ui.widget.slideindicator.IndicatorItem

/** A condition's name and its product count, as the card page's condition strip shows them. */
class ConditionInfo(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("count")
    var count: Int = 0,
) : IndicatorItem {
    /** Whether the count shows beside the name. */
    @Transient
    var showCount: Boolean = false

    override fun displayContent(): String = name ?: ""

    override fun displayCount(): Int = count

    override fun isShowCount(): Boolean = showCount
}
