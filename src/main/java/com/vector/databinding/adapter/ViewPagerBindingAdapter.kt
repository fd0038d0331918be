/*
 * Binds a pager's adapter, current page, page listeners and scrolling options. setAdapter hands a
 * PagerItem to fragment adapters or an item list to a PagerAdapterEx, installs the adapter only
 * when it is a different instance, then applies the offscreen limit and jumps to the page.
 * setOnPageChange builds one listener from up to four callbacks and keeps it in a view tag, so
 * each rebind removes the previous listener before adding the new one. The auto-play and margin
 * setters write straight to the pager's own properties.
 */
package com.vector.databinding.adapter

import android.content.ContextWrapper
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.talronex.R
import com.vector.databinding.onBind.PageChangeCommand
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter
import com.vector.design.ui.adapter.pager.PagerAdapterEx
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.view.pager.ViewPager

/**
 * Pager adapters: the adapter with its pages, the current page, page listeners and scrolling.
 */
object ViewPagerBindingAdapter {

    /**
     * A fragment adapter gets the pages of [pagerItem] and then shows its required page, if any;
     * a PagerAdapterEx gets [items]. [offscreenLimit] and [currentItem] apply when given.
     */
    @JvmStatic
    fun setAdapter(
        pager: ViewPager,
        items: List<*>?,
        adapter: PagerAdapter?,
        pagerItem: PagerItem?,
        offscreenLimit: Int?,
        currentItem: Int?
    ) {
        // Other adapter types, and null, get neither the PagerItem nor the items; they are only
        // installed.
        when (adapter) {
            is FragPagerAdapter -> adapter.pagerItem = pagerItem
            is FragStatePagerAdapter -> adapter.pagerItem = pagerItem
            is PagerAdapterEx<*> -> setData(adapter, items)
        }
        // Identity check: rebinding the same instance doesn't hand it to the pager again, while a
        // different instance or null replaces the current one.
        if (pager.adapter !== adapter) pager.adapter = adapter
        // The limit and the jump come after the adapter is in place, so the page index refers to
        // its pages; currentItem wins over the PagerItem's requiredCurrentItem, e.g. 1 and 3 give
        // page 1, null and 3 give page 3, both null leave the page alone, and the jump is never
        // smooth.
        if (offscreenLimit != null) pager.offscreenPageLimit = offscreenLimit
        (currentItem ?: pagerItem?.requiredCurrentItem)?.let { pager.setCurrentItem(it, false) }
    }

    /**
     * This and the next four names forward to the six-argument setAdapter with the same arguments.
     */
    @JvmStatic
    fun bindAdapter(pager: ViewPager, items: List<*>?, adapter: PagerAdapter?, pagerItem: PagerItem?, offscreenLimit: Int?, currentItem: Int?) =
        setAdapter(pager, items, adapter, pagerItem, offscreenLimit, currentItem)

    @JvmStatic
    fun bindPagerAdapter(pager: ViewPager, items: List<*>?, adapter: PagerAdapter?, pagerItem: PagerItem?, offscreenLimit: Int?, currentItem: Int?) =
        setAdapter(pager, items, adapter, pagerItem, offscreenLimit, currentItem)

    @JvmStatic
    fun bindPagerView(pager: ViewPager, items: List<*>?, adapter: PagerAdapter?, pagerItem: PagerItem?, offscreenLimit: Int?, currentItem: Int?) =
        setAdapter(pager, items, adapter, pagerItem, offscreenLimit, currentItem)

    @JvmStatic
    fun bindPager(pager: ViewPager, items: List<*>?, adapter: PagerAdapter?, pagerItem: PagerItem?, offscreenLimit: Int?, currentItem: Int?) =
        setAdapter(pager, items, adapter, pagerItem, offscreenLimit, currentItem)

    @JvmStatic
    fun setFragmentAdapter(pager: ViewPager, items: List<*>?, adapter: PagerAdapter?, pagerItem: PagerItem?, offscreenLimit: Int?, currentItem: Int?) =
        setAdapter(pager, items, adapter, pagerItem, offscreenLimit, currentItem)

    /**
     * The adapter falls back to the one the pager already has, then, only when a PagerItem is
     * given, to a new FragPagerAdapter for the pager's host; so the first bind creates it and
     * later binds reuse the pager's.
     */
    @JvmStatic
    fun setPagerItems(pager: ViewPager, items: List<*>?, adapter: PagerAdapter?, pagerItem: PagerItem?, offscreenLimit: Int?, currentItem: Int?) =
        setAdapter(pager, items, adapter ?: pager.adapter ?: pagerItem?.let { fragmentAdapter(pager) }, pagerItem, offscreenLimit, currentItem)

