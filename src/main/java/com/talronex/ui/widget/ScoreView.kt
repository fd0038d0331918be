package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/** Shows a card's score with one decimal, or "--" while there is no score. */
class ScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var score: Float? = null
        private set

    fun setScore(score: Float?) {
        this.score = score
        text = if (score == null || score <= 0f) "--" else String.format(Locale.US, "%.1f", score)
    }
}
