/*
 * Drives the binding adapters directly on views built from the Robolectric application context,
 * with no layout or binding class in between. Most tests bind a recording lambda through an
 * OnBindHelper factory, act on the view by clicking, setting text or checking, and then assert on
 * what the lambda recorded. The app-bar and image tests instead check a pure mapping and which
 * drawable ends up on the view.
 */
package com.vector.databinding

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vector.databinding.adapter.AppBarBindingAdapter
import com.vector.databinding.adapter.ColorBindingAdapter
import com.vector.databinding.adapter.ImageBindingAdapter
import com.vector.databinding.adapter.RadioGroupBindingAdapter
import com.vector.databinding.adapter.ViewBindingAdapters
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.State
import com.vector.network.image.NImageView
import com.vector.network.image.glide.GlideImageDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VbindAdaptersTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clickRunsTheBoundCommandWithTheView() {
        val view = View(context)
        val clicked = mutableListOf<View>()
        // The command receives the clicked view, and the list records each call so that both the
        // count and the identity of the view can be checked.
        ViewBindingAdapters.onClickCommand(view, OnBindHelper.click { clicked.add(it) })

        view.performClick()
        view.performClick()
        assertEquals(2, clicked.size)
        assertSame(view, clicked[0])

        // A null command (the binding's view model is gone) unbinds the click.
        ViewBindingAdapters.onClickCommand(view, null)
        view.performClick()
        // The count stays at two, because after the null rebind a click reaches no command.
        assertEquals(2, clicked.size)

        // The single-click form drops a click that follows the last one too closely (any earlier
        // single click, of any view, counts: wait that out first).
        ViewBindingAdapters.setOnSingleClick(view, OnBindHelper.click { clicked.add(it) })
        // The test passes only if the single-click window is at most 600 ms, because the first
        // click below must not be dropped.
        Thread.sleep(600)
        view.performClick()
        view.performClick()
        // Only the first of the two back-to-back clicks gets through, so the 2 earlier calls plus
        // 1 give 3.
        assertEquals(3, clicked.size)
    }

    @Test
    fun textWatcherReportsChangesAndRebindingReplacesIt() {
        val edit = EditText(context)
        val changed = mutableListOf<String>()
        val after = mutableListOf<String>()
        ColorBindingAdapter.setTextWatcher(
            edit, null,
            OnBindHelper.Text.onTextChanged { s, _, _, _ -> changed.add(s.toString()) },
            OnBindHelper.Text.afterTextChanged { after.add(it.toString()) }
        )
        edit.setText("ab")
        assertEquals(listOf("ab"), changed)
        assertEquals(listOf("ab"), after)

        val second = mutableListOf<String>()
        // Binding a new listener on the same field replaces the watcher set above, so after
        // setText("abc") the old after-change list still holds only "ab".
        ColorBindingAdapter.bindTextChanged(edit, null, null, OnBindHelper.TextChanged.create { second.add(it.toString()) })
        edit.setText("abc")
        assertEquals(listOf("ab"), after)
        assertEquals(listOf("abc"), second)

        // The same text is not set again, so a two-way bound field doesn't report it back.
        ColorBindingAdapter.setText(edit, "abc")
        // second still has one entry, so setting text equal to the current text fired no change.
        assertEquals(listOf("abc"), second)
    }

    @Test
    fun radioGroupReportsTheIndexOfTheCheckedButton() {
        val group = RadioGroup(context)
        val buttons = List(3) { RadioButton(context).apply { id = View.generateViewId() } }
        buttons.forEach(group::addView)
        val checked = mutableListOf<Pair<Int, Int>>()
        // Records (index, id) pairs, where the index is the button's place among the group's
        // children.
        RadioGroupBindingAdapter.setOnCheckedChanged(group, OnBindHelper.RadioBinder.create { index, id -> checked.add(index to id) }, null)

        buttons[2].performClick()
        assertEquals(2 to buttons[2].id, checked.last())
        group.clearCheck()
        // Clearing the check reports index -1 together with View.NO_ID.
        assertEquals(-1 to View.NO_ID, checked.last())
    }

    @Test
    fun appBarStateFollowsTheOffset() {
        // stateOf(offset, range) gives EXPANDED for offset 0, IDLE for -120 of a 300 range, and
        // COLLAPSED for -300, the whole range.
        assertEquals(State.EXPANDED, AppBarBindingAdapter.stateOf(0, 300))
        assertEquals(State.IDLE, AppBarBindingAdapter.stateOf(-120, 300))
        assertEquals(State.COLLAPSED, AppBarBindingAdapter.stateOf(-300, 300))
    }

    @Test
    fun anImageWithoutSourceShowsItsFallback() {
        val view = NImageView(context)
        val fallback = ColorDrawable(0xff00ff00.toInt())
        // With a null source, given both a fallback (fifth argument) and a placeholder (seventh
        // argument), the fallback ends up on the view rather than the placeholder.
        ImageBindingAdapter.loadImage(view, null, null, null, fallback, null, ColorDrawable(), null, null, null, null, null, null, null, null, null, null)
        assertSame(fallback, view.drawable)
        val placeholder = ColorDrawable()
        // No fallback is passed here, so the placeholder is what the view shows.
        ImageBindingAdapter.loadImage(view, "", null, null, null, null, placeholder, null, null, null, null, null, null, null, null, null, null)
        assertSame(placeholder, view.drawable)
    }

    @Test
    fun aRequestWithoutSourceShowsItsFallbackOnInto() {
        val view = ImageView(context)
        // A drawable is set beforehand, so the assertSame below proves that into replaced it.
        view.setImageDrawable(ColorDrawable())
        val fallback = ColorDrawable(0xff00ff00.toInt())
        GlideImageDelegate().url(null).fallbackDrawable(fallback).into(view)
        assertSame(fallback, view.drawable)
    }
}
