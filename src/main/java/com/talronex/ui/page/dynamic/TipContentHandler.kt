/*
 * Passes a tip's content to the activity's notice display; a null tip passes null.
 */
package com.talronex.ui.page.dynamic

import com.talronex.model.DynamicTip

internal class TipContentHandler(
    private val activity: DynamicActivity
) : (DynamicTip?) -> Unit {

    override fun invoke(tip: DynamicTip?) {
        activity.showNoticeOf(tip?.content)
    }
}
