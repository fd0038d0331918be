package com.vector.databinding.onBind

import android.text.Editable

/**
 * Holds the lambda run after the text of a bound EditText changed, with its Editable.
 */
class BindingAction(override val block: (Editable) -> Unit) : TextChangedCommand, AfterChangedCommand {

    /** Runs the block with the changed text. */
    fun afterText(editable: Editable) = block(editable)
}

/**
 * The other names the bindings give an after-text-changed action; BindingAction is each of them.
 */
interface TextChangedCommand {
    val block: (Editable) -> Unit
}

interface AfterChangedCommand : TextChangedCommand
