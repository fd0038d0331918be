/*
 * Opens the reply list for a review when its text is tapped, as long as no text is selected.
 */
package com.talronex.ui.page.main.home

import android.view.View
import android.widget.TextView
import com.talronex.model.Review
import com.talronex.ui.page.detail.ReplyListActivityCreator

class ReplyClickListener(
    private val review: Review?,
    private val fragment: HomeFollowFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Taps are ignored when there is no review or the review has no content.
        if (review == null || review.content == null) return
        val tv: TextView = view as TextView
        if (tv.selectionStart == -1 && tv.selectionEnd == -1) {
            ReplyListActivityCreator.create(review.reviewID)
                .isShowStar(false).sortIndex(0)
                .start(fragment.requireActivity())
        }
    }

}
