package com.vector.view.scrollable

import android.view.View
import com.vector.design.ui.delegate.LoadMore

/**
 * A list that a request binds its loading to: the request ends the refresh, and tells the list
 * whether more pages follow.
 */
interface ListBindTarget<T : View> : LoadMore.Controls {

    /** The scrolling view that shows the items. */
    val scrollable: T

    /** Ends the refresh and the page loading, whatever their outcome. */
    fun stopLoading()
}
