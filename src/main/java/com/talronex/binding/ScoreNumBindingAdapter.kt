package com.talronex.binding

import com.talronex.model.GradeDetail
import com.talronex.ui.widget.ScoreNumView

/** The card detail page's score spread; see ScoreNumViewBindings. */
object ScoreNumBindingAdapter {

    @JvmStatic
    fun setScore(view: ScoreNumView, total: Int?, grades: List<GradeDetail>?) =
        ScoreNumViewBindings.bindScores(view, total, grades)
}
