/*
 * Publishes a dynamic post from this screen after uploading its chosen photos. start disables the
 * triggering view and shows a loading dialog, then uploadPhotos sends each photo that has only a
 * local input URL through uploadUriTask, which writes the returned path into detail.images at that
 * photo's index. A shared counter, pendingCount, tracks successful uploads, and publishing fires
 * once it reaches the photo count minus one, or at once when the list holds a single entry. Every
 * failure path re-enables the view and dismisses the dialog so the user can try again.
 */
package com.talronex.ui.page.dynamic

import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.braritor.binder.bind
import com.braritor.binder.onError
import com.braritor.binder.onSuccess
import com.braritor.ext.asResultFlow
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.ActivityDynamicBinding
import com.talronex.ext.uriToFile
import com.talronex.model.Constants
import com.talronex.viewmodel.dynamic.DynamicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicActivity : BaseDataBindingActivity<DynamicViewModel, ActivityDynamicBinding>(),
    BottomNoticeViewClickHandler {
    /**
     * Successful uploads in the current round; reset by uploadPhotos and compared against photos
     * size minus one in uploadUriTask.
     */
    var pendingCount = 0

    override val layoutId = R.layout.activity_dynamic

    /**
     * A function object of the View click type whose invoke does nothing.
     */
    object NoOpViewClick : (@JvmSuppressWildcards View) -> Unit {
        override fun invoke(p1: View) {
        }
    }

    /**
     * Does nothing when photos holds null.
     */
    private fun uploadPhotos(view: View) = lifecycleScope.launch(Dispatchers.Main) {
        (viewModel.photos.value)?.let { images ->
            pendingCount = 0
            // Photos that already have a remote URL, or have a blank input URL, are skipped and
            // never counted in pendingCount.
            images.forEachIndexed { index, it ->
                if (it.remoteUrl.isNullOrBlank() && it.inputUrl.isNotBlank()) {
                    uploadUriTask(it.inputUrl.toUri(), view, index)
                }
            }
            // With one entry, no upload can reach the size minus one threshold of zero, so
            // publishing happens here instead.
            if (images.size == 1)
                viewModel.publishDynamic(
                    Constants.DYNAMIC_TYPE[0],
                    etTitle.text.toString(),
                    etContent.uploadFormatText,
                    detail.images,
                    detail.game.gameKey,
                    detail.address?.name,
                    detail.address?.location?.lng.toString(),
                    detail.address?.location?.lat.toString()
                ).onSuccess(publishSuccessHandler(this@DynamicActivity, view))
                    .onError {
                        // Restores the view and hides the dialog so a failed publish can be
                        // retried.
                        view.isEnabled = true
                        loadingDialog.dismiss()
                    }
                    .bindMessage()
        }
    }

    /**
     * The index ties the upload back to the same slot in detail.images, so photos and
     * detail.images must share ordering.
     */
    private suspend fun uploadUriTask(uri: Uri, view: View, index: Int) {
        // Returns null when the URI cannot be turned into a file, which is handled as an upload
        // failure.
        val file = uri.uriToFile()
        withContext(Dispatchers.Main) {
            if (file == null) {
                view.isEnabled = true
                loadingDialog.dismiss()
                showObjectToast("图片上传失败")
            } else
                viewModel.uploadFileToSeven(file, null, "dynamic").asResultFlow
                    .bind(lifecycleScope)
                    .onSuccess {
                        val path = it?.showPath
                        // A missing path or missing image list stops this round without touching
                        // pendingCount.
                        if (path == null || detail.images == null) {
                            view.isEnabled = true
                            loadingDialog.dismiss()
                            showObjectToast("图片上传失败")
                        } else {
                            pendingCount++
                            (detail.images as MutableList<String>)[index] = path
                            // Uploads finish in any order, so only the count matters: with four
                            // entries, the third successful upload triggers publishing.
                            if (pendingCount == viewModel.photos.value!! .size - 1)
                                viewModel.publishDynamic(
                                    Constants.DYNAMIC_TYPE[0],
                                    etTitle.text.toString(),
                                    etContent.uploadFormatText,
                                    detail.images,
                                    detail.game.gameKey,
                                    detail.address?.name,
                                    detail.address?.location?.lng.toString(),
                                    detail.address?.location?.lat.toString()
                                ).onSuccess(publishSuccessHandler(this@DynamicActivity, view))
                                    .onError {
                                        view.isEnabled = true
                                        loadingDialog.dismiss()
                                    }
                                    .bindMessage()
                        }
                    }
                    .onError {
                        view.isEnabled = true
                        loadingDialog.dismiss()
                    }
                    .bindMessage()
        }
    }

    /**
     * The view stays disabled until publishing succeeds or a failure branch re-enables it.
     */
    override fun start(view: View) {
        view.isEnabled = false
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.Main) {
            uploadPhotos(view)
        }
    }
}
