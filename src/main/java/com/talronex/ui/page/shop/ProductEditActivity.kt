package com.talronex.ui.page.shop

import androidx.databinding.ViewDataBinding
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ProductEditBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.shop.AuctionViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.talronex.model.UploadImageTpe
import com.talronex.ui.page.shop.components.editproduct.ProductDescComponent
import com.talronex.ui.page.shop.components.editproduct.ProductExtComponent
import com.talronex.ui.page.shop.components.editproduct.ProductImageComponent
import com.talronex.ui.page.shop.components.editproduct.ProductInfoHeaderComponent
import androidx.lifecycle.lifecycleScope
import com.vector.design.ui.dialog.LoadingDialog
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * Listing a card for sale or auction, or editing a listing: the card version and game, the product,
 * auction or warehouse entry edited, and the price type. Its parts are the edit-product components.
 * Editing an auction loads it into the parts; the bottom button uploads the new photos and saves it.
 */
@Creator
class ProductEditActivity : BaseActivity<AuctionViewModel>() {

    @InjectExtra(true)
    var cardVersionId: Int? = null

    @InjectExtra(true)
    var gameKey: String? = null

    @InjectExtra(true)
    var gameSubKey: String? = null

    @InjectExtra(true)
    var productId: Int? = null

    @InjectExtra(true)
    var auctionId: Int? = null

    @InjectExtra(true)
    var wareHouseId: Int? = null

    @InjectExtra(true)
    var priceType: Int? = null

    /** The card of the version edited, once known. */
    var cardId: Int? = null

    private val binding by lazy { ProductEditBinding.inflate(layoutInflater) }

    private lateinit var descComponent: ProductDescComponent
    private lateinit var imageComponent: ProductImageComponent
    private lateinit var extComponent: ProductExtComponent

    private val loading by lazy { LoadingDialog(this) }

    /** The page's loading spinner, under the name the save's handlers read it by. */
    fun getBaseViewModel() = loading

    /** The bottom button: adding or saving what the edit components hold. */
    val onClickCommand: BindingCommand = OnBindHelper.command { save() }

    override fun initView() {
        appBar.setupBackNav(this)
        viewModel.edit.value = productId != null || auctionId != null || wareHouseId != null
        addComponent(ProductInfoHeaderComponent(binding.viewStub4, this, gameKey.orEmpty(), gameSubKey.orEmpty()))
        addComponent(ProductDescComponent(this, binding).also { descComponent = it })
        addComponent(ProductImageComponent(this, binding).also { imageComponent = it })
        addComponent(ProductExtComponent(this, binding).also { extComponent = it })
    }

    override fun initData() {
        val id = auctionId ?: return
        viewModel.fetchAuction(id).onSuccess {
            viewModel.auctionInfoLive.value = it
            descComponent.setTexts(it.productName, it.productDesc)
            imageComponent.setImages(it.productImages?.filter { url -> url.isNotEmpty() })
        }
    }

    /** Saves the auction edited: its new photos are uploaded first, then the auction is updated. */
    private fun save() {
        val id = auctionId ?: return
        val images = imageComponent.getImages().filter { it.type == UploadImageTpe.IMAGE }
        getBaseViewModel().showLoading()
        lifecycleScope.launch {
            UploadImagesCoroutine(images, this@ProductEditActivity, Ref.BooleanRef().apply { element = true }) {
                viewModel.updateAuctionCard(
                    id, viewModel.auctionInfoLive.value?.startPrice?.toFloat(), null, null, null,
                    descComponent.getDescription(), images.mapNotNull { it.url }.joinToString(","),
                    extComponent.switchState, null
                ).onSuccess(UpdateAuctionSuccessHandler(this@ProductEditActivity))
                    .onError(UpdateAuctionErrorHandler(this@ProductEditActivity))
            }.execute()
        }
    }

    override fun createBinding(): ViewDataBinding = binding.also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
