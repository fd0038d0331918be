/*
 * Shows a live back-camera preview with CameraX and, when the shutter command fires, saves a JPEG
 * into an app-private directory and hands its Uri back to the host activity as the result before
 * finishing it. initView starts the camera, and the provider future binds the preview and capture
 * use cases on the main thread; takePhoto does nothing until that binding has set imageCapture. A
 * TakePictureContract launcher routes its Uri to the same result path, and the contract's output
 * survives recreation through the saved state bundle.
 */
package com.talronex.ui.page.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.common.util.concurrent.ListenableFuture
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showToast
import com.talronex.databinding.FragmentCameraBinding
import com.talronex.model.AlbumPhoto
import com.talronex.ui.BaseActivity
import com.talronex.ui.BaseFragment
import com.talronex.utils.FileUris
import com.talronex.utils.TakePictureContract
import com.vector.App
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.FileOps
import com.vector.ext.bind.bindView
import com.vector.util.Res
import inject.annotation.creator.Creator
import app.state.BaseViewModel
import app.util.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

private const val TAG = "CaptureActivity"

@Creator
class CameraFragment : BaseFragment<BaseViewModel>() {
    private val mPreviewView: PreviewView by bindView(R.id.previewView)
    /**
     * Each invocation calls takePhoto, so a tap before the camera is bound is silently ignored.
     */
    val clickHandler: BindingCommand = OnBindHelper.onClick { takePhoto() }

    /** The shutter's command under the name the layout reads. */
    val onImageClick: BindingCommand get() = clickHandler
    private val takePicture = TakePictureContract()
    /**
     * Whatever Uri the contract yields, including null, goes straight to returnPhotoResult.
     */
    private val resultLauncher: ActivityResultLauncher<Uri?> = registerForActivityResult(takePicture) { uri ->
        returnPhotoResult(uri)
    }

    /**
     * Set only in onImageSaved, just before the result is returned.
     */
    private var photoUri: Uri? = null

    // Set once the camera use cases are bound
    private lateinit var imageCapture: ImageCapture

    /**
     * Wraps the single Uri in a one-element list under the "result" key and reports RESULT_OK even
     * when uri is null; both calls are skipped when the fragment has no activity.
     */
    private fun returnPhotoResult(uri: Uri?) {
        activity?.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("result", arrayListOf(AlbumPhoto(uri)))
        )
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the contract's output destination back after recreation; it stays null on a first
        // creation because there is no saved bundle.
        takePicture.output = savedInstanceState?.getParcelable("takePictureOutput")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("takePictureOutput", takePicture.output)
    }

    override fun getLoadMode() = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        (activity as? BaseActivity<*>)?.setStatusBarResource(R.color.jhs_lv_1)
        startCamera()
    }

    override fun initAppBar() {
        appBar.setBackgroundColor(Res.getColor(R.color.black_222224))
        appBar.setupBackNav(requireActivity())
    }

    override fun createBinding(): ViewDataBinding {
        val binding = FragmentCameraBinding.inflate(layoutInflater)
        binding.fragment = this
        return binding
    }

    private fun startCamera() {
        // The provider arrives asynchronously, and the listener runs bindUseCases on the main
        // executor once the future completes, so get() there returns without blocking.
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener(
            { bindUseCases(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireActivity())
        )
    }

    private fun bindUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build()

        imageCapture = ImageCapture.Builder().build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        try {
            // Clearing earlier bindings first means a repeated startCamera replaces the old use
            // cases instead of adding to them.
            cameraProvider.unbindAll()

            // Ties preview and capture to this fragment's lifecycle, so the camera opens and
            // closes with it.
            cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture
            )

            preview.setSurfaceProvider(mPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            // Only logged; imageCapture was already assigned above, so takePhoto still goes ahead
            // after a failed bind.
            Logger.errorWithThrowable(TAG, "Use case binding failed", exc)
        }
    }

    private fun takePhoto() {
        // Named from the local time to the second with the pattern "yyyy-MM-dd HH:mm:ss", so two
        // shots taken within the same second get the same file name.
        val photoFile = File(
            App.getInstance().getDir(Res.getString(R.string.app_name), Context.MODE_PRIVATE),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(System.currentTimeMillis()) + ".jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The file and options are built before this guard, but no file is written until
        // takePicture runs.
        if (!::imageCapture.isInitialized) return
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireActivity()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    // A failed capture keeps the screen open and only shows a toast, so the user
                    // can try again.
                    showToast(Res.getString(R.string.capture_error))
                    Logger.errorWithThrowable(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The Uri comes from FileUris, and the file is passed to FileOps.scanFile
                    // before the result is returned.
                    photoUri = FileUris.getFileUri(App.getInstance(), photoFile)
                    FileOps.scanFile(photoFile, App.getInstance())
                    // The saved Uri goes to returnPhotoResult, which closes the screen.
                    returnPhotoResult(photoUri)
                }
            })
    }
}
