/*
 * Lays out the filter groups vertically, one child view per group, taken from a
 * FilterCombineAdapter each time that adapter reports a change. setData prepares each
 * FilterCombineInfo first: it sets the tag adapter, colours, grid type, divider and click handler,
 * then hands the list to the adapter, so every built view finds them set. A tap toggles that tag
 * in its own group's adapter. picks() then walks every group from infos, in the order given, and
 * rebuilds the whole selection for the listener.
 */
package com.talronex.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import app.decoration.ListDividerDecoration
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers

/**
 * The filter groups one under another (three, and a row to show the rest), each a grid of its
 * choices. Every pick hands the listener the picks so far, each group's parameter to its picked
 * names joined by commas; with nothing picked it gets null.
 */
class FilterCombineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Its views become this layout's children directly, so nothing is recycled here.
     */
    private val adapter = FilterCombineAdapter()
    /**
     * The groups from the last setData; picks() reads selections from them.
     */
    private var infos: List<FilterCombineInfo> = emptyList()
    private var listener: ((Map<String, String>?) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Group views are added only when this observer fires, and each change rebuilds all of
        // them.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() = rebuild()
        })
    }

    fun setListener(listener: ((Map<String, String>?) -> Unit)?) {
        this.listener = listener
    }

    /**
     * [selectedColor] fills a picked choice, [normalColor] the others; [textColors] colours the
     * choices' text by their picked state, and the titles in [normalColor].
     */
    fun setData(selectedColor: Int?, normalColor: Int?, textColors: ColorStateList?, list: List<FilterCombineInfo>) {
        infos = list
        // A corner radius of 4 units, converted to pixels by FitterFactory, used by every
        // background built below.
        val radius = FitterFactory.getOrCreate().toPx(4).toFloat()
        list.forEach { info ->
            val tagAdapter = FilterTagAdapter(tagBackground(selectedColor, normalColor, radius), info.singleSelect)
            info.tags?.forEach { tag ->
                tag.backgroundDrawable = tagBackground(selectedColor, normalColor, radius)
                tag.textColorList = textColors
            }
            info.adapter = tagAdapter
            info.color = normalColor?.let { ColorStateList.valueOf(it) }
            // Each group shows its choices as a four-column grid.
            info.type = LayoutManagers.grid(COLUMNS)
            info.dividerDecoration = ListDividerDecoration.build {
                lineWidth = FitterFactory.getOrCreate().toPx(8)
            }
            // The handler captures this group's tagAdapter, so a tap toggles only within its own
            // group. The listener then gets the full selection of all groups, not just the change.
            info.onClickItem = ViewPositionListener { _, position ->
                tagAdapter.toggleSelection(position)
                listener?.invoke(picks())
            }
        }
        // Assigned only after every info is prepared, so the views built from it find their
        // adapter, colours and handlers.
        adapter.items = list
    }

    /**
     * Groups with no key or no adapter are skipped, and tags with a null name are dropped. For
     * example, key "rarity" with tags A, B, C, where 0 and 2 are picked, gives "rarity" to "A,C".
     * The LinkedHashMap keeps group order, and an empty map is returned as null.
     */
    private fun picks(): Map<String, String>? {
        val map = LinkedHashMap<String, String>()
        infos.forEach { info ->
            val key = info.key ?: return@forEach
            val adapter = info.adapter ?: return@forEach
            val names = info.tags.orEmpty().filterIndexed { i, _ -> adapter.isSelected(i) }.mapNotNull { it.name }
            if (names.isNotEmpty()) map[key] = names.joinToString(",")
        }
        return map.takeIf { it.isNotEmpty() }
    }

    /**
     * The selected state is added before the empty state set, which matches any state, so a picked
     * tag shows its selected colour. A null colour becomes 0.
     */
    private fun tagBackground(selected: Int?, normal: Int?, radius: Float) = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), GradientDrawable().apply {
            cornerRadius = radius
            setColor(selected ?: 0)
        })
        addState(intArrayOf(), GradientDrawable().apply {
            cornerRadius = radius
            setColor(normal ?: 0)
        })
    }

    private fun rebuild() {
        // Clearing first keeps a rebuild from doubling the groups. Passing null as convertView
        // asks the adapter for fresh views.
        removeAllViews()
        for (i in 0 until adapter.count) {
            addView(adapter.getView(i, null, this))
        }
    }

    private companion object {
        const val COLUMNS = 4
    }
}
