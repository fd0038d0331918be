package com.talronex.ui.widget.tagedittext

/** Puts saved text, tags included, back into an edit box. */
object TagTextUtils {
    /** Replaces the box's text and tags with those of formatText, as [TagEditText.getDraftsFormatText] wrote it. */
    fun restore(text: TagEditText, formatText: String) {
        text.text?.clear()
        text.mRangeManager?.clear()
        TagStringUtil.appendTaggedText(text, formatText)
    }
}
