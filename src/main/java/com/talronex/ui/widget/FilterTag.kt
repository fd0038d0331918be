package com.talronex.ui.widget

/** One choice of a [FilterCombineInfo] group; its name is both what is shown and what is sent. */
data class FilterTag(
    val name: String? = null
)
