package com.talronex.ui.page.detail

import com.braritor.binder.subscribe
import com.talronex.base.ext.bindMessage
import com.talronex.model.CommentBean

class CommentSubmitListener(
    private val activity: CardDetailActivity
) : (CommentBean) -> Unit {
    /**
     * Only onSuccess is subscribed, so a failed post never calls onCommentPosted.
     */
    override fun invoke(p1: CommentBean) {
        activity.getViewModel().postComment(
            p1.score,
            p1.content,
            activity.getGame(),
            activity.getTcgUuid()
        ).bindMessage().subscribe(CommentSubmittedListener(activity))
    }
}
