package input

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText

/**
 * Keeps an amount input to whole numbers of at most [maxLength] digits, so the screen can read it
 * as an Int.
 */
class InputHelper(private val maxLength: Int = 4) {

    fun applyTo(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength), DigitsKeyListener.getInstance("0123456789"))
    }
}
