/*
 * Writes each bound value straight onto a view: commands become platform click, long-click or
 * focus listeners, and flags, sizes and paddings are set on the view or its layout params. More
 * than half of the methods are other names that forward to one of a few base setters, so changing
 * a base setter changes every name bound to it. No state is kept here; a call either replaces the
 * view's value for that property or, for some null or false inputs, leaves it alone.
 */
package com.vector.databinding.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vector.databinding.onBind.FocusChangeListener
import com.vector.databinding.onBind.OnClick
import com.vector.databinding.onBind.ViewFocusListener
import com.vector.ext.view.setSingleClick

/**
 * The view adapters the data-binding classes call from executeBindings(): clicks, focus,
 * selection, visibility, sizes and paddings. A null command or listener removes the previous one.
 */
object ViewBindingAdapters {

    @JvmStatic
    fun setOnClick(view: View, command: OnClick?) {
        if (command == null) {
            view.setOnClickListener(null)
        } else {
            // execute() is called inside the listener, at click time, so each click asks the
            // command for its current action and hands it the clicked view.
            view.setOnClickListener { v -> command.execute().invoke(v) }
        }
    }

    /**
     * The names from here to viewClick all forward to setOnClick; a view holds one click listener,
     * so whichever name is bound last replaces the others.
     */
    @JvmStatic
    fun onClickCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun setOnClickCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindClickCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindOnClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindActionClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindClickHandler(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindEditClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindSelectClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindTextClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun bindTextClickCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun onClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun onTextClickCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun onToggleClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun setBindingCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun setClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun setClickCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun setContainerClickCommand(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun setOnActionClick(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun setOnClickListener(view: View, command: OnClick?) = setOnClick(view, command)

    @JvmStatic
    fun viewClick(view: View, command: OnClick?) = setOnClick(view, command)

    /**
     * Like setOnClick, but a click too close to the last accepted one is dropped (setSingleClick).
     */
    @JvmStatic
    fun setOnSingleClick(view: View, command: OnClick?) {
        if (command == null) {
            view.setOnClickListener(null)
        } else {
            // As in setOnClick, execute() runs per accepted click, not at bind time.
            view.setSingleClick { v -> command.execute().invoke(v) }
        }
    }

    @JvmStatic
    fun singleClick(view: View, command: OnClick?) = setOnSingleClick(view, command)

    /**
     * The command runs on a long click, which then counts as handled.
     */
    @JvmStatic
    fun setOnLongClick(view: View, command: OnClick?) {
        if (command == null) {
            view.setOnLongClickListener(null)
        } else {
            view.setOnLongClickListener { v ->
                command.execute().invoke(v)
                // Returning true marks the long click as consumed, so no ordinary click follows it
                // on release.
                true
            }
        }
    }

    @JvmStatic
    fun onFocusChange(view: View, listener: ViewFocusListener?) {
        // Wraps the listener's block in a platform focus listener; a null listener sets null,
        // removing the one set before by any name.
        view.onFocusChangeListener = listener?.let { l -> View.OnFocusChangeListener { v, hasFocus -> l.block(v, hasFocus) } }
    }

    /**
     * These five names forward to onFocusChange, so each installs a focus-change listener built
     * from a ViewFocusListener.
     */
    @JvmStatic
    fun bindFocusChange(view: View, listener: ViewFocusListener?) = onFocusChange(view, listener)

    @JvmStatic
    fun bindFocusChangeListener(view: View, listener: ViewFocusListener?) = onFocusChange(view, listener)

    @JvmStatic
    fun setCheckChange(view: View, listener: ViewFocusListener?) = onFocusChange(view, listener)

    @JvmStatic
    fun setOnCheckedListener(view: View, listener: ViewFocusListener?) = onFocusChange(view, listener)

    @JvmStatic
    fun setOnViewChecked(view: View, listener: ViewFocusListener?) = onFocusChange(view, listener)

    @JvmStatic
    fun onFocusChangeCommand(view: View, listener: FocusChangeListener?) {
        // Same wiring as onFocusChange for a FocusChangeListener; both write the view's single
        // focus listener, so binding both on one view keeps only the later one.
        view.onFocusChangeListener = listener?.let { l -> View.OnFocusChangeListener { v, hasFocus -> l.block(v, hasFocus) } }
    }

    /**
     * true asks for the focus; false leaves the focus where it is.
     */
    @JvmStatic
    fun setFocus(view: EditText, focus: Boolean) {
        if (focus) view.requestFocus()
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) = setEnabled(view, enabled)

    /**
     * A non-zero loading state disables the view, so it can't be pressed again while loading.
     */
    @JvmStatic
    fun bindLoading(view: View, loading: Int) {
        // Example: loading 0 enables the view, while 1 or -1 disables it; only exactly 0 counts as
        // idle.
        view.isEnabled = loading == 0
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun bindSelected(view: View, selected: Boolean) = setSelected(view, selected)

    @JvmStatic
    fun setViewSelected(view: View, selected: Boolean) = setSelected(view, selected)

    @JvmStatic
    fun bindFlag(view: View, flag: Boolean) = setSelected(view, flag)

    /**
     * A non-zero status shows the view in its selected state.
     */
    @JvmStatic
    fun setStatus(view: View, status: Int) = setSelected(view, status != 0)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false gives GONE, so the hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setIntValue(view: View, value: Int) {
        // Stores the boxed Int as the view's untagged tag, replacing any object held there before.
        view.tag = value
    }

    @JvmStatic
    fun setIntText(view: TextView, value: Int) {
        // Shows the number in plain decimal, e.g. 1200 as 1200, with no grouping.
        view.text = value.toString()
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    /**
     * A drawable resource id; 0 removes the background.
     */
    @JvmStatic
    fun setBackground(view: View, resId: Int) {
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int?) {
        // A null id leaves the current image in place rather than clearing it.
        if (resId != null) view.setImageResource(resId)
    }

    @JvmStatic
    fun setPaddingLeft(view: View, padding: Int) {
        // Each padding setter reads the other three sides back from the view, so only one side
        // changes; e.g. 16 on a view with 4 on every side gives 16, 4, 4, 4 (left, top, right,
        // bottom).
        view.setPadding(padding, view.paddingTop, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun setPaddingTop(view: View, padding: Int) {
        view.setPadding(view.paddingLeft, padding, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun setPaddingRight(view: View, padding: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, padding, view.paddingBottom)
    }

    @JvmStatic
    fun setStartPadding(view: View, padding: Int) {
        // Start maps to left in left-to-right layouts and to right in right-to-left ones.
        view.setPaddingRelative(padding, view.paddingTop, view.paddingEnd, view.paddingBottom)
    }

    @JvmStatic
    fun setEndPadding(view: View, padding: Int) {
        view.setPaddingRelative(view.paddingStart, view.paddingTop, padding, view.paddingBottom)
    }

    /**
     * Space below the content, as bottom padding.
     */
    @JvmStatic
    fun setSpacing(view: View, spacing: Int) {
        // Only the bottom padding changes; the other sides are read back.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, spacing)
    }

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        // A view not yet laid out in a parent may have no layout params; then new ones are made,
        // MATCH_PARENT wide.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.height = height
        // Assigning the params back, rather than only changing the field, makes the view request a
        // new layout so the height takes effect.
        view.layoutParams = params
    }

    @JvmStatic
    fun setLayoutHeight(view: View, height: Int) = setHeight(view, height)

    @JvmStatic
    fun setMarginTop(view: View, margin: Int) {
        // Views whose params aren't MarginLayoutParams, or that have none, are left unchanged with
        // no error.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin
        view.layoutParams = params
    }

    @JvmStatic
    fun setMarTop(view: View, margin: Int) = setMarginTop(view, margin)

    /**
     * The view's left margin.
     */
    @JvmStatic
    fun setLeft(view: View, left: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = left
        view.layoutParams = params
    }

    @JvmStatic
    fun setItemCacheSize(view: RecyclerView, size: Int) {
        // The number of off-screen item views the RecyclerView keeps before sending them to its
        // recycled pool.
        view.setItemViewCacheSize(size)
    }

    /**
     * A disabled scroll view consumes the touches it gets, so it doesn't scroll.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setScrollEnabled(view: ScrollView, enabled: Boolean) {
        // Enabling sets the touch listener to null, which also drops any other touch listener on
        // this view, not only the blocking one.
        view.setOnTouchListener(if (enabled) null else View.OnTouchListener { _, _ -> true })
    }
}
