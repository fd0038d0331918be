package com.vector.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talronex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VectorUtilTest {

    private val list = RecyclerView(RuntimeEnvironment.getApplication())

    @Test
    fun layoutManagersBuildTheRequestedManager() {
        val vertical = LayoutManagers.linear().create(list) as LinearLayoutManager
        assertEquals(RecyclerView.VERTICAL, vertical.orientation)
        assertTrue(vertical.canScrollVertically())

        val horizontal = LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL).create(list) as LinearLayoutManager
        assertEquals(RecyclerView.HORIZONTAL, horizontal.orientation)

        assertFalse(LayoutManagers.linear(scrollable = false).create(list).canScrollVertically())

        val grid = LayoutManagers.LayoutManagerType.create(2, RecyclerView.VERTICAL).create(list) as GridLayoutManager
        assertEquals(2, grid.spanCount)
        assertEquals(3, (LayoutManagers.GRID.create(list) as GridLayoutManager).spanCount)

        val staggered = LayoutManagers.LayoutManagerType.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL)
            .create(list) as StaggeredGridLayoutManager
        assertEquals(2, staggered.spanCount)
    }

    @Test
    fun aSharedFactoryGivesEachListItsOwnManager() {
        val factory = LayoutManagers.DEFAULT
        assertNotSame(factory.create(list), factory.create(RecyclerView(RuntimeEnvironment.getApplication())))
    }

    @Test
    fun resReadsAndFormatsAppResources() {
        assertEquals("Talronex", Res.string(R.string.app_name))
        assertEquals("Talronex", Res.getString(R.string.app_name))
        assertEquals(
            RuntimeEnvironment.getApplication().getColor(android.R.color.black),
            Res.color(android.R.color.black)
        )
    }
}
