/*
 * Exercises the load-more footer of ListView. A 300 by 200 px list of 50 px rows is scrolled to
 * its end, and each state handed to onLoadMore is recorded in calls. Each test moves the list
 * through LoadMore states or a refresh, then checks whether reaching the end asks for a page
 * again. Layout is rerun after scrolls and state changes so that the footer row is bound.
 */
package com.vector.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VectorListViewTest {

    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "item $position"
        }
    }

    private val calls = mutableListOf<LoadMore.State>()
    private val items = Items(20)
    /**
     * Twenty 50 px rows overfill the 200 px height, so the footer comes into view only after
     * scrolling.
     */
    private val list = ListView(RuntimeEnvironment.getApplication()).apply {
        setLayoutManager(LayoutManagers.linear())
        setAdapter(items)
        onLoadMore = { _, state -> calls.add(state) }
        layOut()
    }

    private fun ListView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 200)
    }

    /**
     * Scrolling back up first makes each call a fresh move to the end, even when the list already
     * sits there, so a repeated call really tests whether the end asks twice.
     */
    private fun scrollToEnd() {
        list.scrollable.scrollBy(0, -10_000)
        list.scrollable.scrollBy(0, 10_000)
        list.layOut()
    }

    private fun footerText(): String? {
        // The cast assumes that the last child, the footer, is a TextView.
        val last = list.scrollable.getChildAt(list.scrollable.childCount - 1) as TextView
        return last.text.toString()
    }

    @Test
    fun reachingTheEndAsksOncePerPageAndStopsWhenAllPagesAreIn() {
        scrollToEnd()
        assertEquals(listOf(LoadMore.State.LOADING), calls)
        scrollToEnd()
        // The count is still one, because reaching the end again while the first page is loading
        // asks nothing.
        assertEquals(1, calls.size)

        // The page came in: the next end asks again.
        items.count = 40
        items.notifyDataSetChanged()
        // loadComplete ends the loading state, so with 40 rows the next end asks a second time.
        list.loadComplete()
        list.layOut()
        scrollToEnd()
        assertEquals(2, calls.size)

        list.setNoMoreText("That's all")
        list.setLoadState(LoadMore.State.NO_MORE)
        list.layOut()
        scrollToEnd()
        // NO_MORE stops further requests: the count stays at 2, and the footer shows the no-more
        // text.
        assertEquals(2, calls.size)
        assertEquals("That's all", footerText())
        assertEquals(40, list.adapter?.dataCount())

        // A refresh loads from the first page again, so more may follow.
        list.refresh()
        scrollToEnd()
        assertEquals(3, calls.size)
    }

    @Test
    fun theFooterOfAStaggeredGridSpansBothColumnsWhenFirstShown() {
        val grid = ListView(RuntimeEnvironment.getApplication()).apply {
            setLayoutManager(LayoutManagers.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL))
            setAdapter(Items(4))
            setNoMoreText("That's all")
            setLoadState(LoadMore.State.NO_MORE)
            layOut()
        }
        val footer = (0 until grid.scrollable.childCount).map { grid.scrollable.getChildAt(it) as TextView }
            .single { it.text.toString() == "That's all" }
        // The footer is 300 px wide, the whole list width rather than one column's 150 px, so it
        // spans both columns.
        assertEquals(300, footer.width)
    }

    @Test
    fun reachingTheEndOfATwoColumnListAsksForTheNextPage() {
        list.setLayoutManager(LayoutManagers.staggeredGrid(2, RecyclerView.VERTICAL))
        list.layOut()
        scrollToEnd()
        assertEquals(listOf(LoadMore.State.LOADING), calls)
    }

    @Test
    fun aFailedPageIsRetriedFromTheFooter() {
        scrollToEnd()
        list.setLoadState(LoadMore.State.ERROR)
        list.layOut()
        scrollToEnd()
        // In ERROR, reaching the end asks nothing; the click on the footer, which is the last
        // child, asks again with LOADING.
        list.scrollable.getChildAt(list.scrollable.childCount - 1).performClick()
        assertEquals(listOf(LoadMore.State.LOADING, LoadMore.State.LOADING), calls)
    }

    @Test
    fun stopLoadingEndsTheRefreshAndThePageLoad() {
        var refreshed = 0
        list.setOnRefreshListener { refreshed++ }
        // autoRefresh calls the refresh listener once and marks the list as refreshing, and while
        // it is refreshing, reaching the end asks nothing.
        list.autoRefresh()
        assertEquals(1, refreshed)
        assertTrue(list.isRefreshing)
        scrollToEnd()
        assertEquals(0, calls.size)
        // The first stopLoading ends the refresh, after which the end asks once; the second
        // stopLoading ends that page load, so the end asks again.
        list.stopLoading()
        assertFalse(list.isRefreshing)
        scrollToEnd()
        assertEquals(1, calls.size)
        list.stopLoading()
        assertFalse(list.isRefreshing)
        scrollToEnd()
        assertEquals(2, calls.size)
    }
}
