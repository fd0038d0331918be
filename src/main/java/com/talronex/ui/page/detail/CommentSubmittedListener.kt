/*
 * Ignores the posting result and only calls the activity's onCommentPosted.
 */
package com.talronex.ui.page.detail

class CommentSubmittedListener(
    private val activity: CardDetailActivity
) : (Unit?) -> Unit {
    override fun invoke(result: Unit?) {
        activity.onCommentPosted()
    }
}
