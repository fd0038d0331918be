package com.vector.databinding.onBind

/**
 * State of an AppBarLayout, reported to an AppBarStateListener. Constant order fixes the
 * ordinals: EXPANDED 0, COLLAPSED 1, IDLE 2.
 */
enum class State {

    EXPANDED,

    COLLAPSED,

    IDLE
}
