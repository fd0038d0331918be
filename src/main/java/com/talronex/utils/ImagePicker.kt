/*
 * Lets a screen get an image Uri from the gallery or camera, optionally followed by a crop step,
 * and hands it to a caller callback. Each constructor registers three result launchers on its
 * Activity or Fragment. The companion handlers receive the results and either pass the Uri
 * straight to the callback or, in MODE_CROP, send it through cropLauncher, whose result then
 * reaches the callback. The lazily built dialog offers both sources, and each source asks
 * PermissionHelper for permission first. AndroidX allows registerForActivityResult only before the
 * host is started, so an instance must be created during host setup.
 */
package com.talronex.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.PictureDialog

class ImagePicker {
    companion object {
        /**
         * In MODE_PICK results go straight to the callback. In MODE_CROP any non-null result is
         * first sent through cropLauncher, and the pick source uses CaptureContract instead of
         * PickContract.
         */
        const val MODE_PICK = 0
        const val MODE_CROP = 1

        private fun getTakePhotoLauncher(picker: ImagePicker) = picker.takePhotoLauncher

        private fun getPickLauncher(picker: ImagePicker) = picker.pickLauncher

        /**
         * A null Uri, such as a cancelled capture, skips cropping and reaches the callback as
         * null. A non-null camera result is cropped with the extra true flag in ClipInfo that the
         * gallery path leaves out.
         */
        private fun handleTakePhotoResult(
            mode: Int,
            callback: ((Uri?) -> Unit)?,
            picker: ImagePicker,
            uri: Uri?
        ) {
            if (mode == MODE_CROP) {
                if (uri == null) {
                    callback?.invoke(uri)
                } else {
                    picker.cropLauncher?.launch(ClipInfo(uri, true))
                }
            } else {
                callback?.invoke(uri)
            }
        }

        /**
         * Registered only in MODE_CROP, so every non-null result is cropped. The callback sees
         * only null here, while the real image arrives from cropLauncher.
         */
        private fun handlePickResult(
            callback: ((Uri?) -> Unit)?,
            picker: ImagePicker,
            uri: Uri?
        ) {
            if (uri == null) {
                callback?.invoke(uri)
            } else {
                picker.cropLauncher?.launch(ClipInfo(uri))
            }
        }

        private fun notifyPickCallback(callback: ((Uri?) -> Unit)?, uri: Uri?) {
            callback?.invoke(uri)
        }

        private fun notifyCropCallback(callback: ((Uri?) -> Unit)?, uri: Uri?) {
            callback?.invoke(uri)
        }

        private fun handleFragmentTakePhotoResult(
            mode: Int,
            callback: ((Uri?) -> Unit)?,
            picker: ImagePicker,
            uri: Uri?
        ) {
            if (mode == MODE_CROP) {
                if (uri == null) {
                    callback?.invoke(uri)
                } else {
                    picker.cropLauncher?.launch(ClipInfo(uri, true))
                }
            } else {
                callback?.invoke(uri)
            }
        }

        private fun handleFragmentPickResult(
            callback: ((Uri?) -> Unit)?,
            picker: ImagePicker,
            uri: Uri?
        ) {
            if (uri == null) {
                callback?.invoke(uri)
            } else {
                picker.cropLauncher?.launch(ClipInfo(uri))
            }
        }

        private fun notifyFragmentPickCallback(callback: ((Uri?) -> Unit)?, uri: Uri?) {
            callback?.invoke(uri)
        }

        private fun notifyFragmentCropCallback(callback: ((Uri?) -> Unit)?, uri: Uri?) {
            callback?.invoke(uri)
        }

        private fun getHostActivity(picker: ImagePicker) = picker.resolveActivity()
    }

    /**
     * Set only by the Activity constructor, and fragment only by the Fragment one, so exactly one
     * host is non-null unless a caller reassigns them.
     */
    var context: FragmentActivity? = null

    var fragment: Fragment? = null

    private var pickLauncher: ActivityResultLauncher<String>? = null
    private var takePhotoLauncher: ActivityResultLauncher<String>? = null
    /**
     * Assigned last in each constructor. The result lambdas read it only when a result arrives, so
     * it is set by then.
     */
    private var cropLauncher: ActivityResultLauncher<ClipInfo>? = null
    var callback: ((Uri?) -> Unit)? = null

