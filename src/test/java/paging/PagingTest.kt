package paging

import com.vector.design.ui.delegate.LoadMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PagingTest {

    private fun page(page: Int?, pages: Int?) = PageData<String>().apply {
        this.page = page
        this.pages = pages
        list = listOf("a")
    }

    @Test
    fun morePagesFollowOnlyBeforeTheLastPage() {
        assertTrue(page(1, 3).hasMore())
        assertFalse(page(3, 3).hasMore())
        // a page that says nothing of the page count ends the list
        assertFalse(page(1, null).hasMore())
    }

    @Test
    fun refreshAsksTheFirstPageAndLoadMoreTheNext() {
        val loader = PageLoader()
        assertEquals(1, loader.load(null).page())
        assertTrue(loader.isFirstPage())
        assertEquals(2, loader.load(LoadMore.State.IDLE).page())
        assertFalse(loader.isFirstPage())
        assertEquals(3, loader.load(LoadMore.State.IDLE).page())
        assertEquals(1, loader.load(null).page())
    }

    @Test
    fun aFailedPageIsAskedAgain() {
        val loader = PageLoader()
        loader.load(null)
        loader.load(LoadMore.State.IDLE)
        loader.rollback()
        assertEquals(2, loader.load(LoadMore.State.ERROR).page())
        // a failed refresh stays on the first page
        loader.load(null)
        loader.rollback()
        assertEquals(1, loader.page())
    }
}
