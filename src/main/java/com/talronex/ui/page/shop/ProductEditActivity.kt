package com.talronex.ui.page.shop

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.state.BaseViewModel
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.ui.BaseActivity
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

/**
 * Listing a card for sale or auction, or editing a listing: the card version and game, the product,
 * auction or warehouse entry edited, and the price type. Its parts are the edit-product components.
 */
@Creator
class ProductEditActivity : BaseActivity<BaseViewModel>() {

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

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun createBinding(): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.activity_product_edit, null, false).also {
            it.setVariable(BR.activity, this)
        }
}
