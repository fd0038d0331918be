package com.vector.databinding.onBind

import android.view.View

/**
 * Another name screens give OnBindHelper's click builders.
 */
object ViewClick {
    fun command(block: (View) -> Unit) = BindingCommand(block)

    object Item {
        fun command(block: Block2<View, Int, Unit>) = ViewPositionListener(block)
    }
}
