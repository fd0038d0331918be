package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.exam.ExamIndicatorView

/** Binding adapters of the exam's progress segments. */
object ExamIndicatorViewBindings {

    /** One segment per question. */
    @JvmStatic
    @BindingAdapter("exam_items")
    fun bindItems(view: ExamIndicatorView, items: List<*>?) {
        view.setCount(items?.size ?: 0)
    }

    /** Marks the segments up to and including the current question. */
    @JvmStatic
    @BindingAdapter("exam_current_index")
    fun bindCurrentIndex(view: ExamIndicatorView, index: Int) {
        view.setClear(index)
    }

    /** Marks as many segments as questions answered; null or 0 marks none. */
    @JvmStatic
    @BindingAdapter("exam_progress")
    fun bindProgress(view: ExamIndicatorView, progress: Int?) {
        view.setClear((progress ?: 0) - 1)
    }
}
