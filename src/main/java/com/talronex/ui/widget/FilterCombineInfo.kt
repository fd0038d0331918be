package com.talronex.ui.widget

/**
 * One group of the deck filters (the deck square's and the deck editor's), as the server sends it
 * and the store keeps it: the group's title, the key its picks are sent under, and its tags.
 */
data class FilterCombineInfo(
    val title: String? = null,
    val key: String? = null,
    val tags: List<FilterTag>? = null
)
