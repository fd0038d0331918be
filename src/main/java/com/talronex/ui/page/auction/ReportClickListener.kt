/*
 * Click handler that swaps any open dialog for a report dialog on the activity's report target.
 */
package com.talronex.ui.page.auction

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.dialog.ReportCommentDialog

internal class ReportClickListener(private val activity: AuctionDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The old dialog is dismissed first so it is not left showing once currentDialog is
        // reassigned.
        activity.currentDialog?.dismiss()
        ReportReasonRepo.fetchReasons(activity.lifecycleScope)
        activity.currentDialog = ReportCommentDialog(activity, ReportReasonRepo.auctionReasons, activity.reportTarget, ReportSubmitHandler(activity))
        activity.currentDialog?.show()
    }
}
