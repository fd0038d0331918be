/*
 * Builds a ListView with a header, three rows and an empty layout through ListViewBindingAdapter,
 * then lays it out at a fixed size. The test checks how the list's layout positions map to the
 * item indexes that its click callbacks receive. It fetches the click listener from
 * ItemClickSupport and calls it by hand with a view and a layout position. It then empties the
 * adapter and checks that the empty row sits after the header and takes its own click callback.
 */
package com.vector.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.vector.databinding.adapter.ListViewBindingAdapter
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.ItemClickSupport
import com.vector.util.LayoutManagers
import com.vector.view.scrollable.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VbindListTest {

    /**
     * Rows are 20 px high, and count is a var so the test can empty the list and then notify.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "item $position"
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val list = ListView(context)

    /**
     * The size is exactly 300 by 400 px, which leaves room for the header and three 20 px rows, so
     * every row gets a child view.
     */
    private fun layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 400)
    }

    @Test
    fun headerItemsAndEmptyLayoutShowAndClicksCountTheItemsOnly() {
        val items = Items(3)
        val header = TextView(context)
        ListViewBindingAdapter.setLayoutManager(list, LayoutManagers.linear(), false)
        ListViewBindingAdapter.setAdapter(list, items, null, null, header, null, R.layout.view_common_empty, null)
        val clicked = mutableListOf<Pair<View, Int>>()
        ListViewBindingAdapter.setOnItemClick(list, OnBindHelper.ItemClickBinder.create { v, p -> clicked.add(v to p) }, null, null)
        layOut()

        // There are four children: the header plus the three rows.
        assertEquals(4, list.scrollable.childCount)
        assertSame(header, list.scrollable.getChildAt(0))
        // The list hands a click on its row at layout position 1 (after the header) on as item 0;
        // the header's click goes nowhere.
        val click = ItemClickSupport.getOrCreate(list.scrollable).onItemClickListener!!
        val first = list.scrollable.getChildAt(1)
        // Layout position 1 arrives as item 0, and the header click at position 0 adds nothing, so
        // clicked holds a single pair.
        click(first, 1)
        click(header, 0)
        assertEquals(listOf(first to 0), clicked)

        // No items: the empty layout follows the header, and its click goes to the empty click.
        items.count = 0
        items.notifyDataSetChanged()
        layOut()
        // With no items, the adapter counts 2 rows: the header and the empty layout.
        assertEquals(2, list.adapter?.dataCount())
        val empty = mutableListOf<Int>()
        ListViewBindingAdapter.setOnEmptyClick(list, OnBindHelper.ItemClickBinder.create { _, p -> empty.add(p) }, null, null)
        // Position 1 is now the empty row, so its click goes to the empty callback as 0 and leaves
        // clicked at its one entry.
        click(list.scrollable.getChildAt(1), 1)
        assertEquals(listOf(0), empty)
        assertEquals(1, clicked.size)
    }
}
