/*
 * Binds a PagerItem to either pager type; both no-op defaults let implementers override one.
 */
package app.ui.pager

import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.view.pager.ViewPager
import com.vector.view.pager.ViewPager2

interface PagerDataBinder {

  fun setData(item: PagerItem, pager: ViewPager2) {}

  fun setData(item: PagerItem, pager: ViewPager) {}

}
