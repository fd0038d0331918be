/*
 * Builds a horizontally scrolling row of text labels inside one LinearLayout, with one label at a
 * time styled as selected. addTexts reads the sizes, colors, padding and backgrounds stored by
 * setStyle when it creates each label. So setStyle must be called before addTexts to have an
 * effect, and it does not restyle labels that already exist. A click styles the clicked label as
 * selected and all others as normal, scrolls the row, and then reports the label's index to the
 * listener.
 */
package com.talronex.ui.page.deck

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.talronex.ext.dpToPx

class ScrollingTextsView : HorizontalScrollView {
    /**
     * The only direct child of the scroll view; each constructor adds it, and every label lives
     * inside it.
     */
    private val container = LinearLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private var selectedTextSize: Float = 0f

    private var normalTextSize: Float = 0f

    private var selectedTextColor: Int = 0

    private var normalTextColor = 0

    private var bold = false

    private var selectedBackground: Drawable? = null

    private var normalBackground: Drawable? = null

    /**
     * Pixels added on each side of the measured text to get the label width; the value is not
     * converted from dp.
     */
    private var padding = 0

    private var listener: OnItemSelectedListener? = null

    /**
     * All three constructors set the same defaults: text sizes 14 and 13, yellow and white text
     * colors, padding 12, no backgrounds and no bold.
     */
    constructor(context: Context) : super(context, null, 0) {
        addView(container)

        selectedTextSize = 14f
        normalTextSize = 13f
        selectedTextColor = Color.YELLOW
        normalTextColor = Color.WHITE
        padding = 12
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        addView(container)
        selectedTextSize = 14f
        normalTextSize = 13f
        selectedTextColor = Color.YELLOW
        normalTextColor = Color.WHITE
        padding = 12
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        addView(container)
        selectedTextSize = 14f
        normalTextSize = 13f
        selectedTextColor = Color.YELLOW
        normalTextColor = Color.WHITE
        padding = 12
    }

    /**
     * Adds new labels after any that are already there instead of replacing them. selectPosition
     * counts only within this list, and a value outside it, such as -1, leaves every new label in
     * the normal style.
     */
    fun addTexts(list: List<String>, selectPosition: Int = 0) {
        list.forEachIndexed { index, label ->
            container.addView(
                TextView(context).apply {
                    text = label

                    textSize = if (index == selectPosition) selectedTextSize else normalTextSize
                    setTextColor(if (index == selectPosition) selectedTextColor else normalTextColor)
                    typeface = Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
                    background = if (index == selectPosition) selectedBackground else normalBackground
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    gravity = Gravity.CENTER

                    // The text is measured after textSize is set, so a selected label is sized for
                    // the larger text. For example, text measuring 40px with padding 12 gives a
                    // width of 64px. The width is fixed here and is not recomputed when a click
                    // later changes the text size.
                    params.width = paint.measureText(label).toInt() + padding * 2
                    params.height = dpToPx(24)
                    layoutParams = params

                    setOnClickListener {
                        onTextClicked(this@ScrollingTextsView, it)
                    }
                }
            )
        }
    }

    fun setStyle(
        selectedTextSize: Float, normalTextSize: Float,
        selectedTextColor: Int, normalTextColor: Int,
        bold: Boolean, padding: Int,
        selectedBackground: Drawable?,
        normalBackground: Drawable?
    ) {
        this.selectedTextSize = selectedTextSize
        this.normalTextSize = normalTextSize
        this.selectedTextColor = selectedTextColor
        this.normalTextColor = normalTextColor
        this.bold = bold
        this.padding = padding
        this.normalBackground = normalBackground
        this.selectedBackground = selectedBackground
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    private fun onTextClicked(view: ScrollingTextsView, clickedView: View) {
        // Counts across all labels in the container, including those added by earlier addTexts
        // calls.
        val position = view.container.indexOfChild(clickedView)

        (clickedView as TextView).apply {
            textSize = selectedTextSize
            setTextColor(selectedTextColor)
            typeface = Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
            background = selectedBackground
        }

        view.container.children.forEach {
            if (it != clickedView) {
                (it as TextView).apply {
                    textSize = normalTextSize
                    setTextColor(normalTextColor)
                    typeface = Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
                    background = normalBackground
                }
            }
        }

        scrollToChild(clickedView)

        listener?.onItemSelected(position, clickedView)
    }

    // Scrolls by the widths and left margins of the children from index 1 up to the given one.
    private fun scrollToChild(child: View) {
        // Example: if labels 1 and 2 are each 64px wide with no margins, clicking label 3 scrolls
        // to x = 128. That leaves the clicked label offset from the left edge by the width of
        // label 0. Clicking label 0 does not scroll at all.
        val position = container.indexOfChild(child)

        if (position > 1) {
            var x = 0

            for (i in 1 until position) {
                val view = container.getChildAt(i)

                x += view.width + (view.layoutParams as MarginLayoutParams).leftMargin
            }

            smoothScrollTo(x, 0)
        } else if (position == 1) {
            smoothScrollTo(0, 0)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, view: TextView)
    }
}
