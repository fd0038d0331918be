/*
 * Converts a picked uri to a file and uploads it tagged "report_to_us", passing the result to
 * UploadResultHandler under the activity's lifecycle.
 */
package com.talronex.ui.page.auction

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.braritor.binder.bindFlow
import com.braritor.binder.result
import com.braritor.ext.toFlow
import com.talronex.ext.uriToFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AuctionDetailActivity.uploadImage(uri: Uri) {
    uriToFile(uri)?.also {
        viewModel.uploadFileToSeven(it, null, "report_to_us")
            .toFlow()
            .bindFlow(lifecycleScope)
            .result { info -> UploadResultHandler(this@uploadImage)(info) }
    } ?: withContext(Dispatchers.Main) {
        // The file could not be read, so only hide the loading dialog
        loadingDialog?.dismiss()
    }
}
