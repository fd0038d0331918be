package com.vector.databinding.onBind

/**
 * Holds a lambda of an Int, the selected page or tab index handed over by pagers and tab bars.
 */
class BindingCallback(override val block: (Int) -> Unit) :
    PageChangeCommand, PageChangeCallback, OnPageChange, ViewPagerOnPageChangedLinstener, TabSelectedHandler {

    /** The block, under the name some callers use. */
    val action: (Int) -> Unit get() = block

    /** Runs the block with the index. */
    fun callback(index: Int) = block(index)
}

/**
 * The other names the bindings give a page or tab callback; BindingCallback is each of them.
 */
interface PageChangeCommand {
    val block: (Int) -> Unit
}

interface PageChangeCallback : PageChangeCommand

interface OnPageChange : PageChangeCommand

interface ViewPagerOnPageChangedLinstener : PageChangeCommand

interface TabSelectedHandler : PageChangeCommand
