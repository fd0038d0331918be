package com.vector.databinding.onBind

import android.widget.TextView

/**
 * Wraps a Block2 over a TextView and an Int that yields Boolean.
 */
class TextViewActionListener(override val block: Block2<TextView, Int, Boolean>) : SearchActionHandler

/**
 * The name one binding gives an editor-action listener built as a TextViewActionListener.
 */
interface SearchActionHandler {
    val block: Block2<TextView, Int, Boolean>
}
