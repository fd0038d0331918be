/*
 * Handles a tap on a shipping price field. It makes the EditText focusable, stores it as the
 * activity's focused field, focuses it and shows the keyboard. ShippingFocusChangeHandler undoes
 * the focusability when focus leaves, so the field can only be edited after a tap.
 */
package com.talronex.adapter

import android.view.View
import android.widget.EditText
import com.talronex.ui.page.user.edit.EditShippingActivity
import com.vector.util.KeyboardUtils

object ShippingEditFocusHandler : (View) -> Unit {

    override fun invoke(view: View) {
        // The clicked view must be an EditText, or the cast throws.
        val editText = view as EditText
        EditShippingActivity.setFocusedEditText(editText)
        editText.apply {
            // Focusability has to be set before requestFocus, because a non-focusable view cannot
            // take focus.
            isFocusable = true
            isFocusableInTouchMode = true
        }
        view.requestFocus()
        KeyboardUtils.focusAndShowKeyboard(EditShippingActivity.getFocusedEditText())
    }
}
