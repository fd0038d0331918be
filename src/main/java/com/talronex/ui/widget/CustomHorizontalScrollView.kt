/*
 * A horizontally scrolling row of category labels. setData copies the list and rebuilds one
 * TextView per category inside a single LinearLayout. One shared background marks the selected
 * label; a click moves it to the tapped label and reports that index through listener.
 */
package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.talronex.R
import com.talronex.model.Category
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import kotlin.jvm.JvmOverloads

class CustomHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    private val items: MutableList<Category> = mutableListOf()
    private var selectedIndex = 0
    /**
     * One drawable instance, moved between children so only one label shows it at a time.
     */
    private var selectedBackground = TabShapeDrawable(Res.getColor(R.color.white))
    var listener: ((index: Int) -> Unit)? = null

    fun setData(data: List<Category>?) {
        // Null keeps the current items; an empty list clears the row.
        data ?: return
        items.clear()
        items.addAll(data)
        populateItems()
    }

    private fun populateItems() {
        // The old row is dropped, since HorizontalScrollView takes one direct child.
        removeAllViews()

        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        items.withIndex().forEach { item ->
            val child = createTextView(item.value).apply {
                setOnClickListener {
                    // Each handler keeps its own index from withIndex.
                    onItemClick(linearLayout, this, item.index)
                }
            }
            linearLayout.addView(child, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        // No child exists when the list is empty or shorter than the previous selection
        linearLayout.getChildAt(selectedIndex)?.background = selectedBackground

        addView(linearLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * The old label is cleared first, and listener also fires when the same label is tapped again.
     */
    private fun onItemClick(linearLayout: LinearLayout, child: View, index: Int) {
        linearLayout.getChildAt(selectedIndex)?.background = null
        child.background = selectedBackground
        selectedIndex = index
        listener?.invoke(selectedIndex)
    }

    private fun createTextView(item: Category) = TextView(context).apply {
        text = item.name
        gravity = Gravity.CENTER
        setTextColor(Res.getColor(R.color.jhs_lv_1))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Only horizontal padding is set, 21 converted through FitterFactory on each side.
        setPadding(FitterFactory.getOrCreate().toPx(21), 0, FitterFactory.getOrCreate().toPx(21), 0)
    }
}
