package com.talronex.ui.page.shop

import androidx.databinding.ViewDataBinding
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ProductEditBinding
import com.talronex.ui.BaseActivity
import androidx.lifecycle.ViewModelProvider
import com.talronex.viewmodel.shop.AuctionViewModel
import com.talronex.viewmodel.shop.components.editproduct.CardProductViewModel
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.talronex.model.UploadImageTpe
import com.talronex.ui.page.shop.components.editproduct.ProductDescComponent
import com.talronex.ui.page.shop.components.editproduct.ProductExtComponent
import com.talronex.ui.page.shop.components.editproduct.ProductImageComponent
import com.talronex.ui.page.shop.components.editproduct.ProductInfoHeaderComponent
import com.talronex.ui.page.shop.components.editproduct.ProductListComponent
import com.talronex.ui.page.shop.components.editproduct.ProductPriceComponent
import com.talronex.ui.page.shop.components.editproduct.TypeAndConditionComponent
import api.BanUserRequest
import com.braritor.binder.bindFlow
import com.braritor.binder.bindScope
import com.braritor.ext.toBinderFlow
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindToActivity
import com.talronex.net.ApiClient
import com.talronex.R
import com.talronex.base.ui.widget.showGlobalToast
import com.talronex.mmkv.UserSession
import com.vector.util.Res
import androidx.lifecycle.lifecycleScope
import com.vector.design.ui.dialog.LoadingDialog
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * Listing a card for sale or auction, or editing a listing: the card version and game, the product,
 * auction or warehouse entry edited, and the price type. Its parts are the edit-product components.
 * Editing an auction or a product loads it into the parts; the bottom button saves it: an auction
 * with its new photos uploaded first, a product with its new photo uploaded by UpdateImageCoroutine.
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

    /** The card version a product is added for, under the name the add's photo step reads it by. */
    val sellerCardVersionId: Int get() = cardVersionId ?: 0

    /** The number of the card version added, once its card is loaded. */
    val cardCode: String? get() = viewModel.cardProductLive.value?.cardVersionNumber

    /** The game's sub key and the price type, under the names the product list part reads them by. */
    val subKey: String? get() = gameSubKey
    val sellType: Int? get() = priceType

    private val binding by lazy { ProductEditBinding.inflate(layoutInflater) }

    private lateinit var typeComponent: TypeAndConditionComponent
    private lateinit var priceComponent: ProductPriceComponent
    private lateinit var descComponent: ProductDescComponent
    private lateinit var imageComponent: ProductImageComponent
    private lateinit var extComponent: ProductExtComponent

    private val loading by lazy { LoadingDialog(this) }

    /** The product edited (0 when none), under the name the save's steps read it by. */
    @JvmName("productIdOrZero")
    fun getProductId(): Int = productId ?: 0

    /** The auction edited (0 when none), likewise. */
    @JvmName("auctionIdOrZero")
    fun getAuctionId(): Int = auctionId ?: 0

    /** The page's loading spinner, under the name the save's handlers read it by. */
    fun getBaseViewModel() = loading

    /** The bottom button: adding or saving what the edit components hold. */
    val onClickCommand: BindingCommand = OnBindHelper.command { save() }

    override fun initView() {
        appBar.setupBackNav(this)
        // A listed product can be taken off sale, an auction cancelled, after a prompt.
        if (getProductId() > 0 || getAuctionId() > 0) {
            appBar.end.addText { text = Res.string(if (getProductId() > 0) R.string.sell_off else R.string.auction_cancel) }
                .setOnClickListener { SellTipClickListener(this)(it) }
        }
        viewModel.edit.value = productId != null || auctionId != null || wareHouseId != null
        addComponent(ProductInfoHeaderComponent(binding.viewStub4, this, gameKey.orEmpty(), gameSubKey.orEmpty()))
        // The header shows the card from its own view model.
        viewModel.cardProductLive.observeNonNull(this) { ViewModelProvider(this)[CardProductViewModel::class.java].cardProductLive.value = it }
        addComponent(TypeAndConditionComponent(this, binding).also { typeComponent = it })
        addComponent(ProductPriceComponent(this, binding).also { priceComponent = it })
        addComponent(ProductDescComponent(this, binding).also { descComponent = it })
        addComponent(ProductImageComponent(this, binding).also { imageComponent = it })
        addComponent(ProductExtComponent(this, binding).also { extComponent = it })
        addComponent(ProductListComponent(this, binding))
        // Another of the seller's copies saved from the list: the list shows it as saved.
        AppBus.bind(this).let { it.observe(it.owner, it.events, ProductBusObserver(it, "update_product_success", this)) }
    }

    override fun initData() {
        // The add form opens on the price type it was asked for (1 an auction, else a product), on the card picked.
        if (productId == null && auctionId == null) {
            priceType?.let { priceComponent.editViewModel.minPrice.value = it }
            refreshProductInfo()
            return
        }
        productId?.let { id ->
            viewModel.fetchCardProduct(id).onSuccess {
                viewModel.cardProductLive.value = it
                typeComponent.applyCardProduct(it)
                priceComponent.applyCardProduct(it)
                imageComponent.setImages(listOfNotNull(it.userUploadPhotoPath?.takeIf { url -> url.isNotEmpty() }))
            }
            return
        }
        val id = auctionId ?: return
        viewModel.fetchAuction(id).onSuccess {
            viewModel.auctionInfoLive.value = it
            typeComponent.applyAuction(it)
            priceComponent.applyAuction(it)
            descComponent.setTexts(it.productName, it.productDesc)
            imageComponent.setImages(it.productImages?.filter { url -> url.isNotEmpty() })
        }
    }

    /**
     * Loads the card with the seller's copies of it (the product list part's): the card picked on
     * the add form, else the product edited, whose form is left as it is.
     */
    fun refreshProductInfo() {
        productId?.let { id -> viewModel.fetchCardProduct(id).onSuccess { viewModel.cardProductLive.value = it }; return }
        if (auctionId != null) return
        val versionId = cardVersionId ?: return
        viewModel.requestBySellerCardVersionID(UserSession.userId, versionId, 0, gameKey.orEmpty(), lifecycleScope).onSuccess {
            viewModel.cardProductLive.value = it
            cardId = it.cardId
        }
    }

    /**
     * Saves the listing edited: a product by [saveProduct]; an auction's new photos are uploaded
     * first, then the auction is updated; with neither, the card picked is added by [add].
     */
    private fun save() {
        productId?.let { return saveProduct(it) }
        val id = auctionId ?: return cardVersionId?.let { add(it) } ?: Unit
        val images = imageComponent.getImages().filter { it.type == UploadImageTpe.IMAGE }
        getBaseViewModel().showLoading()
        lifecycleScope.launch {
            UploadImagesCoroutine(images, this@ProductEditActivity, Ref.BooleanRef().apply { element = true }) {
                viewModel.updateAuctionCard(
                    id, priceComponent.getPriceFloat(), null, typeComponent.getCondition(), null,
                    descComponent.getDescription(), images.mapNotNull { it.url }.joinToString(","),
                    extComponent.switchState, null
                ).onSuccess(UpdateAuctionSuccessHandler(this@ProductEditActivity))
                    .onError(UpdateAuctionErrorHandler(this@ProductEditActivity))
            }.execute()
        }
    }

    /**
     * Adds the card picked: in the auction form an auction, which the seller's deposit page takes
     * on, its photos uploaded first; else a product, its new photo uploaded by UploadImageCoroutine
     * before it is added, or published with none. Nothing is sent without a price.
     */
    private fun add(versionId: Int) {
        if (priceComponent.editViewModel.minPrice.value == 1) {
            val startPrice = priceComponent.getPriceFloat() ?: return showGlobalToast(Res.string(R.string.shop_price_err))
            val images = imageComponent.getImages().filter { it.type == UploadImageTpe.IMAGE }
            val times = priceComponent.editViewModel
            val start = priceComponent.getStartTimeSeconds().takeIf { it > 0 } ?: times.startTimestamp
            val end = priceComponent.getEndTimeSeconds().takeIf { it > 0 } ?: times.endTimestamp
            getBaseViewModel().showLoading()
            lifecycleScope.launch {
                UploadImagesCoroutine(images, this@ProductEditActivity, Ref.BooleanRef().apply { element = true }) {
                    viewModel.createAuction(
                        versionId.toString(), priceComponent.getQuantity(), startPrice.toDouble(), 0, descComponent.getTitle().orEmpty(),
                        start, end, images.mapNotNull { it.url }, null, null, null
                    ).onSuccess(AuctionSelectCallback(this@ProductEditActivity, startPrice.toDouble()))
                        .onError(UpdateAuctionErrorHandler(this@ProductEditActivity))
                }.execute()
            }
            return
        }
        val price = priceComponent.getPriceDouble()?.toFloat() ?: return showGlobalToast(Res.string(R.string.shop_price_err))
        val quantity = priceComponent.getQuantity()
        val condition = typeComponent.getCondition() ?: 0
        val image = imageComponent.getImages().firstOrNull { it.type == UploadImageTpe.IMAGE }
        if (image?.uri != null && image.url.isNullOrEmpty()) {
            lifecycleScope.launch {
                UploadImageCoroutine(image, this@ProductEditActivity, price, quantity, condition, descComponent.getDescription(), cardId, null).execute()
            }
            return
        }
        viewModel.publishProduct(versionId, price, quantity, descComponent.getDescription(), condition, null, null, null, null, null)
            .onSuccess {
                AppBus.send("add_product_suc", versionId)
                finish()
            }
            .bindToActivity(this)
            .bindMessage()
    }

    /**
     * Saves the product edited with the price, quantity and condition entered: a new photo goes through
     * UpdateImageCoroutine, which uploads it before the update; otherwise the product is updated
     * with the photo it has. My selling hears the updated product.
     */
    private fun saveProduct(id: Int) {
        val product = viewModel.cardProductLive.value ?: return
        val price = priceComponent.getPriceDouble()?.toFloat()
        val quantity = priceComponent.getQuantity()
        price?.let { product.price = it }
        product.quantity = quantity
        product.condition = typeComponent.getCondition()
        val image = imageComponent.getImages().firstOrNull { it.type == UploadImageTpe.IMAGE }
        if (image?.uri != null && image.url.isNullOrEmpty()) {
            lifecycleScope.launch {
                UpdateImageCoroutine(image, this@ProductEditActivity, price, quantity, descComponent.getDescription(),
                    product.condition ?: 0, product.productLan, null, product.cardId, product.remark).execute()
            }
            return
        }
        ApiClient.createService(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .updateProduct(id, price, quantity, descComponent.getDescription(), product.condition, image?.url,
                product.productLan, null, product.cardId, product.remark)
            .toBinderFlow()
            .bindFlow {
                AppBus.send("update_product_success", product)
                finish()
            }
            .bindScope(lifecycleScope)
            .bindToActivity(this)
            .bindMessage()
    }

    override fun createBinding(): ViewDataBinding = binding.also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
