/*
 * Shows the report-success toast on the deck detail page and ignores the result, including null.
 */
package com.talronex.ui.page.deck

import com.talronex.R
import com.talronex.base.ui.widget.showObjectToastRes

internal class ReportSuccessToast(private val activity: DeckDetailActivity) : (Unit?) -> Unit {

    override fun invoke(result: Unit?) {
        activity.showObjectToastRes(R.string.report_success)
    }
}
