/*
 * Replaces any open report dialog with a new one built from the repo's report reasons, the
 * fragment's image picker and a ReportSubmit handler.
 */
package com.talronex.ui.page.main.home

import androidx.lifecycle.lifecycleScope
import com.talronex.model.DynamicDetail
import com.talronex.repo.ReportReasonRepo
import com.talronex.ui.dialog.ReportCommentDialog

class ReportDialogAction(
    private val fragment: HomeFollowFragment,
    private val dynamicContentId: Int,
    private val detail: DynamicDetail,
) : () -> Unit {
    override fun invoke() {
        fragment.reportDialog?.dismiss()
        fragment.reportDialog =
            ReportCommentDialog(fragment.requireActivity(), ReportReasonRepo.reportReasons, fragment.imagePicker,
                ReportSubmit(fragment, dynamicContentId, detail))
        // The reasons are fetched in the fragment's lifecycle scope after the dialog has been
        // given the repo's current list.
        ReportReasonRepo.fetchReasons(fragment.lifecycleScope)
        fragment.reportDialog?.show()
    }
}
