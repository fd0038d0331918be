/*
 * Adapts TagTextWatcher for the remark input, passing the TagEditText and forwarder callback
 * straight to the base constructor.
 */
package com.talronex.ui.widget

import android.text.Editable
import app.ui.tagedit.TagTextWatcher
import com.talronex.ui.widget.tagedittext.TagEditText

// Tag watcher whose afterTextChanged does nothing.
internal class RemarkTagWatcher(
    textView: TagEditText,
    callback: TagChangeForwarder
) : TagTextWatcher(textView, callback) {
    override fun afterTextChanged(s: Editable) = Unit
}
