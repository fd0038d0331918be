/*
 * Runs a photo editing screen with two image views: an editable crop view where the user rotates
 * and crops, and a preview that cannot be touched and shows the result with filters, tone sliders
 * and stickers. The source and destination URIs and uCrop-style options come from intent extras:
 * readIntentExtras loads them and processOptions applies them to the crop view and its overlay.
 * Saving crops the editable view and reloads the preview from the cropped file. Exporting draws
 * the preview's stickers inside the crop rectangle, stores the bitmap in public pictures and
 * returns its URI as the activity result. The panel selection lives in viewModel.stickerIndex and
 * viewModel.filterIndex, and the public commands are reached from the layout through the binding.
 */
package com.talronex.ui.page.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.braritor.binder.binder
import com.braritor.binder.inScope
import com.braritor.ext.flowOnIo
import com.talronex.R
import com.talronex.adapter.ImageFilterAdapter as FilterAdapter
import com.talronex.adapter.StickerPagerAdapter
import com.talronex.base.ext.execute
import com.talronex.base.ext.setupBackNavTinted as setupSimpleMode
import com.talronex.base.ext.withLoading
import com.talronex.databinding.ActivityEditPhotoBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.dialog.TextStickerDialog
import com.talronex.ui.widget.SeekBarView
import com.talronex.ui.widget.crop.MCropView
import com.talronex.ui.widget.crop.MHorizontalProgressWheelView
import com.talronex.utils.PictureSaver
import com.talronex.viewmodel.crop.CropViewModel
import com.vector.App
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.ViewClick
import com.vector.ext.bind.bindView
import com.vector.ext.runDelayed
import com.vector.ext.view.hide
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.pager.ViewPager
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.yalantis.ucrop.MCropActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.view.MUCropView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import app.decoration.ListDividerDecoration as DividerDecoration
import inject.annotation.creator.Creator
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds the crop view and its overlay (transformView, overlayView) and the preview view
 * (cropImageView), which are taken from the bound layout in initView. Many members dereference
 * transformView with !!, so they need initView to have run first.
 */
@Creator
class EditPhotoActivity : BaseActivity<CropViewModel>() {
    private var inputUri: Uri? = null
    private var outputUri: Uri? = null

    private var transformView: MCropView? = null
    private var cropImageView: MCropView? = null
    private var overlayView: OverlayView? = null
    /**
     * The format and quality are later passed to cropAndSaveImage by the save command;
     * processOptions may replace both defaults.
     */
    private var compressFormat: Bitmap.CompressFormat = MCropActivity.DEFAULT_COMPRESS_FORMAT
    private var compressQuality = 90
    private val mUCropView: MUCropView by bindView(R.id.cropView)
    private val mShowView: MUCropView by bindView(R.id.showView)
    private val mWheel: MHorizontalProgressWheelView by bindView(R.id.rotate_scroll_wheel)
    private val mTextViewRotateAngle: TextView by bindView(R.id.text_view_rotate)

    override fun initialize() {
        // The framework's own start runs the app bar and initView, and initData follows onCreate.
        super.initialize()
        window.setBackgroundDrawableResource(R.color.jhs_lv_1)
        // processOptions writes into transformView and overlayView, so this call has to come after
        // super.initialize, which runs initView and assigns those views.
        readIntentExtras()
    }

    override fun configureWindow() {
        setStatusBarResource(R.color.black_222224)
    }

    override fun initAppBar() {
        appBar.setBackgroundResource(R.color.black_222224)
        appBar.setupSimpleMode(this)
    }

    override fun onBackPressed() {
        // A stickerIndex of 1 makes back clear the selection to -1 and keep the screen open; any
        // other value closes the screen as usual.
        if (viewModel.stickerIndex.value == 1) {
            viewModel.stickerIndex.value = -1
        } else {
            super.onBackPressed()
        }
    }


