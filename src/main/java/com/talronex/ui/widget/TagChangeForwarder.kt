package com.talronex.ui.widget

import com.talronex.ui.widget.tagedittext.model.WatchTagType

internal class TagChangeForwarder(
    private val editView: RemarkEditView
) : (WatchTagType, Boolean, String) -> Unit {
    /**
     * The listener is read on every call; with none set, the change is dropped.
     */
    override fun invoke(p1: WatchTagType, p2: Boolean, p3: String) =
        editView.allViewListener?.onTagChanged(p1, p2, p3) ?: Unit
}
