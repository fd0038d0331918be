/*
 * Combines swipe-refresh and load-more controls with a hook for a combined scroll listener.
 */
package app.ui.scroll

import com.vector.design.ui.delegate.LoadMore
import com.vector.design.ui.delegate.SwipeRefresh

interface ScrollableLoadController : SwipeRefresh.Controls, LoadMore.Controls {

  fun setScrollListener(listener: CombinedScrollListener)
}
