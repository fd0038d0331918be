package com.vector.databinding.onBind

import com.google.android.material.appbar.AppBarLayout

/**
 * State is not imported, so it resolves from this package, not AppBarLayout.
 */
class AppBarStateListener(override val block: Block2<AppBarLayout, State, Unit>) : AppBarStateCommand

/**
 * The name one binding gives an AppBarStateListener.
 */
interface AppBarStateCommand {
    val block: Block2<AppBarLayout, State, Unit>
}
