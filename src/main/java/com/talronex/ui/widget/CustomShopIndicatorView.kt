/*
 * One text tab per category sits in a single horizontal row inside the scroll view. setData
 * rebuilds the row and selects the first tab, and select marks one tab selected and bold while
 * clearing the rest. Taps tell the listener, while setCurrentItem and setData select without
 * telling it.
 */
package com.talronex.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.talronex.model.Category

/** The shop's category tabs in a scrolling row; the tapped one is selected and told to the listener. */
class CustomShopIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /**
     * The row is the scroll view's one child and holds the tabs.
     */
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var listener: ((Int) -> Unit)? = null

    var selectedIndex = 0
        private set

    init {
        isHorizontalScrollBarEnabled = false
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    /** Shows the categories' names, the first one selected; null keeps the tabs shown. */
    fun setData(categories: List<Category>?) {
        categories ?: return
        row.removeAllViews()
        // This converts 12 dp to pixels: at a density of 2.0 it gives 24 px of padding on each
        // side.
        val pad = (12 * resources.displayMetrics.density).toInt()
        categories.forEachIndexed { index, category ->
            row.addView(TextView(context).apply {
                text = category.name
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(pad, 0, pad, 0)
                setOnClickListener { select(index, true) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // With an empty list the row has no children, so this selects nothing and selectedIndex
        // keeps its old value.
        select(0, false)
    }

    fun setCurrentItem(index: Int) = select(index, false)

    private fun select(index: Int, notify: Boolean) {
        // An index outside the tabs, such as -1 or the tab count, leaves the selection as it was.
        if (index !in 0 until row.childCount) return
        selectedIndex = index
        for (i in 0 until row.childCount) {
            (row.getChildAt(i) as TextView).apply {
                isSelected = i == index
                typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        if (notify) listener?.invoke(index)
    }
}
