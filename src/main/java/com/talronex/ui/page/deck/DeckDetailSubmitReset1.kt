/*
 * Runs after a comment is sent: it hides the editor, reloads the reviews, clears the input and
 * records the event.
 */
package com.talronex.ui.page.deck

import com.talronex.ext.findGameByKey
import com.talronex.utils.ShareTracker

/**
 * 发送成功后隐藏编辑框、重新加载评论列表、清空编辑框并记录日志
 */
class DeckDetailSubmitReset1(
    private val activity: DeckDetailActivity,
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val viewModel = activity.viewModel
        viewModel.editorVisible.update(false)
        activity.loadReviews()
        // Clearing is skipped when the field has no text object.
        activity.remarkEditView.editText.text?.clear()
        // Unlike the like, favorite and share paths, the game here comes only from the gameKey
        // lookup.
        val game = activity.gameKey.findGameByKey()
        ShareTracker.trackShare(game?.name, activity.deckUuid, "")
    }
}
