/*
 * Adds timed auto-advance, right-to-left index mirroring, edge-swipe handling and a fixed
 * page-change animation length to a scrollable pager. A self-rescheduling handler callback drives
 * auto-scroll. startAutoScroll queues one MSG_SCROLL, and each delivery calls tickScroll to move
 * one page and queue the next. stopAutoScroll removes the pending message. Touch dispatch pauses
 * and resumes this cycle and applies the slide-border mode at the first and last pages.
 * currentItem, setCurrentItem and selected callbacks all go through mapIndex, so callers see
 * logical order when rtl is set.
 */
package com.vector.view.pager

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import util.os.CallbackHandler

class ViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollableViewPager(context, attrs) {

    /**
     * Collects optional lambdas for the three page-change events. attach registers one listener on
     * the enclosing pager that forwards only to the lambdas that were set. The class is inner so
     * attach and mapIndex reach the outer pager.
     */
    inner class PageListenerBuilder {
        private var scrollStateListener: ((Int) -> Unit)? = null
        private var scrolledListener: ((Int, Float, Int) -> Unit)? = null
        private var selectedListener: ((Int) -> Unit)? = null

        fun setScrollStateListener(listener: (Int) -> Unit) {
            scrollStateListener = listener
        }

        fun setScrolledListener(listener: (Int, Float, Int) -> Unit) {
            scrolledListener = listener
        }

        fun setSelectedListener(listener: (Int) -> Unit) {
            selectedListener = listener
        }

        fun attach() {
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    this@PageListenerBuilder.scrollStateListener?.invoke(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    this@PageListenerBuilder.scrolledListener?.invoke(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    // Selected positions are mirrored through mapIndex, while the scrolled
                    // positions above are forwarded raw.
                    this@PageListenerBuilder.selectedListener?.invoke(mapIndex(position))
                }
            })
        }
    }

    /**
     * Scroller whose every startScroll ignores the caller's duration and uses its own stored one,
     * 500 ms unless setDuration changes it. It is installed as the pager's scroller in init.
     */
    class DurationScroller(context: Context, interpolator: Interpolator? = null) :
        Scroller(context, interpolator) {
        private var duration = 500

        fun setDuration(duration: Int) {
            this.duration = duration
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }
    }

    companion object {
        const val SLIDE_BORDER_NONE = 0
        /**
         * DEFAULT equals NONE and TO_PAGE equals ACTIVE, so both names of the value 1 select the
         * wrap-around behaviour in dispatchTouchEvent.
         */
        const val SLIDE_BORDER_DEFAULT = SLIDE_BORDER_NONE
        const val MSG_SCROLL = 0
        const val SLIDE_BORDER_TO_PAGE = 1
        const val SLIDE_BORDER_ACTIVE = 1
        const val SLIDE_BORDER_LOCK = 2
        /**
         * Milliseconds between auto-scroll ticks.
         */
        const val DEFAULT_INTERVAL = 4000L
    }

    var interval: Long = DEFAULT_INTERVAL
    /**
     * tickScroll treats any value other than 0 as forward.
     */
    var direction: Int = 1 //1 forward, 0 backward
    var cycle: Boolean = true
    var smoothScroll: Boolean = true
        set(value) {
            field = value
        }
    /**
     * Used as the smooth flag whenever a jump goes between the first and last page, both in
     * auto-scroll and in ACTIVE border mode; false makes those jumps instant.
     */
    private var smoothScrollOnWrap: Boolean = false //smooth scroll on wrap
    var enableAutoScroll: Boolean = false
    var stopScrollWhenTouch: Boolean = true
    var slideBorderMode: Int = SLIDE_BORDER_NONE
    private var downX = 0f
    /**
     * Lets setAutoScroll start right away once the pager is attached, instead of waiting for
     * onAttachedToWindow.
     */
    var attachedWindow: Boolean = false
    /**
     * Guards start and stop so repeated calls neither stack messages nor remove them twice.
     */
    private var autoScrolling: Boolean = false
    /**
     * Records that a touch, not the caller, stopped auto-scroll, so only that pause is resumed on
     * release.
     */
    private var pausedByTouch: Boolean = false

    var rtl: Boolean = false

    /**
     * Each MSG_SCROLL runs one tick and then queues the next after interval, so a changed interval
     * takes effect from the next reschedule.
     */
    private val scrollHandler = CallbackHandler<ViewPager>(this,
        { _: Message ->
            tickScroll(this)
            scheduleTick(this, interval)
        })

    private var touchX: Float = 0.toFloat()
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (stopScrollWhenTouch) {
                // Pauses only if auto-scroll was running, so a release after a manual stop does
                // not restart it.
                if (ev.action == MotionEvent.ACTION_DOWN && autoScrolling) {
                    pausedByTouch = true
                    stopAutoScroll()
                } else if ((ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) && pausedByTouch) {
                    pausedByTouch = false
                    startAutoScroll()
                }
            }
            if (slideBorderMode == SLIDE_BORDER_LOCK || slideBorderMode == SLIDE_BORDER_ACTIVE) {
                touchX = ev.x
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    downX = touchX
                }
                val currentItem: Int = currentItem
                val pageCategory: Int = adapter?.count ?: 0
                // True at the first page when the finger has not moved left of its down point, or
                // at the last page when it has not moved right. On ACTION_DOWN touchX equals
                // downX, so this holds at either edge.
                if ((currentItem == 0 && downX <= touchX || currentItem == pageCategory - 1 && downX >= touchX)) {
                    if (slideBorderMode == SLIDE_BORDER_LOCK) {
                        // LOCK clears this ScrollableViewPager flag at the edges; every other path
                        // here sets it back to true.
                        allowForward = false
                    } else {
                        if (pageCategory > 1 && touchX != downX) {
                            // Mirrors the edge index: with 5 pages, 0 becomes 4 and 4 becomes 0,
                            // so a swipe past either end jumps to the opposite end.
                            val target = pageCategory - currentItem - 1
                            setCurrentItem(target, smoothScrollOnWrap)
                        }
                        allowForward = true
                    }
                    return super.dispatchTouchEvent(ev)
                }
            }
            allowForward = true
            super.dispatchTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }

    private val scroller: DurationScroller

    //change the default scroller
    init {
        val durationScroller = DurationScroller(context, DecelerateInterpolator())
        // Replaces the androidx ViewPager's private mScroller by reflection so page changes use
        // DurationScroller's length. getDeclaredField throws if the field is absent.
        val scrollerField = androidx.viewpager.widget.ViewPager::class.java.getDeclaredField("mScroller")
        scrollerField.run {
            isAccessible = true
            set(this@ViewPager, durationScroller)
        }
        scroller = durationScroller
    }

    /**
     * Returns the logical index by mirroring super's value when rtl is set.
     */
    override fun getCurrentItem(): Int {
        return mapIndex(super.getCurrentItem())
    }

    fun setScrollDuration(duration: Int) {
        scroller.setDuration(duration)
    }

    /**
     * Each call builds a new builder and adds another listener; listeners from earlier calls stay
     * registered.
     */
    fun configureListeners(block: PageListenerBuilder.() -> Unit) {
        PageListenerBuilder().apply(block).attach()
    }

    /**
     * Mirrors an index as count - index - 1 when rtl is set: with 4 pages, 1 becomes 2. Applying
     * it twice restores the input, so the same function converts in both directions. With rtl off
     * or no adapter, the index is returned unchanged.
     */
    private fun mapIndex(listenerIndex: Int): Int {
        var index = listenerIndex
        if (rtl) {
            adapter?.let {
                index = it.count - index - 1
            }
        }
        return index
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedWindow = true
        // Starts an auto-scroll that setAutoScroll enabled before attach.
        if (enableAutoScroll) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending tick so no message reaches a detached pager.
        stopAutoScroll()
    }

    fun setAutoScroll(canScroll: Boolean) {
        enableAutoScroll = canScroll
        if (enableAutoScroll && attachedWindow) {
            startAutoScroll()
        } else if (!enableAutoScroll) {
            stopAutoScroll()
        }
    }

    /**
     * Does nothing if already running; otherwise the first tick comes after interval.
     */
    private fun startAutoScroll() {
        if (autoScrolling) {
            return
        }
        autoScrolling = true
        scheduleTick(this, interval)
    }

    /**
     * Only the first tick waits delayMillis; later ticks use interval.
     */
    fun startAutoScrollDelayed(delayMillis: Int) {
        if (autoScrolling) {
            return
        }
        autoScrolling = true
        scheduleTick(this, delayMillis.toLong())
    }

    fun stopAutoScroll() {
        if (!autoScrolling) {
            return
        }
        autoScrolling = false
        scrollHandler.removeMessages(MSG_SCROLL)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // item is a logical index, mirrored to the adapter position under rtl.
        val index = mapIndex(item)
        super.setCurrentItem(index, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        val index = mapIndex(item)
        super.setCurrentItem(index)
    }

    /**
     * Moves one logical page in direction. Past either end it wraps only when cycle is true:
     * forward from page 2 of 3 gives 3, which equals count, so it goes to 0. With cycle false it
     * stays put, though the next tick is still scheduled. With no adapter or fewer than two pages
     * it does nothing.
     */
    private fun tickScroll(pager: ViewPager) {
        val adapter = pager.adapter
        val currentPage = pager.currentItem
        val pageCount = adapter?.count ?: 0
        if (adapter != null && pageCount > 1) {
            val nextPage = if (direction == 0) currentPage - 1 else currentPage + 1
            if (nextPage < 0) {
                if (pager.cycle) pager.setCurrentItem(pageCount - 1, pager.smoothScrollOnWrap)
            } else if (nextPage == pageCount) {
                if (pager.cycle) pager.setCurrentItem(0, pager.smoothScrollOnWrap)
            } else pager.setCurrentItem(nextPage, true)
        }
    }

    private fun scheduleTick(pager: ViewPager, delay: Long) {
        // Removing first keeps at most one MSG_SCROLL pending.
        pager.scrollHandler.removeMessages(MSG_SCROLL)
        pager.scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, delay)
    }
}
