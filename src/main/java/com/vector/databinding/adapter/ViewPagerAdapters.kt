/*
 * Forwards pager bindings unchanged to ViewPagerBindingAdapter, so adapter setup, page listeners
 * and scrolling follow its rules.
 */
package com.vector.databinding.adapter

import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.PagerAdapter
import com.vector.databinding.onBind.PageChangeCommand
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.view.pager.ViewPager

/**
 * Another name the bindings give ViewPagerBindingAdapter; it hands each call on.
 */
object ViewPagerAdapters {

    /**
     * Unlike ViewPagerBindingAdapter.setPagerItems, this passes the adapter as given, so a null
     * adapter with a PagerItem leaves the pager without an adapter.
     */
    @JvmStatic
    fun setAdapter(pager: ViewPager, items: List<*>?, adapter: PagerAdapter?, pagerItem: PagerItem?, offscreenLimit: Int?, currentItem: Int?) =
        ViewPagerBindingAdapter.setAdapter(pager, items, adapter, pagerItem, offscreenLimit, currentItem)

    @JvmStatic
    fun setCurrentItem(pager: ViewPager, item: Int, smoothScroll: Boolean?) = ViewPagerBindingAdapter.setCurrentItem(pager, item, smoothScroll)

    @JvmStatic
    fun setOffscreenPageLimit(pager: ViewPager, limit: Int) = ViewPagerBindingAdapter.setOffscreenPageLimit(pager, limit)

    /**
     * Goes to setOnPageChange, which keeps one tracked listener per pager; binding here and under
     * another alias leaves only the later listener.
     */
    @JvmStatic
    fun setOnPageChange(pager: ViewPager, scrollState: PageChangeCommand?, scrolled: ((Int, Float, Int) -> Unit)?, selected: PageChangeCommand?, attrChanged: InverseBindingListener?) =
        ViewPagerBindingAdapter.setOnPageChange(pager, scrollState, scrolled, selected, attrChanged)

    @JvmStatic
    fun setScrollable(pager: ViewPager, scrollable: Boolean) = ViewPagerBindingAdapter.setScrollable(pager, scrollable)
}
