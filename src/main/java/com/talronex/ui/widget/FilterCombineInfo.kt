package com.talronex.ui.widget

import android.content.res.ColorStateList
import app.decoration.ListDividerDecoration
import com.google.gson.annotations.SerializedName
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.util.LayoutManagers

/**
 * A filter group as the server gives it: its title, the query parameter its picks are sent under,
 * whether one pick or several, and its choices. The rest is how a [FilterCombineView] shows it.
 */
class FilterCombineInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("single_select")
    val singleSelect: Boolean? = null,
    @SerializedName("tags")
    val tags: List<FilterTag>? = null
) {
    @Transient
    var adapter: FilterTagAdapter? = null

    @Transient
    var color: ColorStateList? = null

    @Transient
    var dividerDecoration: ListDividerDecoration? = null

    @Transient
    var onClickItem: ViewPositionListener? = null

    @Transient
    var type: LayoutManagers.LayoutManagerType? = null
}
