package com.talronex.ui.page.shop

import androidx.databinding.ViewDataBinding
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ProductEditBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.shop.AuctionViewModel
import com.vector.databinding.onBind.BindingCommand
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * Listing a card for sale or auction, or editing a listing: the card version and game, the product,
 * auction or warehouse entry edited, and the price type. Its parts are the edit-product components.
 * Those parts (price, images, options) are not joined yet, so the bottom button sends nothing.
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

    /** The bottom button: adding or saving what the edit components hold. */
    val onClickCommand: BindingCommand? = null

    override fun initView() {
        appBar.setupBackNav(this)
        viewModel.edit.value = productId != null || auctionId != null || wareHouseId != null
    }

    override fun createBinding(): ViewDataBinding = ProductEditBinding.inflate(layoutInflater).also {
        it.setActivity(this)
        it.setViewModel(viewModel)
    }
}
