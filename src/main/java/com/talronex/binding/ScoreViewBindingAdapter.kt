package com.talronex.binding

import com.talronex.ui.widget.ScoreView

/** The card detail page's score. */
object ScoreViewBindingAdapter {

    @JvmStatic
    fun setScore(view: ScoreView, score: Float?) = ScoreViewBindings.bindScore(view, score)
}
