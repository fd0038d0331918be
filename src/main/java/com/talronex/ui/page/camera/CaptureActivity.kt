/*
 * Runs a CameraX screen that previews the back camera and draws a crop frame sized by aspectRatio
 * over it. On a tap it saves one JPEG to the app's cache and returns its file Uri. initView asks
 * for the camera provider and, once it is ready on the main thread, binds a preview and an image
 * capture use case to this activity's lifecycle. Only after that binding succeeds is imageCapture
 * set, and takePhoto needs it to do anything. The layout's click command calls takePhoto, whose
 * saved callback sets the result and finishes the screen.
 */
package com.talronex.ui.page.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.state.BaseViewModel
import app.util.Logger
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showToast
import com.talronex.databinding.CaptureActivityBinding
import com.talronex.ui.BaseActivity
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import java.io.File

private const val TAG = "CaptureActivity"

/**
 * Takes one photo with the back camera, the crop frame of [aspectRatio] drawn over the preview,
 * and gives the photo's Uri back under [resultKey].
 */
@Creator
class CaptureActivity : BaseActivity<BaseViewModel>() {

    /**
     * Filled from the launching Intent's "aspectRatio" extra by the creator's inject; it stays 1f
     * when the extra is absent.
     */
    @InjectExtra
    var aspectRatio: Float = 1f

    private var imageCapture: ImageCapture? = null

    private lateinit var captureBinding: CaptureActivityBinding

    val clickCommand: BindingCommand = OnBindHelper.onClick { takePhoto() }

    override fun createBinding(): ViewDataBinding =
        CaptureActivityBinding.inflate(layoutInflater).also {
            it.activity = this
            captureBinding = it
        }

    override fun initView() {
        appBar.setupBackNav(this)
        captureBinding.overlayView.setTargetAspectRatio(aspectRatio)
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread, where CameraX binds its use cases.
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                val capture = ImageCapture.Builder().build()
                // Removes any use cases still bound to the provider, so only this preview and
                // capture are bound afterwards.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                preview.setSurfaceProvider(captureBinding.previewView.surfaceProvider)
                // Set only after binding succeeded; if binding throws, imageCapture stays null and
                // takePhoto does nothing.
                imageCapture = capture
            } catch (e: Exception) {
                Logger.errorWithThrowable(TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        // Nothing to do until the camera is bound.
        val capture = imageCapture ?: return
        // The file goes under the app's cache directory, with a name built from the current time
        // in milliseconds.
        val file = File(cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The caller reads the file Uri back under resultKey.
                    setResult(Activity.RESULT_OK, Intent().putExtra(resultKey, Uri.fromFile(file)))
                    finish()
                }

                // The screen stays open so the user can try again.
                override fun onError(exc: ImageCaptureException) {
                    showToast(Res.getString(R.string.capture_error))
                    Logger.errorWithThrowable(TAG, "Photo capture failed: ${exc.message}", exc)
                }
            })
    }

    companion object {
        /** The result Intent's key of the photo's Uri. */
        val resultKey: String = "capture_result"
    }
}
