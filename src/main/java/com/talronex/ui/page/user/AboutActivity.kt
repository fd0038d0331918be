/*
 * Shows the about page, whose three rows each open an article page in the common web view; every
 * row goes through the same helper, differing only in the article type it passes, and the back
 * arrow in the app bar closes the page.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import app.state.BaseViewModel
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.AboutActivityBinding
import com.talronex.ui.BaseActivity
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import inject.annotation.creator.Creator

/**
 * About the app: the service agreement, the qualifications and the service terms, each an
 * article page.
 */
@Creator
class AboutActivity : BaseActivity<BaseViewModel>() {

    val serviceAgreementItem: BindingCommand = OnBindHelper.command { openArticle("service_agreement") }

    val qualificationItem: BindingCommand = OnBindHelper.command { openArticle("qualification") }

    val serviceItem: BindingCommand = OnBindHelper.command { openArticle("service") }

    /**
     * The type is placed in the article address's query, so adding a row means one more command
     * calling this with a new type.
     */
    private fun openArticle(type: String) {
        CommonWebViewActivityCreator.create("https://api.cardshop.example/api/market/articles?type=$type").start(this)
    }

    override fun initView() {
        appBar.setupBackNav(this)
    }

    /**
     * The layout gets this activity so its rows can bind to the three commands.
     */
    override fun createBinding(): ViewDataBinding =
        AboutActivityBinding.inflate(layoutInflater).also { it.setAboutActivity(this) }
}