    /**
     * Pages given without an adapter live in the pager's host: the fragment that holds the pager,
     * else its activity.
     */
    private fun fragmentAdapter(pager: ViewPager): PagerAdapter? {
        // findFragment throws when the pager isn't inside a fragment's view; runCatching turns
        // that into null so the activity is tried next.
        val fragment = runCatching { FragmentManager.findFragment<Fragment>(pager) }.getOrNull()
        if (fragment != null) return FragPagerAdapter(fragment)
        var context = pager.context
        // Unwraps context wrappers, such as a ContextThemeWrapper, until a FragmentActivity or a
        // context that is no wrapper is reached.
        while (context is ContextWrapper && context !is FragmentActivity) context = context.baseContext
        // When no FragmentActivity is found the result is null, and the pager stays without an
        // adapter.
        return (context as? FragmentActivity)?.let { FragPagerAdapter(it) }
    }

    /**
     * A PagerAdapterEx and the items of its pages.
     */
    @JvmStatic
    fun setAdapter(pager: ViewPager, adapter: PagerAdapterEx<*>?, items: List<*>?) {
        // A null adapter skips the data step but still replaces the pager's adapter with null.
        if (adapter != null) setData(adapter, items)
        if (pager.adapter !== adapter) pager.adapter = adapter
    }

    @JvmStatic
    fun bindAdapter(pager: ViewPager, adapter: PagerAdapterEx<*>?, items: List<*>?) = setAdapter(pager, adapter, items)

    @JvmStatic
    fun setData(pager: ViewPager, adapter: PagerAdapterEx<*>?, items: List<*>?) = setAdapter(pager, adapter, items)

    /**
     * Generic types are erased, so the cast isn't checked: items must match the adapter's element
     * type, or the failure shows up only where the adapter reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setData(adapter: PagerAdapterEx<*>, items: List<*>?) {
        (adapter as PagerAdapterEx<Any?>).data = items as List<Any?>?
    }

    @JvmStatic
    fun setCurrentItem(pager: ViewPager, item: Int, smoothScroll: Boolean?) {
        // The guard keeps a page the pager already shows, such as one just read back by a two-way
        // binding, from scrolling again; smoothScroll null counts as true, so (2, null) on page 0
        // scrolls smoothly to 2.
        if (pager.currentItem != item) pager.setCurrentItem(item, smoothScroll ?: true)
    }

    @JvmStatic
    fun bindCurrentItem(pager: ViewPager, item: Int, smoothScroll: Boolean?) = setCurrentItem(pager, item, smoothScroll)

    /**
     * This and setCurrentPage always scroll smoothly.
     */
    @JvmStatic
    fun bindCurrentItem(pager: ViewPager, item: Int) = setCurrentItem(pager, item, true)

    @JvmStatic
    fun setCurrentPage(pager: ViewPager, item: Int) = setCurrentItem(pager, item, true)

    @JvmStatic
    fun setOffscreenPageLimit(pager: ViewPager, limit: Int) {
        pager.offscreenPageLimit = limit
    }

    @JvmStatic
    fun bindOffscreenPageLimit(pager: ViewPager, limit: Int) = setOffscreenPageLimit(pager, limit)

    @JvmStatic
    fun setOffscreenLimit(pager: ViewPager, limit: Int) = setOffscreenPageLimit(pager, limit)

    /**
     * [currentItem], when given, is shown after the limit is set.
     */
    @JvmStatic
    fun setOffscreenLimit(pager: ViewPager, limit: Int, currentItem: Int?) {
        // The limit goes first, then the page, without smooth scrolling and only when it differs
        // from the current one.
        setOffscreenPageLimit(pager, limit)
        if (currentItem != null) setCurrentItem(pager, currentItem, false)
    }

