/*
 * Keeps one clamped integer and mirrors it into an EditText between two step buttons. Every change
 * goes through the value setter, which clamps, redraws through showValue and fires onValueChange
 * only when the stored number moves. Button steps and commitTyped then add onValueCommit. The
 * updating flag marks text written by showValue, so the TextWatcher does not read it back as
 * typing.
 */
package com.talronex.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A quantity stepper: minus, the number, plus. The number stays within [min] and [max]; the
 * buttons step it by one and, when [isEditable], it can be typed. The listener hears each change
 * and the value that is settled (a button tap, or the end of typing).
 */
class NumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface NumberChangePrice {
        fun onValueChange(currentValue: Int)
        fun onValueCommit(currentValue: Int)
    }

    /** The same listener under the name the price editor gives it. */
    interface PriceRangeValue : NumberChangePrice

    var listener: NumberChangePrice? = null

    /**
     * These bounds change only through setRange, which keeps max at least min.
     */
    var min = 1
        private set
    var max = Int.MAX_VALUE
        private set

    private val minusView = TextView(context)
    private val plusView = TextView(context)
    private val numberView = EditText(context)
    private var updating = false

    var value: Int = 1
        set(v) {
            // With a range of 1..5, setting 9 stores 5. If 5 was already stored, no onValueChange
            // fires.
            val clamped = v.coerceIn(min, max)
            val changed = field != clamped
            field = clamped
            showValue()
            if (changed) listener?.onValueChange(clamped)
        }

    var isEditable: Boolean = true
        set(v) {
            field = v
            // Without focus the number cannot be typed, but the buttons still step it.
            numberView.isFocusable = v
            numberView.isFocusableInTouchMode = v
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (8 * resources.displayMetrics.density).toInt()
        minusView.text = "−"
        plusView.text = "+"
        for (button in listOf(minusView, plusView)) {
            button.gravity = Gravity.CENTER
            button.setPadding(pad, 0, pad, 0)
        }
        numberView.gravity = Gravity.CENTER
        // A plain number input, without the signed flag, takes digits only.
        numberView.inputType = InputType.TYPE_CLASS_NUMBER
        numberView.minEms = 2
        numberView.background = null
        addView(minusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(numberView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(plusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        minusView.setOnClickListener { step(-1) }
        plusView.setOnClickListener { step(1) }
        numberView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Skips text that showValue wrote itself.
                if (updating) return
                // Empty or unparsable text, such as while erasing, leaves the value as it was.
                val typed = s?.toString()?.toIntOrNull() ?: return
                // An out-of-range number is not clamped while typing. With max 10, typing "25"
                // keeps the old value until commitTyped turns it into 10.
                if (typed in min..max && typed != value) value = typed
            }
        })
        numberView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) commitTyped()
            // Returning false lets the editor's default handling of the action go on.
            false
        }
        numberView.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) commitTyped() }
        showValue()
    }

    private fun commitTyped() {
        // Empty text commits min, and an out-of-range number is clamped by the setter.
        // onValueCommit fires even when the value did not change.
        value = numberView.text?.toString()?.toIntOrNull() ?: min
        showValue()
        listener?.onValueCommit(value)
    }

    private fun step(delta: Int) {
        // The setter clamps the result. showValue disables each button at its bound.
        value += delta
        listener?.onValueCommit(value)
    }

    /** Sets the range; null keeps that bound. The value is moved into the new range. */
    fun setRange(min: Int?, max: Int?) {
        min?.let { this.min = it }
        max?.let { this.max = it }
        // A max below min is raised to min, so setRange(5, 3) gives 5..5.
        if (this.max < this.min) this.max = this.min
        // Self-assignment runs the setter, which clamps the value into the new range and fires
        // onValueChange if it moved.
        value = value
        showValue()
    }

    private fun showValue() {
        updating = true
        val text = value.toString()
        // Writes only when the text differs, so text that already matches the value is left alone.
        if (numberView.text?.toString() != text) numberView.setText(text)
        updating = false
        minusView.isEnabled = value > min
        plusView.isEnabled = value < max
    }
}
