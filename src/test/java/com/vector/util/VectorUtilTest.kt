/*
 * Checks that LayoutManagers.DEFAULT, one shared factory, creates a new layout manager on each
 * create call, since a RecyclerView's layout manager cannot also belong to another list.
 */
package com.vector.util

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VectorUtilTest {

    private val list = RecyclerView(RuntimeEnvironment.getApplication())

    @Test
    fun aSharedFactoryGivesEachListItsOwnManager() {
        val factory = LayoutManagers.DEFAULT
        assertNotSame(factory.create(list), factory.create(RecyclerView(RuntimeEnvironment.getApplication())))
    }
}
