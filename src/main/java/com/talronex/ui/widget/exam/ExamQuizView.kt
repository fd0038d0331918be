/*
 * Shows a fixed question heading followed by one text row per answer. setQuestion rebuilds those
 * rows, removing only them and keeping the heading. The chosen answer is held both in the rows'
 * selected state and in selectedIndex, and is cleared whenever a new question is set.
 */
package com.talronex.ui.widget.exam

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.talronex.model.EtiquetteQuestion

/**
 * One exam question and its options. Tapping an option marks it (and only it) selected and tells
 * the listener its index.
 */
class ExamQuizView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null
    private val questionView = TextView(context)
    private val options = mutableListOf<TextView>()

    var question: EtiquetteQuestion? = null
        private set

    /** The index of the option tapped last, or -1. */
    var selectedIndex = -1
        private set

    init {
        orientation = VERTICAL
        questionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        addView(questionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun setQuestion(question: EtiquetteQuestion) {
        this.question = question
        // Reset before the rebuild so an index from the previous question never points into the
        // new options.
        selectedIndex = -1
        questionView.text = question.question
        options.forEach(::removeView)
        options.clear()
        val pad = (12 * resources.displayMetrics.density).toInt()
        // A null answer list leaves only the heading, with no options to tap.
        question.answer.orEmpty().forEachIndexed { index, answer ->
            val option = TextView(context).apply {
                text = answer.answerContent
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(pad, pad, pad, pad)
                setOnClickListener { select(index) }
            }
            options.add(option)
            addView(option, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = pad / 2 })
        }
    }

    private fun select(index: Int) {
        selectedIndex = index
        // Tapping the already selected option selects it again and calls the listener again.
        options.forEachIndexed { i, option -> option.isSelected = i == index }
        listener?.invoke(index)
    }
}
