package com.talronex.ui.dialog

import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.image.CornerShaper
import app.livedata.ObservableValue
import com.talronex.R
import com.talronex.base.ui.widget.showFragmentToastRes
import com.talronex.databinding.DialogInfoUploadBinding
import com.talronex.ext.uriToFile
import com.talronex.model.ImageErrorInfo
import com.talronex.utils.PickPhotoContract
import com.talronex.viewmodel.UploadViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A report with a reason picked from [reasons], a text and up to three pictures. On submit the
 * pictures are uploaded and the report goes to [submitReport] with their paths.
 */
abstract class BaseReportDialog : BaseBindingDialog() {

    abstract val title: String

    /** The reasons offered; one is picked. */
    abstract val reasons: ObservableValue<List<String>>

    /** The text field's hint. */
    abstract val contentTip: String

    /** The hint over the pictures. */
    abstract val picTip: String

    abstract fun submitReport(info: ImageErrorInfo)

    private var binding: DialogInfoUploadBinding? = null

    private val images = listOf(ObservableValue<Uri>(), ObservableValue<Uri>(), ObservableValue<Uri>())

    /** The slot the picker was opened for. */
    private var pickingSlot = 0

    private val photoLauncher = registerForActivityResult(PickPhotoContract()) { uri ->
        if (uri != null) images[pickingSlot].value = uri
    }

    val firstImage: ObservableValue<Uri> get() = images[0]
    val secondImage: ObservableValue<Uri> get() = images[1]
    val thirdImage: ObservableValue<Uri> get() = images[2]

    val hint: String get() = contentTip
    val tip: String get() = picTip
    val labels: ObservableValue<List<String>> get() = reasons
    /** The layout hands this to the labels as their select type: 2, one reason at a time. */
    val maxSelect: Int = 2
    val imageShaper = CornerShaper(4)

    /** A tap on a picture slot opens the picker for it. */
    fun pickImageCommand(view: ImageView, index: Int): BindingCommand = OnBindHelper.onClick {
        pickingSlot = index
        photoLauncher.launch(null)
    }

    fun deleteImageCommand(index: Int): BindingCommand = OnBindHelper.onClick {
        images[index].value = null
    }

    val onClickHelp: BindingCommand = OnBindHelper.onClick {
        pickingSlot = images.indexOfFirst { it.value == null }.takeIf { it >= 0 } ?: return@onClick
        photoLauncher.launch(null)
    }

    val onClose: BindingCommand = OnBindHelper.onClick { dismiss() }

    /** Needs a reason; uploads the pictures, then files the report. */
    val onSubmit: BindingCommand = OnBindHelper.onClick {
        val view = binding ?: return@onClick
        val reason = view.labelsView.getSelectLabelDatas<String>().firstOrNull()
        if (reason.isNullOrEmpty()) {
            showFragmentToastRes(R.string.card_choose_error)
            return@onClick
        }
        val content = view.editText.text?.toString().orEmpty()
        val picked = images.mapNotNull { it.value }
        val uploader = ViewModelProvider(this)[UploadViewModel::class.java]
        lifecycleScope.launch {
            val paths = runCatching {
                withContext(Dispatchers.IO) {
                    picked.mapNotNull { uri ->
                        uri.uriToFile()?.let { uploader.uploadFileToSeven(it, null, "report").first().showPath }
                    }
                }
            }.getOrElse {
                if (it is CancellationException) throw it
                showFragmentToastRes(R.string.error_network)
                return@launch
            }
            submitReport(ImageErrorInfo(reason, content, paths))
        }
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
        DialogInfoUploadBinding.inflate(layoutInflater, container, false).also {
            binding = it
            it.setDialog(this)
        }
}
