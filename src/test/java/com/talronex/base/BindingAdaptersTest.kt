/*
 * Checks RecyclerView binding helpers and a stepper view: rebinding keeps the first layout
 * manager, a decoration set again replaces the old one, spacing sets bottom padding in dp,
 * SpaceDecoration offsets items by row and column, and NumberView keeps its value in range.
 */
package com.talronex.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talronex.base.ui.widget.SpaceDecoration
import com.talronex.binding.CardPriceBindingAdapter
import com.talronex.binding.ListBindingAdapter
import com.talronex.binding.RecyclerBindingAdapters
import com.talronex.ui.widget.NumberView
import com.vector.util.LayoutManagers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * A minimal adapter of count blank views, enough for layout and decoration checks.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    @Test
    fun aRebindKeepsOneDecorationAndOneLayoutManagerAndSpacingReplacesItsGap() {
        val list = RecyclerView(context)
        val grid = LayoutManagers.LayoutManagerType { GridLayoutManager(it.context, 3) }
        val adapter = Items(4)
        RecyclerBindingAdapters.setAdapter(list, adapter, null, grid, null, null, null)
        val manager = list.layoutManager
        // The same binding applied twice must not swap in a new manager; assertSame checks
        // identity, not just the type.
        RecyclerBindingAdapters.setAdapter(list, adapter, null, grid, null, null, null)
        assertSame(manager, list.layoutManager)
        assertTrue(manager is GridLayoutManager)

        val first = SpaceDecoration(1, 1)
        val second = SpaceDecoration(2, 2)
        RecyclerBindingAdapters.setItemDecoration(list, first)
        // Setting first twice and then second leaves a single decoration, second, at index 0.
        RecyclerBindingAdapters.setItemDecoration(list, first)
        RecyclerBindingAdapters.setItemDecoration(list, second)
        assertEquals(1, list.itemDecorationCount)
        assertSame(second, list.getItemDecorationAt(0))

        val plain = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        ListBindingAdapter.applySpacing(plain, 12, 48, null, null)
        // This call replaces the first spacing decoration, and its null bottom leaves the padding
        // from the first call: 48dp converted as 48 times density plus 0.5, truncated, so 72
        // pixels at density 1.5.
        ListBindingAdapter.applySpacing(plain, 6, null, null, null)
        assertEquals(1, plain.itemDecorationCount)
        val density = context.resources.displayMetrics.density
        assertEquals((48 * density + 0.5f).toInt(), plain.paddingBottom)
    }

    @Test
    fun spacingLeavesNoGapBeforeTheFirstItemOfAListOrTheFirstRowOfAGrid() {
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = Items(4)
            addItemDecoration(SpaceDecoration(10, 20))
        }
        val parent = FrameLayout(context).apply { addView(list, 400, 800) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // Measured and laid out at 400 by 800 so all four items become children the decoration can
        // place in the grid.
        parent.layout(0, 0, 400, 800)
        val offsets = (0 until list.childCount).map { i ->
            val rect = android.graphics.Rect()
            list.getItemDecorationAt(0).getItemOffsets(rect, list.getChildAt(i), list, RecyclerView.State())
            rect
        }
        // With two columns, items 0 and 1 form the first row and get no top gap; items 2 and 3 get
        // the full vertical gap of 20.
        assertEquals(listOf(0, 0, 20, 20), offsets.map { it.top })
        // the gap between the two columns is split, none on the outer edges
        assertEquals(listOf(0, 5, 0, 5), offsets.map { it.left })
        assertEquals(listOf(5, 0, 5, 0), offsets.map { it.right })
    }

    @Test
    fun theStepperStaysInItsRangeAndTellsSettledValues() {
        val view = NumberView(context)
        val changes = mutableListOf<Int>()
        val commits = mutableListOf<Int>()
        val listener = object : NumberView.NumberChangePrice {
            override fun onValueChange(currentValue: Int) { changes.add(currentValue) }
            override fun onValueCommit(currentValue: Int) { commits.add(currentValue) }
        }
        CardPriceBindingAdapter.setCountRange(view, 1, 3, listener, true)
        view.value = 5
        // 5 is above the maximum of 3 set just before, so the value becomes 3.
        assertEquals(3, view.value)
        CardPriceBindingAdapter.bindNumber(view, 1, 2, listener, null)
        assertEquals(1, view.value)
        view.value = 0
        // 0 is below the minimum of 1, so the value stays 1.
        assertEquals(1, view.value)
        // The sets above report changes 3, 2 and 1 but no commit, so setting the value in code
        // never counts as a commit here.
        assertEquals(listOf(3, 2, 1), changes)
        assertEquals(emptyList<Int>(), commits)
    }
}
