package com.talronex.ui.page.shop

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.bindActivity
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.shop.BankCardViewModel
import inject.annotation.creator.Creator

/**
 * Becoming a seller: the verification notice, the bank card in use and the confirmation state
 * with its QR code.
 */
@Creator
class SellerConfirmActivity : BaseActivity<BankCardViewModel>() {

    override fun initView() {
        appBar.setupBackNav(this)
    }

    override fun initData() {
        viewModel.loadVerifyInfo(this).bindActivity(this).bindMessage()
        viewModel.fetchUseBank().bindMessage()
        viewModel.loadQrCode().bindMessage()
    }

    override fun createBinding(): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.activity_seller_confirm, null, false).also {
            it.setVariable(BR.activity, this)
            it.setVariable(BR.viewModel, viewModel)
        }
}
