package com.vector.databinding.onBind

import com.google.android.material.appbar.AppBarLayout

/**
 * Wraps a Block2 over an AppBarLayout and an Int, returning nothing.
 */
class AppBarOffsetListener(val block: Block2<AppBarLayout, Int, Unit>)
