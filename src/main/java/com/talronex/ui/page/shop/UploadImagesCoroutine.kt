/*
 * Uploads every local image that has no server URL yet, running the uploads concurrently on the IO
 * dispatcher and writing each returned path back onto its UploadImage. A shared succeeded flag
 * records failure. When the flow ends, onSuccess runs if the flag is still true; otherwise a toast
 * shows the error and loading is dismissed.
 */
package com.talronex.ui.page.shop

import com.talronex.R
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.ext.uriToFile
import com.talronex.model.UploadImage
import com.vector.util.Res
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class UploadImagesCoroutine(
    private val images: List<UploadImage>,
    private val activity: ProductEditActivity,
    private val succeeded: Ref.BooleanRef,
    private val onSuccess: () -> Unit
) {
    suspend fun execute() {
        var error: Throwable? = null
        images.asFlow()
            // only local images that have not been uploaded yet
            .filter { item ->
                item.uri != null && item.url.isNullOrEmpty()
            }
            .flatMapMerge {
                // A URI that cannot be converted aborts the whole flow with the photo error
                // message.
                val file = it.uri?.let { uri -> uriToFile(uri) } ?: throw Exception(Res.getString(R.string.error_photo))
                activity.viewModel
                    .uploadFileToSeven(file, null, "auction_product")
                    .map { fileInfo -> it.url = fileInfo.showPath }

            }
            .flowOn(Dispatchers.IO)
            .catch {
                // Catching here keeps the exception inside execute. It is saved because
                // onCompletion, placed after catch, then receives a null cause.
                succeeded.element = false
                error = it
            }
            .onCompletion { throwable ->
                if (succeeded.element) {
                    // If no image needs uploading this runs at once, and it is skipped whenever
                    // succeeded was already false on entry.
                    onSuccess()
                } else {
                    showObjectToast((throwable ?: error)?.message ?: Res.getString(R.string.error_photo))
                    activity.getBaseViewModel().dismissLoading()
                }
            }
            .collect()
    }
}