    /**
     * 图片来源选择对话框，没有宿主 Activity 时为 null
     */
    val dialog by lazy {
        // Resolved on first access. A Fragment host that is not yet attached gives a null
        // activity, and lazy keeps that null for the life of the instance.
        val act = getHostActivity(this)
        if (act == null) null else PictureDialog(
            act,
            object : PictureDialog.PListener {
                override fun onClickPhoto() {
                    pickPhoto()
                }

                override fun onClickTakePhoto() {
                    takePhoto()
                }

                override fun onClickTakeVideo() {
                }
            },
            false
        )
    }
    /**
     * The launchers capture the constructor's aspectRatio, so changing this property later does
     * not alter the crop or capture contracts.
     */
    var aspectRatio = 1.0f

    /**
     * @param mode 图片选择模式
     * @param callback 图片选择后回调
     */
    constructor(
        activity: AppCompatActivity,
        mode: Int = MODE_PICK,
        aspectRatio: Float = 1f,
        callback: ((Uri?) -> Unit)
    ) {
        this.context = activity
        this.aspectRatio = aspectRatio
        takePhotoLauncher =
            activity.registerForActivityResult(TakePhotoContract()) { uri: Uri? ->
                handleTakePhotoResult(mode, callback, this, uri)
            }

        pickLauncher = if (mode == MODE_CROP) {
            activity.registerForActivityResult(CaptureContract(aspectRatio)) { uri: Uri? ->
                handlePickResult(callback, this, uri)
            }
        } else {
            activity.registerForActivityResult(PickContract()) { uri: Uri? ->
                notifyPickCallback(callback, uri)
            }
        }
        cropLauncher =
            activity.registerForActivityResult(CropContract(aspectRatio)) { uri: Uri? ->
                notifyCropCallback(callback, uri)
            }
    }

    /**
     * @param mode 图片选择模式
     * @param callback 图片选择后回调
     */
    constructor(
        fragment: Fragment,
        mode: Int = MODE_PICK,
        aspectRatio: Float = 1f,
        callback: ((Uri?) -> Unit)
    ) {
        this.fragment = fragment
        this.aspectRatio = aspectRatio
        // The lambdas capture mode and callback from the parameters, not from the callback
        // property.
        takePhotoLauncher = fragment.registerForActivityResult(TakePhotoContract()) { uri: Uri? ->
            handleFragmentTakePhotoResult(mode, callback, this, uri)
        }

        pickLauncher = if (mode == MODE_CROP) {
            fragment.registerForActivityResult(CaptureContract(aspectRatio)) { uri: Uri? ->
                handleFragmentPickResult(callback, this, uri)
            }
        } else {
            fragment.registerForActivityResult(PickContract()) { uri: Uri? ->
                notifyFragmentPickCallback(callback, uri)
            }
        }
        cropLauncher =
            fragment.registerForActivityResult(CropContract(aspectRatio)) { uri: Uri? ->
                notifyFragmentCropCallback(callback, uri)
            }
    }

    /**
     * An Activity host wins. A Fragment gives null while detached, which makes showDialog,
     * takePhoto and pickPhoto do nothing.
     */
    private fun resolveActivity(): FragmentActivity? {
        return context ?: fragment?.activity
    }

    /**
     * 显示图片来源选择对话框
     */
    fun showDialog() {
        dialog?.show()
    }

    /**
     * 申请权限后启动 pickLauncher
     */
    fun takePhoto() {
        // Returns silently without a host Activity. The launch happens only inside the lambda
        // passed to PermissionHelper.
        val act = getHostActivity(this) ?: return
        PermissionHelper.requestCameraPermission(act) {
            getPickLauncher(this)?.launch("")
        }
    }

    /**
     * 申请权限后启动 takePhotoLauncher
     */
    fun pickPhoto() {
        val act = getHostActivity(this) ?: return
        PermissionHelper.requestStoragePermission(act) {
            getTakePhotoLauncher(this)?.launch("")
        }
    }
}
