/*
 * Handles a tap on grade-or-comment. A user who has already graded gets a toast and the activity's
 * grade click action; otherwise a comments dialog opens.
 */
package com.talronex.ui.page.detail

import android.view.View
import com.talronex.R
import com.talronex.base.ui.widget.showContextToast
import com.talronex.ui.dialog.CardCommentsDialog
import com.vector.util.Res

internal class GradeOrCommentAction(val activity: CardDetailActivity, val view: View) : () -> Unit {

    override fun invoke() {
        val card = activity.viewModel.grade.value

        if (card?.isGrade == true) { // 判断用户是否评级过
            activity.showContextToast(Res.getString(R.string.card_score_toast))
            activity.gradeClick.action(view)
        } else {
            // Overwrites the activity's dialog field, so it holds this dialog afterwards.
            activity.dialog = CardCommentsDialog(activity, true, CommentSubmitListener(activity))
            activity.dialog?.showDialog() // 弹出评论对话框
        }
    }
}
