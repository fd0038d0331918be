/*
 * Drives the product image section. It binds the inflated image layout, supplies the adapter,
 * divider and horizontal layout manager that the layout binds to, and keeps UploadImageViewModel's
 * cover list (singleImageList) and gallery list (multiImageList) in step with the pickers, the
 * preview and callers. AuctionCardVersionViewModel's minPrice is passed as the mode argument to
 * the image view model's add, set, remove and notify calls. previewListener treats a minPrice of 1
 * as multi-image mode and any other value as single-image mode.
 */
package com.talronex.ui.page.shop.components.editproduct

import android.graphics.Rect
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.decoration.ListDividerDecoration
import com.talronex.adapter.UploadImageAdapter
import com.talronex.databinding.ProductEditBinding
import com.talronex.databinding.ProductImageBinding
import com.talronex.ext.dp
import com.talronex.ext.findGameByKey
import com.talronex.model.UploadImage
import com.talronex.model.UploadImageTpe
import com.talronex.ui.BaseComponent
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.ui.widget.imagepreview.GPreviewBuilder
import com.talronex.ui.widget.imagepreview.enitity.ImageViewInfo
import com.talronex.utils.AlbumManager
import com.talronex.utils.PickAlbumContract
import com.talronex.utils.PickPhotoContract
import com.talronex.viewmodel.shop.AuctionViewModel
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel
import com.talronex.viewmodel.shop.components.editproduct.UploadImageViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers

