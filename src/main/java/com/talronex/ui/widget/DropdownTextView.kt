package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

/**
 * A text that shows the selected one of its options and, when tapped, lists them all below it.
 * Picking one selects it and tells [onSelect]; [onToggle] hears the list open (true) and close.
 */
abstract class DropdownTextView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var options: List<T> = emptyList()
        private set

    var selectedIndex = -1
        private set

    var onSelect: ((T) -> Unit)? = null
    var onToggle: ((Boolean) -> Unit)? = null

    private var popup: ListPopupWindow? = null

    init {
        setOnClickListener { if (options.isNotEmpty()) open() }
    }

    protected abstract fun label(option: T): CharSequence

    val selected: T? get() = options.getOrNull(selectedIndex)

    /** Shows options with selected picked (the first when out of range); the list is not told. */
    fun setOptions(options: List<T>?, selected: Int?) {
        this.options = options.orEmpty()
        select(selected ?: 0, notify = false)
    }

    fun select(index: Int, notify: Boolean) {
        if (options.isEmpty()) {
            selectedIndex = -1
            text = ""
            return
        }
        selectedIndex = if (index in options.indices) index else 0
        text = label(options[selectedIndex])
        if (notify) onSelect?.invoke(options[selectedIndex])
    }

    private fun open() {
        val window = ListPopupWindow(context).apply {
            anchorView = this@DropdownTextView
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, options.map(::label)))
            setOnItemClickListener { _, _, position, _ ->
                select(position, notify = true)
                dismiss()
            }
            setOnDismissListener {
                popup = null
                onToggle?.invoke(false)
            }
        }
        popup = window
        window.show()
        onToggle?.invoke(true)
    }

    val isShowingOptions: Boolean get() = popup?.isShowing == true
}
