/*
 * Switches the activity to the chosen version's id, or 0 if it is absent.
 */
package com.talronex.ui.page.detail

import com.talronex.model.CardVersionInfo

class VersionSelectListener(
    private val activity: CardDetailActivity
) : (CardVersionInfo) -> Unit {
    override fun invoke(version: CardVersionInfo) {
        activity.switchVersion(version.id ?: 0)

        // After the switch, sets the view model's load type to 2 and then reports an event.
        activity.getViewModel().getLoadType().value = 2
        activity.reportEvent("查看其他版本")
    }
}
