package com.vector.databinding.onBind

import com.google.android.material.appbar.AppBarLayout

/**
 * Wraps a Block2 over an AppBarLayout and an Int, returning nothing.
 */
class AppBarOffsetListener(override val block: Block2<AppBarLayout, Int, Unit>) : AppBarOffsetCommand

/**
 * The name one binding gives an AppBarOffsetListener.
 */
interface AppBarOffsetCommand {
    val block: Block2<AppBarLayout, Int, Unit>
}
