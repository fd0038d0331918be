/*
 * Checks that observers of an observable value hear every update and every notifyChange after an
 * in-place edit, and that non-null observers skip nulls.
 */
package app.livedata

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservableValueTest {

    @Test
    fun observersHearEachUpdateAndInPlaceChange() {
        val list = ObservableValue<MutableList<String>>()
        val heard = mutableListOf<List<String>>()
        // Each value is copied with toList because the same list is then edited in place; without
        // the copy both entries would show the final list.
        list.observe { heard.add(it.toList()) }
        // unset: nothing is heard yet
        assertEquals(0, heard.size)
        list.update(mutableListOf("a"))
        list.value!!.add("b")
        list.notifyChange()
        assertEquals(listOf(listOf("a"), listOf("a", "b")), heard)
    }

    @Test
    fun nullIsNotHandedToNonNullObserversAndResetRestoresTheInitialValue() {
        val text = ObservableString("x")
        val heard = mutableListOf<String>()
        text.observeNonNull { heard.add(it) }
        text.set(null)
        text.update("y")
        text.reset()
        // The first x is heard on observing, since the value is already set; set(null) adds
        // nothing, and reset gives x again.
        assertEquals(listOf("x", "y", "x"), heard)
    }
}
