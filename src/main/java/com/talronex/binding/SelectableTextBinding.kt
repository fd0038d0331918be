/*
 * Data-binding adapter that makes a SelectableTextView selectable. It builds a
 * SelectableTextHelper with optional selection and cursor-handle colors and forwards the selected
 * text to an optional listener. Only selectable true has any effect; false or a missing attribute
 * leaves the view untouched and does not undo an earlier setup.
 */
package com.talronex.binding

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.textview.OnSelectListener
import com.talronex.ui.widget.textview.SelectableTextHelper
import com.talronex.ui.widget.textview.SelectableTextView
import com.vector.util.Res

object SelectableTextBinding {

    private const val selectableAttr = "selectableTextView_selectable"

    private const val selectedColorAttr = "selectableTextView_SelectedColor"

    private const val cursorHandleColorAttr = "selectableTextView_CursorHandleColor"

    private const val selectListenerAttr = "selectableTextView_SelectListener"

    @BindingAdapter(
        value = [selectableAttr, selectedColorAttr, cursorHandleColorAttr, selectListenerAttr],
        requireAll = false
    )
    @JvmStatic
    fun bindSelectableText(
        view: SelectableTextView,
        selectable: Boolean?,
        @ColorRes selectedColor: Int?,
        @ColorRes cursorHandleColor: Int?,
        listener: OnSelectListener?
    ) {
        if (selectable == true) {
            SelectableTextHelper.Builder(view).apply {
                // The colors arrive as resource ids and are resolved here; a null id leaves the
                // builder's own setting in place.
                selectedColor?.let {
                    setSelectedColor(Res.getColor(it))
                }
                cursorHandleColor?.let {
                    setCursorHandleColor(Res.getColor(it))
                }
                build().setSelectListener {
                    listener.dispatchTextSelected(it)
                }
            }
        }
    }

    /**
     * This is a null-receiver extension, so with no listener a selection does nothing.
     */
    private fun OnSelectListener?.dispatchTextSelected(text: CharSequence?) {
        this?.onTextSelected(text)
    }
}
