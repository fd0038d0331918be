/*
 * Runs after a report succeeds, showing a success toast and recording the report with the post's
 * game name and id.
 */
package com.talronex.ui.page.main.home

import com.talronex.R
import com.talronex.base.ui.widget.showObjectToastRes
import com.talronex.model.DynamicDetail
import com.talronex.utils.ShareTracker

class ReportSuccessCallback(private val fragment: HomeFollowFragment, private val detail: DynamicDetail) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) = onReported(unit)

    /**
     * The argument is not read; only the call itself matters.
     */
    private fun onReported(unit: Unit?) {
        fragment.showObjectToastRes(R.string.report_success)
        ShareTracker.track(detail.gameName, detail.dynamicContentID, "举报")
    }

}
