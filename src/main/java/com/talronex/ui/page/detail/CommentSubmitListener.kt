/*
 * Posts the submitted comment's score and content for the activity's game and tcg uuid. It then
 * subscribes, after bindMessage, with CommentSubmittedListener, which calls the activity's
 * onCommentPosted.
 */
package com.talronex.ui.page.detail

import com.braritor.binder.subscribe
import com.talronex.base.ext.bindMessage
import com.talronex.model.CommentBean

class CommentSubmitListener(
    private val activity: CardDetailActivity
) : (CommentBean) -> Unit {
    override fun invoke(comment: CommentBean) {
        activity.getViewModel().postComment(
            comment.score,
            comment.content,
            activity.getGame(),
            activity.getTcgUuid()
        ).bindMessage().subscribe(CommentSubmittedListener(activity))
    }
}
