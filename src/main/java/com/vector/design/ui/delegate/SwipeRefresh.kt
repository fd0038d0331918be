package com.vector.design.ui.delegate

/**
 * Pull-to-refresh side of a list.
 */
class SwipeRefresh {

    /** The controls of a list's refresh side. */
    interface Controls {
        fun setEnabledRefresh(enabled: Boolean)
        fun autoRefresh()
        fun stopLoading()
    }
}
