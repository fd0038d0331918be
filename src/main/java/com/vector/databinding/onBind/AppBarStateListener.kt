package com.vector.databinding.onBind

import com.google.android.material.appbar.AppBarLayout

/**
 * State is not imported, so it resolves from this package, not AppBarLayout.
 */
class AppBarStateListener(val block: Block2<AppBarLayout, State, Unit>)
