/*
 * Switches the editor from replying to a comment back to posting a new one: it clears the reply
 * target, restores the default hint, and shows the editor.
 */
package com.talronex.ui.page.deck

import com.talronex.R
import com.vector.util.Res

/**
 * 回复评论->发表评论
 */
class DeckDetailReplyReset(
    private val activity: DeckDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.setReviewInfo(null)
        activity.remarkEditView.editText.hint = Res.string(R.string.comment_edit_hint)
        val viewModel = activity.viewModel
        viewModel.editorVisible.update(true)
    }
}
