/*
 * Relays each tag-watch event to the edit view's current allViewListener, dropping it when none is
 * set.
 */
package com.talronex.ui.widget

import com.talronex.ui.widget.tagedittext.model.WatchTagType

internal class TagChangeForwarder(
    private val editView: RemarkEditView
) : (WatchTagType, Boolean, String) -> Unit {
    override fun invoke(type: WatchTagType, enable: Boolean, value: String) =
        editView.allViewListener?.onTagChanged(type, enable, value) ?: Unit
}
