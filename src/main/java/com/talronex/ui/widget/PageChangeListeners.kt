/*
 * Lets a caller wire only the ViewPager callbacks it needs. The block fills a PageChangeBuilder,
 * and one listener forwards each event to the matching stored lambda; events with no lambda set
 * are ignored.
 */
package com.talronex.ui.widget

import androidx.viewpager.widget.ViewPager

/** Collects the page callbacks an indicator follows; see [addOnPageChangeListener]. */
class PageChangeBuilder {
    /**
     * Each slot holds at most one lambda, and calling the same builder method again replaces it.
     */
    internal var scrollState: ((Int) -> Unit)? = null
    internal var scrolled: ((Int, Float, Int) -> Unit)? = null
    internal var selected: ((Int) -> Unit)? = null

    fun onPageScrollStateChanged(block: (Int) -> Unit) {
        scrollState = block
    }

    fun onPageScrolled(block: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) {
        scrolled = block
    }

    fun onPageSelected(block: (Int) -> Unit) {
        selected = block
    }
}

/** Adds a page listener built from the callbacks given in block; returns it for removal. */
fun ViewPager.addOnPageChangeListener(block: PageChangeBuilder.() -> Unit): ViewPager.OnPageChangeListener {
    // The block runs once, here, before the listener is registered.
    val builder = PageChangeBuilder().apply(block)
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            builder.scrollState?.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            builder.scrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            builder.selected?.invoke(position)
        }
    }
    addOnPageChangeListener(listener)
    // This is the registered object itself, so passing it to removeOnPageChangeListener detaches
    // it.
    return listener
}
