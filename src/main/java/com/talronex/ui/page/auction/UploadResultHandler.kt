/*
 * Hides the loading dialog and passes the uploaded file info, possibly null, to the current
 * dialog.
 */
package com.talronex.ui.page.auction

import com.talronex.net.api.FileInfo

internal class UploadResultHandler(private val activity: AuctionDetailActivity) : (FileInfo?) -> Unit {
    override fun invoke(info: FileInfo?) {
        activity.loadingDialog?.dismiss()
        activity.currentDialog?.setUploadedFile(info)
    }
}
