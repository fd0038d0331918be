/*
 * Opens the post's detail page, scrolled, when its text view is tapped, unless text is being
 * selected.
 */
package com.talronex.ui.page.main.home

import android.view.View
import android.widget.TextView
import com.talronex.model.DynamicDetail
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator

class DynamicDetailClickListener(private val detail: DynamicDetail, private val fragment: HomeFollowFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // The cast fails with ClassCastException if this listener is set on anything but a
        // TextView.
        val tv: TextView = view as TextView
        // Both selection bounds are -1 only when the text has no selection.
        if (tv.selectionStart == -1 && tv.selectionEnd == -1) {
            DynamicDetailsActivityCreator.create(detail.dynamicContentID).scroll(true)
                .start(fragment.requireActivity())
        }
    }

}
