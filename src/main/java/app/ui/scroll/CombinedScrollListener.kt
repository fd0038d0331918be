/*
 * One listener type usable on both RecyclerView and AbsListView; every callback is an empty
 * default, so subclasses override only the ones they need.
 */
package app.ui.scroll

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView

abstract class CombinedScrollListener : RecyclerView.OnScrollListener(),
  AbsListView.OnScrollListener {
  override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
  }

  override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
  }

  override fun onScroll(
    view: AbsListView, firstVisibleItem: Int,
    visibleItemCount: Int, totalItemCount: Int
  ) {
  }

  override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
  }
}
