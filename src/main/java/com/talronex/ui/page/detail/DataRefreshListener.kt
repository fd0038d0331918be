/*
 * After data loads, moves the pager and the view model's tab position to a requested tab, then
 * sets or resets the page title.
 */
package com.talronex.ui.page.detail

class DataRefreshListener(
    private val activity: CardDetailActivity,
    private val title: String?
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (activity.getOpenWantBuy() == true) {
            activity.getViewPager().setCurrentItem(2)
            activity.getViewModel().getTabPosition().update(2)
        }

        // This check runs after the want-buy one, so if both flags are true the auction tab, index
        // 1, wins.
        if (activity.getOpenAuction() == true) {
            activity.getViewPager().setCurrentItem(1)
            activity.getViewModel().getTabPosition().update(1)
        }

        // A null title resets the title, and an empty one leaves it as it is.
        if (title == null) {
            activity.resetTitle()
        } else if (title.isNotEmpty()) {
            activity.updateTitle(title)
        }
    }
}
