/*
 * A horizontal list of three condition labels taken from string resources, backed by
 * ConditionAdapter, in which one item is selectable. A click selects the item, then passes the
 * view and its 0-based position to an optional listener. selectCondition and setCondition work in
 * 1-based values. setEnable turns all items on or off through the adapter.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.decoration.ListDividerDecoration
import com.talronex.R
import com.talronex.adapter.ConditionAdapter
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.ItemClickSupport
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res

class ConditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private val adapter = ConditionAdapter()
    private var listener: ViewPositionListener? = null

    // Conditions are exposed 1-based; -1 means none selected
    val selectCondition: Int
        get() = if (adapter.selectedIndex() < 0) -1 else adapter.selectedIndex() + 1

    init {
        if (!isInEditMode) {
            setAdapter(adapter)
            val data = listOf(
                Res.string(R.string.card_detail_condition_1),
                Res.string(R.string.card_detail_condition_2),
                Res.string(R.string.card_detail_condition_3)
            )
            adapter.setData(data)
            this.layoutManager =
                LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL).create(this)
            // Transparent dividers 9 wide, converted by FitterFactory, serve only as spacing
            // between items.
            this.addItemDecoration(ListDividerDecoration.create(ItemDecorationStyle))
            this.overScrollMode = OVER_SCROLL_NEVER
            // The item is selected before the listener runs, so the listener sees the new
            // selection.
            ItemClickSupport.getOrCreate(this, false).onItemClickListener = { v, position ->
                adapter.select(position)
                listener?.block?.invoke(v, position)
            }
        }
    }

    fun setListener(viewPosition: ViewPositionListener?) {
        listener = viewPosition
    }

    /**
     * Negative values are ignored. Example: setCondition(2) selects adapter index 1, and
     * selectCondition then returns 2.
     */
    fun setCondition(condition: Int) {
        if (condition < 0) return
        adapter.select(condition - 1)
    }

    fun setEnable(enable: Boolean) {
        adapter.setEnabledAll(enable)
    }

    private object ItemDecorationStyle : (ListDividerDecoration) -> Unit {
        override fun invoke(decoration: ListDividerDecoration) {
            decoration.setLineWidth(FitterFactory.getOrCreate().toPx(9))
            decoration.setColorRes(R.color.transparent)
        }
    }
}
