package com.vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import kotlin.reflect.KFunction1

/**
 * One section of the app bar (start, middle or end): a row of items, centred vertically.
 */
open class BaseLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** How this section sits in the bar. */
    open fun createLayoutParams(): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /** Adds [view] after the items already there, and gives it back. */
    fun add(view: View?): View? {
        view ?: return null
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view)
        return view
    }

    /** Adds an image item set up by [block]. */
    fun add(block: (ImageAttrs) -> Unit): View? = add(ImageAttrs(context).also(block).build(context))

    /** Adds an image item set up by [block]. */
    fun addItem(block: ImageNavItem.() -> Unit): View = add(ImageNavItem(context).apply(block).createView(context))!!

    fun addImage(block: ImageNavItem.() -> Unit): View = addItem(block)

    /** Adds the view of a [LinearNavItem] set up by [block]; null when it sets no view. */
    fun addLinear(block: LinearNavItem.() -> Unit): View? = add(LinearNavItem(context).apply(block).buildView())

    /** Shows only the image item set up by [block]. */
    fun image(block: ImageNavItem.(ImageNavItem) -> Unit): View {
        removeAllViews()
        return addItem { block(this) }
    }

    /** Shows only the text item set up by [block]; the item is also its receiver. */
    fun configure(block: TextNavItem.(TextNavItem) -> Unit): View {
        val item = TextNavItem(context)
        item.block(item)
        removeAllViews()
        return add(item.view ?: item.createView(context))!!
    }

    fun configure(block: KFunction1<TextNavItem, Unit>): View = update(block)

    fun update(block: (TextNavItem) -> Unit): View = configure { block(it) }

    fun setup(block: TextNavItem.(TextNavItem) -> Unit): View = configure(block)

    fun config(block: TextNavItem.(TextNavItem) -> Unit): View = configure(block)

    fun text(block: TextNavItem.(TextNavItem) -> Unit): android.widget.TextView = addText(block)

    fun title(block: TextNavItem.(TextNavItem) -> Unit): View = configure(block)

    fun setTitle(block: TextNavItem.(TextNavItem) -> Unit): View = configure(block)

    /** Shows only the text item set up by [block], and gives its text view. */
    fun addText(block: TextNavItem.(TextNavItem) -> Unit): android.widget.TextView {
        val item = TextNavItem(context)
        item.block(item)
        removeAllViews()
        return item.createView(context).also { add(it) }
    }

    fun custom(block: TextNavItem.(TextNavItem) -> Unit): View = configure(block)

    fun setClickListener(block: TextNavItem.(TextNavItem) -> Unit): View = configure(block)
}
