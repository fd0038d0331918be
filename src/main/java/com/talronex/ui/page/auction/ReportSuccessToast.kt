/*
 * Result callback that ignores its value and shows the report-success toast on the activity.
 */
package com.talronex.ui.page.auction

import com.talronex.R
import com.talronex.base.ui.widget.showObjectToastRes

internal class ReportSuccessToast(private val activity: AuctionDetailActivity) : (Unit?) -> Unit {
    override fun invoke(result: Unit?) {
        activity.showObjectToastRes(R.string.report_success)
    }
}
