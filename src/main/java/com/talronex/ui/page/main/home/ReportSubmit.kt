/*
 * Sends a report filled in through the report dialog. The content id, the reason (empty when
 * null), the text and the images go to the fragment view model's submitReport.
 * ReportSuccessCallback handles the result.
 */
package com.talronex.ui.page.main.home

import com.braritor.binder.handleResult
import com.talronex.base.ext.bindFragmentDialog
import com.talronex.base.ext.bindMessage
import com.talronex.model.DynamicDetail
import com.talronex.model.ImageErrorInfo

class ReportSubmit(
    private val fragment: HomeFollowFragment,
    private val dynamicContentId: Int,
    private val detail: DynamicDetail,
) : (ImageErrorInfo) -> Unit {
    override fun invoke(info: ImageErrorInfo) {
        submitReport(info)
    }

    private fun submitReport(info: ImageErrorInfo) {
        val viewModel = fragment.viewModel
        // The request is bound to the fragment's dialog and message display.
        bindFragmentDialog(
            bindMessage(
                viewModel.submitReport(dynamicContentId, info.reason.orEmpty(), info.content, info.images)
                    .handleResult(onResult = ReportSuccessCallback(fragment, detail))
            ),
            fragment
        )
    }
}
