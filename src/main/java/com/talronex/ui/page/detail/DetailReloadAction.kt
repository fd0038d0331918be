/*
 * Calls the view model's loadDetail with the activity's current game and tcg uuid.
 */
package com.talronex.ui.page.detail


// 重新加载卡牌详情。
class DetailReloadAction(
    private val activity: CardDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.getViewModel().loadDetail(activity.getGame(), activity.getTcgUuid())
    }
}
