/*
 * Tests ConditionView through the same ConditionViewBindings entry points the layouts use, hosted
 * in a bare AppCompatActivity. Conditions are 1-based while adapter rows are 0-based, so condition
 * 2 marks row 1. Before reading a row, the row helper scrolls to it and drains the looper, so its
 * view holder exists.
 */
package com.talronex.fw

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talronex.binding.ConditionViewBindings
import com.talronex.start.tap
import com.talronex.ui.widget.ConditionView
import com.vector.databinding.onBind.ViewPositionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card-condition chooser that the condition layouts bind: 1-based conditions, a tapped row, all rows off. */
@RunWith(RobolectricTestRunner::class)
class FwConditionViewTest {

    /**
     * The looper is drained three times so that work posted while an earlier pass ran also
     * finishes.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun row(view: ConditionView, position: Int): View {
        view.scrollToPosition(position)
        idle()
        // The view holder is null until the row is bound, which is why the helper scrolls and
        // idles first.
        return view.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun conditionIsOneBasedTheTappedRowIsChosenAndDisabledRowsStayUnchosen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ConditionView(host)
        host.setContentView(view)
        idle()
        // -1 means nothing is chosen yet.
        assertEquals(-1, view.selectCondition)
        assertEquals("Mint", (row(view, 0) as TextView).text.toString())

        ConditionViewBindings.bindCondition(view, 2)
        idle()
        assertEquals(2, view.selectCondition)
        assertTrue(row(view, 1).isSelected)
        assertFalse(row(view, 0).isSelected)

        val heard = mutableListOf<Int>()
        ConditionViewBindings.bindOnItemClick(view, ViewPositionListener { _: View, position: Int -> heard.add(position); Unit })
        // The listener receives the 0-based position 2, and the view sets its 1-based condition to
        // 3.
        tap(row(view, 2))
        idle()
        assertEquals(listOf(2), heard)
        assertEquals(3, view.selectCondition)
        assertTrue(row(view, 2).isSelected)

        // Binding null leaves the last condition, 3, in place; disabling then turns each row off
        // without clearing it.
        ConditionViewBindings.bindCondition(view, null)
        ConditionViewBindings.bindEnable(view, false)
        idle()
        assertEquals(3, view.selectCondition)
        assertFalse(row(view, 0).isEnabled)
    }
}
