/*
 * Forwards the deck detail page's tag bindings to CardPackBindingAdapter.bindFilter, which does
 * all the work.
 */
package com.talronex.binding

import com.talronex.ui.widget.FilterTextView

/** The deck detail page's tags; see CardPackBindingAdapter. */
object FilterTextBinding {

    /**
     * Every argument, nulls included, passes through unchanged.
     */
    @JvmStatic
    fun setFilterTags(view: FilterTextView, options: List<Pair<String, String>>?, selected: Int?,
                      onSelect: ((Pair<String, String>) -> Unit)?, onToggle: ((Boolean) -> Unit)?) =
        CardPackBindingAdapter.bindFilter(view, options, selected, onSelect, onToggle)
}
