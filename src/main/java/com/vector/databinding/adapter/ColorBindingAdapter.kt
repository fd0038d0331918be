package com.vector.databinding.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.library.baseAdapters.R
import com.vector.databinding.onBind.SearchActionHandler
import com.vector.databinding.onBind.TextChangedCallback
import com.vector.databinding.onBind.TextChangedCommand

/**
 * Adapters of input fields: text watchers, editor actions, length limit, selection and text. A
 * view keeps one watcher set by these adapters: binding again replaces the previous one.
 */
object ColorBindingAdapter {

    /**
     * before and on get the arguments of TextWatcher.beforeTextChanged and onTextChanged, after
     * gets the Editable; null parts are skipped, and all null removes the watcher.
     */
    @JvmStatic
    fun setTextWatcher(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) {
        val watcher = if (before == null && on == null && after == null) null else object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, newCount: Int) {
                before?.block?.invoke(s, start, count, newCount)
            }

            override fun onTextChanged(s: CharSequence, start: Int, oldCount: Int, count: Int) {
                on?.block?.invoke(s, start, oldCount, count)
            }

            override fun afterTextChanged(s: Editable) {
                after?.block?.invoke(s)
            }
        }
        bindTextWatcher(view, watcher)
    }

    @JvmStatic
    fun bindTextWatcher(view: TextView, watcher: TextWatcher?) {
        val old = ListenerUtil.trackListener(view, watcher, R.id.textWatcher)
        if (old != null) view.removeTextChangedListener(old)
        if (watcher != null) view.addTextChangedListener(watcher)
    }

    @JvmStatic
    fun bindTextWatcher(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    @JvmStatic
    fun bindTextChanged(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    @JvmStatic
    fun setTextChange(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    @JvmStatic
    fun setTextChanged(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    @JvmStatic
    fun setOnTextChange(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    @JvmStatic
    fun onTextChanged(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    @JvmStatic
    fun addTextChangedAction(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    @JvmStatic
    fun addTextViewWatcher(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
        setTextWatcher(view, before, on, after)

    /**
     * The listener's result tells whether the action was consumed.
     */
    @JvmStatic
    fun setOnEditorAction(view: TextView, listener: SearchActionHandler?) {
        if (listener == null) {
            view.setOnEditorActionListener(null)
        } else {
            view.setOnEditorActionListener { v, actionId, _ -> listener.block(v, actionId) }
        }
    }

    @JvmStatic
    fun onEditorAction(view: TextView, listener: SearchActionHandler?) = setOnEditorAction(view, listener)

    @JvmStatic
    fun setEditorActionListener(view: TextView, listener: SearchActionHandler?) = setOnEditorAction(view, listener)

    @JvmStatic
    fun setOnQueryAction(view: TextView, listener: SearchActionHandler?) = setOnEditorAction(view, listener)

    @JvmStatic
    fun setOnTextAction(view: TextView, listener: SearchActionHandler?) = setOnEditorAction(view, listener)

    /**
     * Replaces any length limit of the field; other input filters stay.
     */
    @JvmStatic
    fun setInputLimit(view: TextView, maxLength: Int) {
        view.filters = view.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() + InputFilter.LengthFilter(maxLength)
    }

    @JvmStatic
    fun bindMaxLength(view: TextView, maxLength: Int) = setInputLimit(view, maxLength)

    /**
     * Moves the cursor, at most to the end of the text.
     */
    @JvmStatic
    fun setSelection(view: EditText, position: Int) {
        view.setSelection(position.coerceIn(0, view.length()))
    }

    /**
     * Sets the text only when it differs, so typing into a two-way bound field keeps its cursor.
     */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        if (view.text.toString() != (text ?: "")) view.text = text
    }

    @JvmStatic
    fun bindColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    /** The look options of a shipping row's price box: they name no setting, so the box keeps its own. */
    @JvmStatic
    fun applyOptions(view: EditText, options: options.ImageLoadOptions?) = Unit

    /** The input rules of helper (its length limit) on the edit box. */
    @JvmStatic
    fun setInputHelper(view: EditText, helper: input.InputHelper?) {
        helper?.applyTo(view)
    }
}

/**
 * ColorBindingAdapter.setTextWatcher in the forms Kotlin callers use.
 */
fun TextView.bindTextChanged(before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
    ColorBindingAdapter.setTextWatcher(this, before, on, after)

fun setTextWatcher(view: TextView, before: TextChangedCallback?, on: TextChangedCallback?, after: TextChangedCommand?) =
    ColorBindingAdapter.setTextWatcher(view, before, on, after)
