/*
 * Handles the photo shown on a card item: picking, uploading, previewing and clearing it, and
 * opening the card's detail page. The constructor works with either an activity or a fragment
 * host, and init takes the fragment manager, coroutine scope and photo launcher from whichever is
 * given. bindImage stores the tapped product in cardProduct before it launches the picker. The
 * picker result then applies to that stored product: an http URI is set directly, and any other
 * URI is turned into a file and uploaded through uploadFile behind a loading dialog. Subclasses
 * must implement onImageChanged and may override uploadFile, needFoil and isUploadEnabled.
 */
package com.talronex.ui.page.common.card

import android.net.Uri
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.braritor.binder.lifecycle
import com.braritor.binder.subscribe
import com.braritor.ext.toBinder as toResult
import com.talronex.ext.uriToFile
import com.talronex.model.CardProductNew
import com.talronex.net.api.FileInfo
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.ui.widget.GameBar
import com.talronex.utils.PickPhotoContract
import com.vector.App
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

abstract class CardImageHelper(
    val activity: AppCompatActivity?,
    val fragment: Fragment?
) : CardItemPresenter {

    /**
     * Registered in init, so the helper must be built while the host can still register result
     * launchers; bindImage passes cardVersionId as the launch input.
     */
    var photoLauncher: ActivityResultLauncher<Any?>?
    var fragmentManager: FragmentManager
    var lifecycleScope: LifecycleCoroutineScope
    private var loadingDialog: LoadingDialog? = null
    /**
     * Product that the next picker result is written to; while it is null, results are ignored,
     * and a later tap on another card replaces it.
     */
    private var cardProduct: CardProductNew? = null

    init {
        // The activity wins when both are given; if both are null, fragment!! throws.
        if (activity == null) {
            fragmentManager = fragment!!.childFragmentManager
            lifecycleScope = fragment.lifecycleScope
            photoLauncher = fragment
                .registerForActivityResult(PickPhotoContract(), ::onFragmentPhotoResult)
        } else {
            fragmentManager = activity.supportFragmentManager
            lifecycleScope = activity.lifecycleScope
            photoLauncher = activity
                .registerForActivityResult(PickPhotoContract(), ::onActivityPhotoResult)
        }
    }

    private fun onFragmentPhotoResult(uri: Uri?) {
        applyPickedPhoto(uri)
    }

    private fun onActivityPhotoResult(uri: Uri?) {
        applyPickedPhoto(uri)
    }

    private fun applyPickedPhoto(uri: Uri?) {
        // A cancelled pick arrives as null and changes nothing.
        if (null == uri) return
        val cardProduct = cardProduct ?: return
        val pathText = uri.toString()
        // Remote images are used as they are, local ones are uploaded first
        if (pathText.startsWith("http")) {
            cardProduct.userUploadPhotoPath = pathText
            onImageChanged(cardProduct)
            return
        }
        // Dismisses any earlier dialog so that a second pick does not leave an orphaned one on
        // screen.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(
            activity ?: fragment?.activity
        ).also {
            it.show()
        }
        // Runs on IO because uriToFile may read content, while dialog calls switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val file = uri.uriToFile()
            if (null == file) {
                withContext(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                }
                return@launch
            }

            // The default uploadFile returns null, so unless a subclass overrides it, a local pick
            // only closes the dialog.
            val flow = uploadFile(file) ?: run {
                withContext(Dispatchers.Main) { loadingDialog?.dismiss() }
                return@launch
            }
            // The subscription is bound to the host's lifecycle scope; on success, the server's
            // showPath replaces the product's photo path.
            flow.toResult().lifecycle(lifecycleScope).subscribe {
                loadingDialog?.dismiss()
                cardProduct.userUploadPhotoPath = it.showPath
                onImageChanged(cardProduct)
            }
        }
    }

    abstract fun onImageChanged(cpn: CardProductNew)

    /** Whether the form offers the card's foil option; the want-card form turns it off. */
    open val needFoil: Boolean = true

    open fun uploadFile(file: File): Flow<FileInfo>? {
        return null
    }

    /**
     * Opens the card detail with tab position 1 selected, using the app context.
     */
    override fun bindDetail(cpn: CardProductNew?): BindingCommand {
        return OnBindHelper.create {
            if (null == cpn) return@create
            CardDetailActivityCreator
                .create(cpn.cardVersionId, cpn.game?.gameKey, cpn.game?.gameSubKey)
                .checkedTabPos(1)
                .start(App.context)
        }
    }

    override fun bindClearImage(cpn: CardProductNew?): BindingCommand {
        return OnBindHelper.create {
            if (null == cpn) return@create
            // clickCloseDefaultImage is set even when there was no image to clear, and the change
            // is still reported.
            if (cpn.hasImage()) cpn.clearImage()
            cpn.clickCloseDefaultImage = true
            onImageChanged(cpn)
        }
    }

    /**
     * Falls back to an empty string when no game is selected.
     */
    override val gameName: String
        get() = GameBar.selectedGame().value?.gameName ?: ""

    override fun bindImage(cpn: CardProductNew?): BindingCommand {
        return OnBindHelper.create {
            if (null == cpn) return@create
            // When uploads are off, a tap can only preview an existing image and never stores the
            // product or opens the picker.
            if (!isUploadEnabled()) {
                if (cpn.hasImage())
                    PhotoPreviewDialog(
                        activity ?: fragment?.activity,
                        cpn.getUserUploadPhotoPath(),
                        it as ImageView
                    ).show()
                return@create
            }
            this.cardProduct = cpn
            if (!cpn.hasImage()) {
                photoLauncher?.launch(cpn.cardVersionId)
            } else {
                PhotoPreviewDialog(
                    activity ?: fragment?.activity,
                    cpn.getUserUploadPhotoPath(),
                    it as ImageView
                ).show()
            }
        }
    }

    override fun bindDefaultImage(cpn: CardProductNew?): BindingCommand {
        return OnBindHelper.create {
            if (null == cpn) return@create
            // Does nothing when there is no default image.
            if (!cpn.cardVersionDefaultImage.isNullOrEmpty()) {
                PhotoPreviewDialog(
                    activity ?: fragment?.activity,
                    cpn.cardVersionDefaultImage,
                    it as ImageView
                ).show()
            }
        }
    }

    /**
     * Subclasses return false to make the image read-only.
     */
    override fun isUploadEnabled(): Boolean {
        return true
    }
}