class ProductImageComponent(
    private val host: ProductEditActivity,
    private val componentBinding: ProductEditBinding,
) : BaseComponent<AuctionViewModel, ProductEditBinding>(host, host, componentBinding) {
    private lateinit var imageBinding: ProductImageBinding

    val hostActivity get() = host

    val imageViewModel by lazy {
        ViewModelProvider(hostActivity).get(UploadImageViewModel::class.java)
    }

    val editViewModel by lazy {
        ViewModelProvider(hostActivity).get(AuctionCardVersionViewModel::class.java)
    }

    val componentViewModel by lazy {
        ViewModelProvider(hostActivity).get(ShippingRateViewModel::class.java)
    }

    override fun onHostReady(owner: LifecycleOwner) {
        componentBinding.viewStub5.setOnInflateListener { _, inflated ->
            imageBinding = DataBindingUtil.bind<ProductImageBinding>(inflated)!!.apply {
                component = this@ProductImageComponent
                lifecycleOwner = owner
            }
        }

        if (!componentBinding.viewStub5.isInflated) {
            componentBinding.viewStub5.viewStub?.inflate()
        }

        // notifyImages reruns with the current mode value whenever minPrice or the shipping view
        // model's zeroCounter changes. Here a null minPrice is sent as 0.
        editViewModel.minPrice.observe(owner) {
            imageViewModel.notifyImages(it ?: 0)
        }

        componentViewModel.zeroCounter.observe(owner) {
            imageViewModel.notifyImages(editViewModel.minPrice.value!!)
        }

        // Selection is enabled only while loadingState is true, and a null state counts as false.
        // The adapter is written only when its value differs.
        viewModel.loadingState.observe(owner) { isLoading ->
            if (imageAdapter.isSelectionEnabled != isLoading) {
                imageAdapter.isSelectionEnabled = isLoading == true
            }
        }
    }

    override fun createViewModel(): AuctionViewModel {
        return ViewModelProvider(activity).get(AuctionViewModel::class.java)
    }

    val imageAdapter by lazy {
        // The removal callback hands the clicked item to the view model with the current mode
        // value, or 0 if minPrice is unset.
        UploadImageAdapter(hostActivity.gameKey.findGameByKey(),
            {
                imageViewModel.removeImage(editViewModel.minPrice.value ?: 0, it)
            })
    }

    val configHolder by lazy {
        ListDividerDecoration.create {
            setLineWidth(4.dp)
            setColor(0)
        }
    }

    val layoutManager by lazy {
        LayoutManagers.linear(
            orientation = LayoutManagers.Orientation.HORIZONTAL
        )
    }

    /**
     * The switch updates only once the layout is bound. A non-null image replaces the whole cover
     * list with one entry, and a null image leaves the cover unchanged.
     */
    fun setCover(image: String?, enabled: Boolean) {
        if (::imageBinding.isInitialized) {
            imageBinding.switchView.isChecked = enabled
        }
        image?.let {
            imageViewModel.singleImageList.clear()
            // 0 is a value that previewListener treats as single-image mode, which matches the
            // one-entry cover list.
            imageViewModel.addImage(0, UploadImage(UploadImageTpe.IMAGE, url = it))
            imageViewModel.imageListLive.notifyChanged()
        }
    }

    fun setImages(images: List<String>?) {
        images?.let {
            imageViewModel.multiImageList.clear()
            // 1 is the multi-image mode value, so three URLs, for example, load as three IMAGE
            // gallery entries.
            imageViewModel.setImages(1, it.map { url ->
                UploadImage(UploadImageTpe.IMAGE, url = url)
            })
            imageViewModel.imageListLive.notifyChanged()
        }
    }

    fun getImages() = imageViewModel.multiImageList

    /**
     * Returns 0 whenever the layout is not yet bound.
     */
    fun getSwitchStatus() = if (::imageBinding.isInitialized) {
        if (imageBinding.switchView.isChecked) 1 else 0
    } else {
        0
    }

    fun getFirstImage(): UploadImage? {
        if (imageViewModel.singleImageList.isNotEmpty()) {
            return imageViewModel.singleImageList[0]
        }
        return null
    }

    val webLinkButton = OnBindHelper.CommandBinder.create {
        CommonWebViewActivityCreator.create("https://api.shop.example/api/market/articles?type=product_image_requirements")
            .start(hostActivity)
    }

    private val pickPhotoLauncher = activity.registerForActivityResult(PickPhotoContract()) {
        // A null result adds nothing. Otherwise the picked uri becomes one IMAGE entry, added
        // under the current mode value, or 0 if that is unset.
        if (it == null) return@registerForActivityResult
        imageViewModel.addImage(
            editViewModel.minPrice.value ?: 0,
            UploadImage(UploadImageTpe.IMAGE, uri = it)
        )
    }

    private val albumPhotoLauncher = activity.registerForActivityResult(PickAlbumContract()) {
        // A null photo list returns early. Each picked photo becomes an IMAGE entry built from its
        // uri.
        val uploadImages = it?.map { photo ->
            UploadImage(UploadImageTpe.IMAGE, uri = photo.uri)
        } ?: return@registerForActivityResult

        imageViewModel.setImages(editViewModel.minPrice.value!!, uploadImages)
    }

    // The upload slot opens a picker, any other item opens the image preview.
    val previewListener = OnBindHelper.ItemClickBinder.create { view, position ->
        val item = imageViewModel.imageListLive.value?.get(position) ?: return@create
        if (item.type == UploadImageTpe.UPLOAD) {
            // Any minPrice other than 1, including null, counts as single-image mode.
            val isSingle = editViewModel.minPrice.value != 1
            if (isSingle) {
                AlbumManager.maxCount = 1
                pickPhotoLauncher.launch(1)
            } else {
                // The album picker is capped at the gallery's free slots out of 9. For example, 3
                // existing images leave 6.
                AlbumManager.maxCount = (9 - imageViewModel.multiImageList.count {
                    it.type == UploadImageTpe.IMAGE
                })
                albumPhotoLauncher.launch(1)
            }
        } else {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // Every item, the upload slot included, is mapped so that list indexes still match the
            // clicked position. Each entry uses its url, or its uri string when the url is null or
            // empty.
            val imageList = imageViewModel.imageListLive.value?.map {
                ImageViewInfo(
                    if (it.url.isNullOrEmpty()) it.uri.toString() else it.url,
                    rect
                )
            } ?: return@create
            GPreviewBuilder.from(hostActivity)
                .setData(imageList)
                .setCurrentIndex(position)
                .start()
        }
    }
}
