/*
 * Converts a picked report uri to a file and uploads it, then closes the loading dialog and passes
 * the upload result to the report dialog.
 */
package com.talronex.ui.page.deck

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.braritor.binder.bind
import com.braritor.binder.bindIn
import com.braritor.ext.toBinder as asBindable
import com.talronex.ext.uriToFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportDeckCoroutine(uri: Uri, activity: DeckDetailActivity) {
  val file = uriToFile(uri)
  if (file == null) {
    // The failure callback is switched to the main dispatcher before it touches the activity.
    withContext(Dispatchers.Main) { activity.reportFailure() }
    return
  }
  activity.viewModel.uploadReportFile(file, null, "report_to_us").asBindable()
    .bindIn(activity.lifecycleScope)
    .bind {
      activity.loadingDialog?.dismiss(); activity.reportDialog?.setFileInfo(it)
    }
}
