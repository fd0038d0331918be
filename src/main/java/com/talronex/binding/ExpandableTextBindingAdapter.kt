package com.talronex.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.talronex.ui.widget.ExpandableTextViewSimple

/** Binding adapters of folded texts. */
object ExpandableTextBindingAdapter {

    /** Folds content to foldLines lines (when given); needExpand false shows it whole. */
    @JvmStatic
    @BindingAdapter(value = ["expand_content", "expand_need", "expand_lines"], requireAll = false)
    fun setContent(view: ExpandableTextView, content: String?, needExpand: Boolean?, foldLines: Int?) {
        foldLines?.let(view::setFoldLines)
        needExpand?.let(view::setNeedExpend)
        view.setContent(content)
    }

    @JvmStatic
    fun setText(view: ExpandableTextView, content: String?, needExpand: Boolean?, foldLines: Int?) =
        setContent(view, content, needExpand, foldLines)

    /** A folding text view shows content folded, to foldLines lines when given; a plain one just shows it. */
    @JvmStatic
    @BindingAdapter(value = ["fold_content", "fold_lines"], requireAll = false)
    fun setContent(view: TextView, content: CharSequence?, foldLines: Int?) {
        if (view is ExpandableTextViewSimple) {
            foldLines?.let { view.foldLines = it }
            view.setContent(content)
        } else {
            view.text = content
        }
    }
}
