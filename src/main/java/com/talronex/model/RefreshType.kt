package com.talronex.model

/** What changed in a post list: one item, the whole list, or an item deleted. */
enum class RefreshType {
    ITEM,
    LIST,
    DEL,
}
