package com.vector.databinding.onBind

import android.view.View

/**
 * Another name screens give OnBindHelper's click builder.
 */
object BindingCommands {
    fun onClick(block: (View) -> Unit) = BindingCommand(block)
}