    /**
     * One page listener per pager: binding again replaces it. [selected] gets the page shown
     * after a swipe or a setCurrentItem; a two-way binding's [attrChanged] is told of it too.
     */
    @JvmStatic
    fun setOnPageChange(
        pager: ViewPager,
        scrollState: PageChangeCommand?,
        scrolled: ((Int, Float, Int) -> Unit)?,
        selected: PageChangeCommand?,
        attrChanged: InverseBindingListener?
    ) {
        // With all four callbacks null, no listener is built and the old one is only removed.
        val listener = if (scrollState == null && scrolled == null && selected == null && attrChanged == null) null
        else object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // state is the pager's scroll state constant: idle, dragging or settling.
                scrollState?.block?.invoke(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrolled?.invoke(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Reads pager.currentItem when called instead of using position; the inverse
                // listener is told after the command runs.
                selected?.block?.invoke(pager.currentItem)
                attrChanged?.onChange()
            }
        }
        // trackListener stores the new listener, or null, under the vbind_page_listener tag and
        // returns the one stored before, which is how the next bind finds it.
        val old = ListenerUtil.trackListener(pager, listener, R.id.vbind_page_listener)
        // Removing the old listener first keeps listeners from piling up on every rebind.
        if (old != null) pager.removeOnPageChangeListener(old)
        if (listener != null) pager.addOnPageChangeListener(listener)
    }

    /**
     * This and the five names after it forward to setOnPageChange; all share one tag, so the alias
     * bound last on a pager wins.
     */
    @JvmStatic
    fun setPageListeners(pager: ViewPager, scrollState: PageChangeCommand?, scrolled: ((Int, Float, Int) -> Unit)?, selected: PageChangeCommand?, attrChanged: InverseBindingListener?) =
        setOnPageChange(pager, scrollState, scrolled, selected, attrChanged)

    @JvmStatic
    fun setPageListener(pager: ViewPager, scrollState: PageChangeCommand?, scrolled: ((Int, Float, Int) -> Unit)?, selected: PageChangeCommand?, attrChanged: InverseBindingListener?) =
        setOnPageChange(pager, scrollState, scrolled, selected, attrChanged)

    @JvmStatic
    fun setPageChangeListeners(pager: ViewPager, scrollState: PageChangeCommand?, scrolled: ((Int, Float, Int) -> Unit)?, selected: PageChangeCommand?, attrChanged: InverseBindingListener?) =
        setOnPageChange(pager, scrollState, scrolled, selected, attrChanged)

    @JvmStatic
    fun setPageChangeCallback(pager: ViewPager, scrollState: PageChangeCommand?, scrolled: ((Int, Float, Int) -> Unit)?, selected: PageChangeCommand?, attrChanged: InverseBindingListener?) =
        setOnPageChange(pager, scrollState, scrolled, selected, attrChanged)

    @JvmStatic
    fun bindPageCallback(pager: ViewPager, scrollState: PageChangeCommand?, scrolled: ((Int, Float, Int) -> Unit)?, selected: PageChangeCommand?, attrChanged: InverseBindingListener?) =
        setOnPageChange(pager, scrollState, scrolled, selected, attrChanged)

    @JvmStatic
    fun bindPageChange(pager: ViewPager, scrollState: PageChangeCommand?, scrolled: ((Int, Float, Int) -> Unit)?, selected: PageChangeCommand?, attrChanged: InverseBindingListener?) =
        setOnPageChange(pager, scrollState, scrolled, selected, attrChanged)

    @JvmStatic
    fun setScrollable(pager: ViewPager, scrollable: Boolean) {
        pager.isScrollable = scrollable
    }

    @JvmStatic
    fun setScrollEnabled(pager: ViewPager, scrollable: Boolean) = setScrollable(pager, scrollable)

    @JvmStatic
    fun setCanScroll(pager: ViewPager, scrollable: Boolean) = setScrollable(pager, scrollable)

    @JvmStatic
    fun bindScrollable(pager: ViewPager, scrollable: Boolean) = setScrollable(pager, scrollable)

    /**
     * Turns turning the pages by itself, every interval, on or off.
     */
    @JvmStatic
    fun setAutoPlay(pager: ViewPager, autoPlay: Boolean) {
        pager.setAutoScroll(autoPlay)
    }

    /**
     * The auto-play interval in milliseconds.
     */
    @JvmStatic
    fun setInterval(pager: ViewPager, interval: Int) {
        // Widened to Long unchanged, so the binding passes the milliseconds as an Int, e.g. 3000.
        pager.interval = interval.toLong()
    }

    /**
     * Whether auto-play wraps from the last page to the first.
     */
    @JvmStatic
    fun setIsLoop(pager: ViewPager, loop: Boolean) {
        pager.cycle = loop
    }

    @JvmStatic
    fun setSmoothScroll(pager: ViewPager, smooth: Boolean) {
        pager.smoothScroll = smooth
    }

    @JvmStatic
    fun setPageMargin(pager: ViewPager, margin: Int) {
        pager.pageMargin = margin
    }
}