    override fun createBinding(): ViewDataBinding {
        val binding = ActivityEditPhotoBinding.inflate(layoutInflater)
        // Binding the activity exposes its public click commands, seek-bar listeners and adapters
        // to the layout.
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }

    override fun initView() {
        // The preview view shows the picture only; it cannot be touched, scaled or rotated
        cropImageView = mShowView.cropImageView
        cropImageView?.setCanTouch(false)
        cropImageView?.isScaleEnabled = false
        cropImageView?.isRotateEnabled = false
        mShowView.overlayView.apply {
            setPadding(0, 0, 0, 0)
            hide()
        }
        // transformView is the image inside the editable crop view, and all rotation and cropping
        // goes through it.
        transformView = mUCropView.cropImageView
        overlayView = mUCropView.overlayView
        transformView?.setTransformImageListener(transformListener)

        mWheel.apply {
            setMiddleLineColor(Res.color(R.color.common_color))
            setScrollingListener(object : MHorizontalProgressWheelView.ScrollingListener {
                // deltaAngle is applied as an incremental rotation, so each scroll event adds to
                // the current angle.
                override fun onScroll(delta: Float, totalDistance: Float, deltaAngle: Float) {
                    transformView!!.postRotate(deltaAngle)
                }

                override fun onScrollEnd() {
                    // Snaps the image back inside the crop frame once the wheel stops, so that
                    // gaps left by the rotation are covered.
                    transformView!!.setImageToWrapCropBounds()
                }

                override fun onScrollStart() {
                    // Stops any running wrap animation before new scroll rotations are applied.
                    transformView!!.cancelAllAnimations()
                }
            })
        }

        setAngleText(0f)
        mShowView.stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun a(sticker: Sticker) {}
            override fun b(sticker: Sticker) {}
            override fun c(sticker: Sticker) {}
            override fun d(sticker: Sticker) {}
            override fun e(sticker: Sticker) {}
            override fun f(sticker: Sticker) {}
            // Only the g callback does anything: when the sticker is a TextSticker and isCurrent
            // is false, the text dialog opens for it.
            override fun g(sticker: Sticker, isCurrent: Boolean) {
                if (sticker is TextSticker && !isCurrent) {
                    showTextStickerDialog(sticker)
                }
            }

            override fun h(sticker: Sticker) {}
        })
    }

    override fun initData() {}

    /**
     * A null sticker means the dialog starts from nothing. If the dialog returns a sticker, Q is
     * called on it and n is asked about it. When n returns true, E removes the original sticker if
     * O gives null or empty text; otherwise the view is only invalidated. When n returns false, a
     * is called only if there is text.
     */
    private fun showTextStickerDialog(sticker: TextSticker?) {
        TextStickerDialog(this, sticker) {
            if (it == null) {
                return@TextStickerDialog
            }
            it.Q()
            val success = mShowView.stickerView.n(it)
            val isEmpty = it.O().isNullOrEmpty()
            if (success) {
                if (isEmpty) {
                    mShowView.stickerView.E(sticker)
                } else {
                    mShowView.stickerView.invalidate()
                }
            } else {
                if (!isEmpty) {
                    mShowView.stickerView.a(it)
                }
            }
        }.show()
    }

    private fun processOptions(intent: Intent) {
        // Compress quality
        val compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")
        // An empty or missing name falls back to the default. A present name must exactly match a
        // Bitmap.CompressFormat constant such as "PNG", because valueOf throws
        // IllegalArgumentException for any other value.
        compressFormat =
            (if (!TextUtils.isEmpty(compressionFormatName)) Bitmap.CompressFormat.valueOf(compressionFormatName!!) else null)
                ?: MCropActivity.DEFAULT_COMPRESS_FORMAT
        compressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90)
        // Bitmap max size
        transformView?.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0))
        transformView?.setMaxScaleMultiplier(
            intent.getFloatExtra(
                "com.yalantis.ucrop.MaxScaleMultiplier",
                10f
            )
        )
        // Animation
        transformView?.setImageToWrapCropBoundsAnimDuration(
            intent.getIntExtra(
                "com.yalantis.ucrop.ImageToCropBoundsAnimDuration",
                500
            ).toLong()
        )


        // Overlay
        overlayView?.setFreestyleCropEnabled(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.FreeStyleCrop",
                false
            )
        )
        overlayView?.setDimmedColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.DimmedLayerColor",
                getResources().getColor(R.color.ucrop_color_default_dimmed)
            )
        )
        overlayView?.setCircleDimmedLayer(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.CircleDimmedLayer",
                false
            )
        )

        overlayView?.setShowCropFrame(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.ShowCropFrame",
                true
            )
        )
        overlayView?.setCropFrameColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropFrameColor",
                getResources().getColor(R.color.ucrop_color_default_crop_frame)
            )
        )
        overlayView?.setCropFrameStrokeWidth(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropFrameStrokeWidth",
                getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)
            )
        )

        overlayView?.setShowCropGrid(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.ShowCropGrid",
                true
            )
        )
        overlayView?.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2))
        overlayView?.setCropGridColumnCount(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridColumnCount",
                2
            )
        )
        overlayView?.setCropGridColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridColor",
                getResources().getColor(R.color.ucrop_color_default_crop_grid)
            )
        )
        overlayView?.setCropGridStrokeWidth(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridStrokeWidth",
                getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)
            )
        )

        // Aspect ratio
        val aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f)
        val aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0f)
        val aspectRationSelectedByDefault =
            intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0)
        val aspectRatioList: ArrayList<AspectRatio>? =
            intent.getParcelableArrayListExtra<AspectRatio>("com.yalantis.ucrop.AspectRatioOptions")
        // Explicit X and Y win: for example 16 and 9 give 1.777…. Next comes the list entry at the
        // default index, which is used only when the index is below the list size. Then X alone is
        // used as the ratio, and 0f is used otherwise.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            transformView?.setTargetAspectRatio(aspectRatioX / aspectRatioY)
        } else if (aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size) {
            transformView?.setTargetAspectRatio(
                aspectRatioList[aspectRationSelectedByDefault].aspectRatioX /
                        aspectRatioList[aspectRationSelectedByDefault].aspectRatioY
            )
        } else if (aspectRatioX > 0) {
            transformView?.setTargetAspectRatio(aspectRatioX)
        } else {
            transformView?.setTargetAspectRatio(0f)
        }

        // Result bitmap max size
        val maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0)
        // Both limits are applied only when both are positive; if either is zero or missing,
        // neither setter is called.
        if (maxSizeX > 0 && maxSizeY > 0) {
            transformView?.setMaxResultImageSizeX(maxSizeX)
            transformView?.setMaxResultImageSizeY(maxSizeY)
        }
    }


    /**
     * Each of the four tone listeners passes the raw slider progress to the preview view only, so
     * these adjustments never touch the crop view.
     */
    val eventHookSeekBar: SeekBarView.OnProgressListener = object : SeekBarView.OnProgressListener {
        override fun onProgress(progress: Int) {
            cropImageView?.setBright(progress)
        }
    }
    val eventHookSeekBar2: SeekBarView.OnProgressListener = object : SeekBarView.OnProgressListener {
        override fun onProgress(progress: Int) {
            cropImageView?.setContrast(progress)
        }
    }
    val eventHookSeekBar3: SeekBarView.OnProgressListener = object : SeekBarView.OnProgressListener {
        override fun onProgress(progress: Int) {
            cropImageView?.setSaturation(progress)
        }
    }
    val eventHookSeekBar4: SeekBarView.OnProgressListener = object : SeekBarView.OnProgressListener {
        override fun onProgress(progress: Int) {
            cropImageView?.setTemperature(progress)
        }
    }

    private fun readIntentExtras() {
        inputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        // Filters are requested with inputUri before it is checked for null.
        viewModel.loadFilters(inputUri)
        outputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")

        processOptions(intent)

        if (inputUri != null && outputUri != null) {
            try {
                // The preview loads at once, and the editable view loads 500 ms later on
                // runDelayed. The delayed call runs after this try block has returned, so its
                // exceptions are not caught here.
                cropImageView?.setImageUri(inputUri, outputUri)
                runDelayed(delayMillis = 500L) {
                    transformView?.setImageUri(inputUri, outputUri)
                }
            } catch (e: Exception) {
                setResultError(e)
                finish()
            }
        } else {
            // With either URI missing the screen reports an error result and closes without
            // loading anything.
            setResultError(NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)))
            finish()
        }
    }

    /**
     * The throwable is put under the Error key with RESULT_ERROR, and the caller reads it from the
     * result intent.
     */
    fun setResultError(throwable: Throwable?) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra("com.yalantis.ucrop.Error", throwable))
    }

    /**
     * Packs the crop geometry into an OK result under the uCrop extra keys; the export command
     * sets its own result containing only the output URI.
     */
    fun setResultUri(uri: Uri?, resultAspectRatio: Float, offsetX: Int, offsetY: Int,imageWidth: Int, imageHeight: Int) {
        setResult(
            RESULT_OK, Intent()
                .putExtra("com.yalantis.ucrop.OutputUri", uri)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", resultAspectRatio)
                .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
        )
    }

    /**
     * Despite the name this is a FilterAdapter, and filterClickListener moves its selected
     * position.
     */
    val stickerAdapter: FilterAdapter by lazy { FilterAdapter() }

    val stickerPagerAdapter: StickerPagerAdapter by lazy { StickerPagerAdapter(this) }


    val layoutManager: LayoutManagers.Factory by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }

    val itemDecoration: DividerDecoration by lazy {
        DividerDecoration.build {
            // Puts 15 dp of transparent space between items in the horizontal list.
            size(Fitter.get().dp(15))
            colorRes = R.color.transparent
        }
    }

    private val stickerViewPager: ViewPager by bindView(R.id.stickerViewPager)

    /**
     * The item is looked up in the sticker group of the ViewPager's current page. Its icon bitmap
     * is used when present; otherwise the drawable of the cell's first child is used, which must
     * be a ViewGroup whose first child is an ImageView. A null drawable leaves without adding a
     * sticker.
     */
    val emojiClickListener = ViewClick.Item.command { view, pos ->
        viewModel.stickerGroups[stickerViewPager.currentItem].list.getOrNull(pos)?.let {
            val sticker: DrawableSticker
            if (it.icon != null) {
                sticker = DrawableSticker(BitmapDrawable(resources, it.icon))
            } else {
                val currentView = (view as ViewGroup).getChildAt(0) as ImageView
                sticker = DrawableSticker(currentView.drawable ?: return@command)
            }
            mShowView.stickerView.a(sticker)
        }
    }

    val noneFilterClick = ViewClick.command {
        viewModel.stickerIndex.value = -1
    }

    fun createTabClick(index: Int): BindingCommand = ViewClick.command {
        viewModel.stickerIndex.value = index
        // Tab index 2 also opens the text dialog at once to create a new text sticker.
        if (index == 2) {
            showTextStickerDialog(null)
        }
    }

    private var tabOrder = intArrayOf(1, 2, 3, 0)

    val rotateLeftClick = ViewClick.command {
        // The wheel and the image are both moved by the same quarter turn, so a left then a right
        // click returns both to where they started.
        mWheel.scrollByAngle(-90f)
        rotateByAngle(-90)
    }

    val rotateRightClick = ViewClick.command {
        mWheel.scrollByAngle(90f)
        rotateByAngle(90)
    }

    val eventHookTabType1 = ViewClick.command {
        viewModel.filterIndex.value = 0
    }

    val eventHookTabType2 = ViewClick.command {
        viewModel.filterIndex.value = 1
    }

    val eventHookTabType3 = ViewClick.command {
        viewModel.filterIndex.value = 2
    }

    val eventHookTabType4 = ViewClick.command {
        viewModel.filterIndex.value = 3
    }

    val filterClickListener = ViewClick.Item.command { _, pos ->
        stickerAdapter.selectedPosition = pos
        // getOrNull gives null when pos is out of range or no filters have loaded, and that null
        // is passed on to setPhotoFilter.
        cropImageView?.setPhotoFilter(viewModel.filtersLiveData.value?.getOrNull(pos))
    }


    private val transformListener = object : TransformImageView.TransformImageListener {
        override fun onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms once its image has loaded.
            mUCropView.animate().alpha(1f).setDuration(300)
                .setInterpolator(AccelerateInterpolator())
            supportInvalidateOptionsMenu()
        }

        override fun onLoadFailure(e: Exception) {
            setResultError(e);
            finish();
        }

        override fun onRotate(currentAngle: Float) {
            // Keeps the angle label in step with every rotation, whether it comes from the wheel
            // or from the buttons.
            setAngleText(currentAngle);
        }

        override fun onScale(currentScale: Float) {

        }

    }

    val saveClickListener = ViewClick.command {
        // The cropped file is written through the crop view using the format and quality chosen in
        // processOptions.
        transformView!!.cropAndSaveImage(compressFormat, compressQuality, object :
            BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                // After a crop succeeds, the sticker panel is cleared and the preview reloads from
                // the cropped file.
                viewModel.stickerIndex.value = -1
                cropImageView?.setImageUri(
                    resultUri, outputUri
                )
                // The preview's frame takes the cropped image's shape, for example 1200 by 800
                // gives 1.5. The division is in floats, so a zero height produces infinity instead
                // of throwing.
                mShowView.overlayView.setTargetAspectRatio(imageWidth * 1f / imageHeight)
            }

            // A failed crop is returned as an error result, and the screen closes.
            override fun onCropFailure(t: Throwable) {
                t.printStackTrace()
                setResultError(t)
                finish()
            }
        })
    }

    val exportClickListener = ViewClick.command {
        flow<Uri> {
            // Render the stickers inside the crop rect and save the bitmap off the main thread
            val uri = suspendCancellableCoroutine<Uri> { continuation ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The crop rectangle of the preview overlay decides which area p renders. The
                    // bitmap is saved on the IO dispatcher, and the continuation resumes on Main.
                    val bitmap = mShowView.stickerView.p(mShowView.overlayView.getCropViewRect())
                    val savedUri = PictureSaver.saveToPublicPictures(App.context(), bitmap)
                    withContext(Dispatchers.Main) {
                        if (savedUri != null) {
                            continuation.resume(savedUri)
                        } else {
                            // A null URI from PictureSaver fails the flow with an exception
                            // instead of emitting.
                            continuation.resumeWithException(Exception("保存失败"))
                        }
                    }
                }
            }
            emit(uri)
        }.flowOnIo().binder { uri ->
            setResult(RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", uri))
            finish()
        }.inScope(lifecycleScope).withLoading(this@EditPhotoActivity).execute()
    }

    private fun setAngleText(angle: Float) {
        // Keeps one decimal, for example 12.345 becomes "12.3°". The default locale may use a
        // comma, as in "12,3°".
        mTextViewRotateAngle.text = String.format(Locale.getDefault(), "%.1f°", angle)
    }


    private fun resetRotation() {
        // Rotating by the negative of the current angle brings it to zero, for example 37.5 is
        // cancelled by −37.5. The image is then wrapped back into the crop bounds.
        transformView!!.postRotate(-transformView!!.getCurrentAngle())
        transformView!!.setImageToWrapCropBounds()
    }

    private fun rotateByAngle(angle: Int) {
        // The positive or negative quarter turn from the buttons is applied on top of the current
        // angle, and the image is then refitted to the crop bounds.
        transformView!!.postRotate(angle.toFloat())
        transformView!!.setImageToWrapCropBounds()
    }

}
