package com.talronex.binding

import com.ctetin.expandabletextviewlibrary.ExpandableTextView

/** The folded description of the deck detail page. */
object ExpandableTextBinding {

    @JvmStatic
    fun setExpandText(view: ExpandableTextView, content: String?, needExpand: Boolean?, foldLines: Int?) =
        ExpandableTextBindingAdapter.setContent(view, content, needExpand, foldLines)
}
