package com.talronex.binding

/** What was tapped in a group of images: the one image, one of several, or the "more" tile. */
enum class GroupIVClickType {
    SINGLE_CLICK,
    ITEM_CLICK,
    MORE_CLICK
}
