/*
 * Submits the report dialog's reason, text and images against the activity's auction id, and shows
 * a success toast when a result arrives.
 */
package com.talronex.ui.page.auction

import com.braritor.binder.result
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.model.ImageErrorInfo

internal class ReportSubmitHandler(private val activity: AuctionDetailActivity) : (ImageErrorInfo) -> Unit {
    override fun invoke(info: ImageErrorInfo) {
        activity.viewModel.submitOrder(activity.auctionId, info.reason, info.content, info.images)
            .result { ReportSuccessToast(activity)(it) }
            .bindActivity(activity)
            .bindMessage()
    }
}
