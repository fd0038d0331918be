package com.vector.databinding.onBind

import android.widget.CompoundButton

/**
 * Holds a lambda of two arguments; the bindings use it for checked changes of a CompoundButton.
 */
class BindCallback<A, B>(val block: (A, B) -> Unit) : CheckedCommand, CheckedChangeHandler {

    @Suppress("UNCHECKED_CAST")
    override fun callback(): (CompoundButton, Boolean) -> Unit = { button, checked -> block(button as A, checked as B) }
}

/**
 * The other names the bindings give a checked-change callback of a CompoundButton.
 */
interface CheckedChangeHandler {
    fun callback(): (CompoundButton, Boolean) -> Unit
}

interface CheckedCommand : CheckedChangeHandler
