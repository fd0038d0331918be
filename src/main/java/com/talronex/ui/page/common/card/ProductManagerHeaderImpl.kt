/*
 * Shared base for product-manager card headers that can run on either an activity or a fragment,
 * providing click commands for product detail, cover preview, cover picking and image deletion.
 * Picking a cover stores the clicked product and launches a photo picker. The picked URI then goes
 * through handleUri, which uses a remote URL directly or uploads a local file through the
 * subclass's uploadFile. Both paths end by passing the changed product to updateProduct, which
 * subclasses implement.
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
import com.braritor.ext.asResult
import com.talronex.ext.getFileFromUri
import com.talronex.model.CardProductNew
import com.talronex.net.api.FileInfo
import com.talronex.ui.dialog.CardBaseInfoDetailDialog
import com.talronex.ui.widget.GameBar
import com.vector.databinding.onBind.Bind
import base.result.flow.bindTo
import base.result.flow.onLoaded
import base.app.page.common.card.op.ProductManagerHeader
import base.app.page.common.preview.ImagePreviewAction
import base.app.contract.PickPhotoContract
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import base.view.design.dialog.loading.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

abstract class ProductManagerHeaderImpl(val activity: AppCompatActivity?, val fragment: Fragment?) :
    ProductManagerHeader {
    /**
     * Both are assigned in init from whichever host is present, and the activity takes priority.
     */
    var fragmentManager: FragmentManager
    var scope: LifecycleCoroutineScope
    var launcher: ActivityResultLauncher<Int>? = null

    /**
     * When this returns null, as the default does, a local pick stops without changing the
     * product.
     */
    open fun uploadFile(file: File): Flow<FileInfo>? = null

    // Remote URIs are used as they are; local ones are uploaded first
    private fun handleUri(uri: Uri?) {
        // Without a product stored by clickProductCover, there is nothing to attach the photo to.
        if (uri == null) return
        if (cardProduct == null) return
        val url = uri.toString()
        // Any string that begins with http, https included, counts as remote.
        if (url.startsWith("http")) {
            cardProduct?.userUploadPhotoPath = url
            cardProduct?.let {
                updateProduct(it)
            }
        } else {
            // Any dialog still open from an earlier pick is closed before a new one replaces it.
            loadingDialog?.close()
            loadingDialog = LoadingDialog(activity ?: fragment?.activity).also {
                it.open()
            }
            // The URI is resolved to a file off the main thread, and the dialog is closed back on
            // Main if no file results.
            scope.launch(Dispatchers.IO) {
                val file = uri.getFileFromUri()
                if (file != null) {
                    val f = uploadFile(file) ?: return@launch
                    f.asResult().bindTo(scope)
                        .onLoaded {
                            loadingDialog?.close()
                            cardProduct?.userUploadPhotoPath = it?.showPath
                            cardProduct?.let {
                                updateProduct(it)
                            }
                        }
                } else {
                    withContext(Dispatchers.Main) {
                        loadingDialog?.close()
                    }
                }
            }
        }
    }

    abstract fun updateProduct(product: CardProductNew)

    init {
        // At least one host must be non-null, and with no activity the fragment is required. The
        // picker callbacks are registered here, during construction, because the activity result
        // API rejects registration once the host has started.
        if (activity == null) {
            fragmentManager = fragment!!.childFragmentManager
            scope = fragment.lifecycleScope
            launcher = fragment.registerForActivityResult(PickPhotoContract()) {
                handleUri(it)
            }
        } else {
            fragmentManager = activity.supportFragmentManager
            scope = activity.lifecycleScope
            launcher = activity.registerForActivityResult(PickPhotoContract()) {
                handleUri(it)
            }
        }
    }

    override fun isCoverEditable(): Boolean = true

    override fun clickProductDetail(cpn: CardProductNew?) = Bind.shared.createClick {
        val cp = cpn ?: return@createClick
        CardBaseInfoDetailDialog.newInstance(cp.cardId, cp.cardVersionId, cp.gameKey ?: "")
            .show(fragmentManager, "product_detail")
    }

    override fun clickDeleteImage(cpn: CardProductNew?) = Bind.shared.createClick {
        val cp = cpn ?: return@createClick
        if (cp.hasImage())
            cp.clearImage()
        // The flag is set even when there was no uploaded image to clear.
        cp.clickCloseDefaultImage = true
        updateProduct(cp)
    }

    override fun gameName(): String {
        return GameBar.currentGame().value?.gameName ?: ""
    }

    override fun clickProductCover(cpn: CardProductNew?): BindingProperty {
        return Bind.shared.createClick {
            val cp = cpn ?: return@createClick
            val editable = isCoverEditable()
            // A cover that cannot be edited only previews an existing image, while an editable one
            // opens the picker when it is empty and previews otherwise. In both cases the clicked
            // view must be an ImageView, or the preview cast fails.
            if (!editable) {
                if (cp.hasImage()) {
                    ImagePreviewAction(activity ?: fragment?.activity, cp.userUploadPhotoPath, it as ImageView).start()
                }
            } else {
                // The product is stored so that the picker result in handleUri knows which product
                // to update.
                cardProduct = cp
                if (!cp.hasImage()) {
                    launcher?.launch(cp.cardVersionId)
                } else {
                    ImagePreviewAction(activity ?: fragment?.activity, cp.userUploadPhotoPath, it as ImageView).start()
                }
            }
        }
    }

    override fun clickProductDefaultCover(cpn: CardProductNew?) = Bind.shared.createClick {
        val cp = cpn ?: return@createClick
        val url = cp.cardVersionDefaultImage
        // A product without a default image ignores the click.
        if(url.isNullOrEmpty()) {
            return@createClick
        }
        ImagePreviewAction(activity ?: fragment?.activity, url, it as ImageView)
            .start()
    }

    private var cardProduct: CardProductNew? = null
    private var loadingDialog: LoadingDialog? = null
}
