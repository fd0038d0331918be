package com.talronex.fw

import android.os.Looper
import app.livedata.ObservableValue
import com.braritor.ext.toBinder
import com.talronex.base.ext.bindListItem
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paging.PageData
import paging.PageLoader

/**
 * The paging rules the lists rest on: the page a load asks for, a failed page asked again, the
 * first page replacing the list and later ones adding to it, and the last page ending it.
 */
@RunWith(RobolectricTestRunner::class)
class FwPagingTest {

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadMoreAsksTheNextPageAFailedPageIsAskedAgainAndARefreshStartsOver() {
        val loader = PageLoader()
        assertEquals(1, loader.load(null).page)
        assertTrue(loader.isFirstPage)
        assertEquals(2, loader.load(LoadMore.State.IDLE).page)
        assertEquals(3, loader.load(LoadMore.State.IDLE).page)
        assertFalse(loader.isFirstPage)
        loader.rollback()
        assertEquals(3, loader.load(LoadMore.State.IDLE).page)
        assertEquals(mapOf("page" to 1), loader.load(null).toParams())
    }

    private fun page(vararg items: String, page: Int) = PageData<String>().apply {
        list = items.toList()
        this.page = page
        pages = 3
    }

    @Test
    fun theFirstPageReplacesTheListAndALaterPageIsAddedToIt() {
        val list = ObservableValue<List<String>>(listOf("old"))
        var done = 0
        flow { emit(page("a", "b", page = 1)) }.toBinder().bindListItem(list, true)
            .onComplete { done++ }.launch(MainScope())
        settle { done == 1 }
        assertEquals(listOf("a", "b"), list.value)
        flow { emit(page("c", page = 2)) }.toBinder().bindListItem(list, false)
            .onComplete { done++ }.launch(MainScope())
        settle { done == 2 }
        assertEquals(listOf("a", "b", "c"), list.value)
        // More follow before the last page only; a page that says nothing of the count ends the list.
        assertTrue(page("a", page = 2).hasMore())
        assertFalse(page("a", page = 3).hasMore())
        assertFalse(page("a", page = 1).apply { pages = null }.hasMore())
    }
}
