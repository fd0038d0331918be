package com.talronex.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * One choice of a filter group as the server gives it; its name is both shown and sent when
 * picked. The look is set by the [FilterCombineView] that shows it.
 */
class FilterTag(
    @SerializedName("name")
    val name: String? = null
) {
    val tagName: String? get() = name

    @Transient
    var backgroundDrawable: Drawable? = null

    @Transient
    var textColorList: ColorStateList? = null
}
