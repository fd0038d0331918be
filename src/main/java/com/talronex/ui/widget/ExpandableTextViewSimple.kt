package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text folded to [foldLines] lines; a tap unfolds it and another folds it again. Links or spans
 * in the text keep working.
 */
class ExpandableTextViewSimple @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var foldLines = 3
        set(value) {
            field = value
            apply()
        }

    var isExpanded = false
        set(value) {
            field = value
            apply()
        }

    init {
        apply()
        setOnClickListener { isExpanded = !isExpanded }
    }

    fun setContent(content: CharSequence?) {
        isExpanded = false
        text = content ?: ""
    }

    private fun apply() {
        maxLines = if (isExpanded) Int.MAX_VALUE else foldLines
    }
}
