package com.vector.databinding.onBind

import android.view.View

/**
 * The click command that view models hand to the click binding adapters. execute() does not run
 * the click: it returns the handler, which the adapter then calls with the clicked view. block,
 * action, action() and command() are the same handler under the names its callers use.
 */
open class BindingCommand(val block: (View) -> Unit) : ClickCommand, ClickHandler, ClickCallback {

    override fun execute(): (View) -> Unit = block

    val action: (View) -> Unit get() = block

    fun action(): (View) -> Unit = block

    fun command(): (View) -> Unit = block
}

/**
 * The other names the bindings give a click command; BindingCommand is each of them.
 */
interface OnClick {
    fun execute(): (View) -> Unit
}

interface ClickCommand : OnClick

interface ClickHandler : OnClick

interface ClickCallback : OnClick
